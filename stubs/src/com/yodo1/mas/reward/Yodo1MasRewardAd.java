// Stand-in for the Yodo1 MAS ad SDK (see com.yodo1.mas.Yodo1Mas): no reward ad ever loads, so
// showAd only tells the listener that the ad failed to open.
package com.yodo1.mas.reward;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasRewardAd {
    private static final Yodo1MasRewardAd INSTANCE = new Yodo1MasRewardAd();
    private Yodo1MasRewardAdListener listener;

    public static Yodo1MasRewardAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(Yodo1MasRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity, String placement) {
        if (listener != null) {
            listener.onRewardAdFailedToOpen(this, new Yodo1MasError("No ad is loaded"));
        }
    }
}
