// Stand-in for the Yodo1 MAS ad SDK (see com.yodo1.mas.Yodo1Mas): no interstitial ad ever loads, so
// showAd only tells the listener that the ad failed to open.
package com.yodo1.mas.interstitial;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasInterstitialAd {
    private static final Yodo1MasInterstitialAd INSTANCE = new Yodo1MasInterstitialAd();
    private Yodo1MasInterstitialAdListener listener;

    public static Yodo1MasInterstitialAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(Yodo1MasInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity, String placement) {
        if (listener != null) {
            listener.onInterstitialAdFailedToOpen(this, new Yodo1MasError("No ad is loaded"));
        }
    }
}
