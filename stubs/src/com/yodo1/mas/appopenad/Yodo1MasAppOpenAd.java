// Stand-in for the Yodo1 MAS ad SDK (see com.yodo1.mas.Yodo1Mas): no app-open ad ever loads.
package com.yodo1.mas.appopenad;

import android.app.Activity;

public class Yodo1MasAppOpenAd {
    private static final Yodo1MasAppOpenAd INSTANCE = new Yodo1MasAppOpenAd();

    public static Yodo1MasAppOpenAd getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity, String placement) {
    }
}
