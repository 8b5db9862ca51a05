/*
 * Wraps a call into MolocoMediationAdapter as a Kotlin one-argument function. invoke takes the ad
 * object, pairs it with the stored adapter, listener and response parameters, and passes all four
 * to one of three static MolocoMediationAdapter methods. The int set at construction picks the
 * method. It also fixes the types that the listener and the argument are cast to, so both must
 * match that branch or invoke throws ClassCastException. invoke returns whatever the called method
 * returns.
 */
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import kotlin.jvm.functions.Function1;

// Hands a loaded Moloco ad to the adapter callback for its format: 0 banner, 1 interstitial, else rewarded.
public final class d implements Function1 {

    /**
     * Branch selector, fixed for the object's life. Only 0 and 1 are tested, so any other value,
     * negative included, takes the rewarded path.
     */
    public final int b;
    public final MolocoMediationAdapter c;
    /**
     * Kept as the common MaxAdapterListener type and narrowed only inside invoke, so a mismatched
     * listener fails when invoke runs, not at construction.
     */
    public final MaxAdapterListener f;
    public final MaxAdapterResponseParameters d;

    public d(MolocoMediationAdapter molocoMediationAdapter, MaxAdapterListener maxAdapterListener, MaxAdapterResponseParameters maxAdapterResponseParameters, int i) {
        this.b = i;
        this.c = molocoMediationAdapter;
        this.f = maxAdapterListener;
        this.d = maxAdapterResponseParameters;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, b = 1 casts the listener to MaxInterstitialAdapterListener and obj to
        // InterstitialAd, then calls MolocoMediationAdapter.c with them.
        switch (this.b) {
            case 0: {
                MolocoMediationAdapter molocoMediationAdapter = this.c;
                MaxAdViewAdapterListener maxAdViewAdapterListener = (MaxAdViewAdapterListener) this.f;
                MaxAdapterResponseParameters maxAdapterResponseParameters = this.d;
                return MolocoMediationAdapter.b(molocoMediationAdapter, maxAdViewAdapterListener, maxAdapterResponseParameters, (Banner) obj);
            }
            case 1: {
                MolocoMediationAdapter molocoMediationAdapter = this.c;
                MaxInterstitialAdapterListener maxInterstitialAdapterListener = (MaxInterstitialAdapterListener) this.f;
                MaxAdapterResponseParameters maxAdapterResponseParameters = this.d;
                return MolocoMediationAdapter.c(molocoMediationAdapter, maxInterstitialAdapterListener, maxAdapterResponseParameters, (InterstitialAd) obj);
            }
            default: {
                MolocoMediationAdapter molocoMediationAdapter = this.c;
                MaxRewardedAdapterListener maxRewardedAdapterListener = (MaxRewardedAdapterListener) this.f;
                MaxAdapterResponseParameters maxAdapterResponseParameters = this.d;
                return MolocoMediationAdapter.f(molocoMediationAdapter, maxRewardedAdapterListener, maxAdapterResponseParameters, (RewardedInterstitialAd) obj);
            }
        }
    }
}
