package com.applovin.mediation.adapters;

import android.view.View;

import com.moloco.sdk.publisher.NativeAdForMediation;

// Forwards a click on a native ad view to one of two MaxMolocoNativeAd handlers, chosen by b.
public final class f_2 implements View.OnClickListener {

    /**
     * 0 sends clicks to handler a; every other value goes to handler b.
     */
    public final int b;
    public final NativeAdForMediation c;

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 0:
                MolocoMediationAdapter.MaxMolocoNativeAd.a(this.c, view);
                return;
            default:
                MolocoMediationAdapter.MaxMolocoNativeAd.b(this.c, view);
                return;
        }
    }

    public f_2(NativeAdForMediation nativeAdForMediation, int i) {
        this.b = i;
        this.c = nativeAdForMediation;
    }
}
