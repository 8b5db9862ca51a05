// Stand-in for the Yodo1 MAS ad SDK (see com.yodo1.mas.Yodo1Mas): a plain empty view, as no
// banner ever loads.
package com.yodo1.mas.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Yodo1MasBannerAdView extends FrameLayout {
    private Yodo1MasBannerAdSize adSize = Yodo1MasBannerAdSize.Banner;

    public Yodo1MasBannerAdView(Context context) {
        super(context);
    }

    public Yodo1MasBannerAdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(Yodo1MasBannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd() {
    }
}
