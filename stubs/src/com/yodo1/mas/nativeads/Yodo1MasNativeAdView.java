// Stand-in for the Yodo1 MAS ad SDK (see com.yodo1.mas.Yodo1Mas): a plain empty view, as no
// native ad ever loads.
package com.yodo1.mas.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class Yodo1MasNativeAdView extends FrameLayout {
    public Yodo1MasNativeAdView(Context context) {
        super(context);
    }

    public void loadAd() {
    }
}
