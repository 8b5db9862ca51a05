// Stand-in for the Yodo1 MAS ad SDK, which can't be had here (see README): initialisation
// reports success and no ad is ever loaded.
package com.yodo1.mas;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1Mas {
    private static final Yodo1Mas INSTANCE = new Yodo1Mas();

    public interface InitListener {
        @Deprecated
        void onMasInitSuccessful();

        void onMasInitSuccessful(Yodo1MasSdkConfiguration configuration);

        void onMasInitFailed(Yodo1MasError error);
    }

    public static Yodo1Mas getInstance() {
        return INSTANCE;
    }

    public void initMas(Activity activity, String appKey, InitListener listener) {
        listener.onMasInitSuccessful();
        listener.onMasInitSuccessful(new Yodo1MasSdkConfiguration());
    }

    public void setCOPPA(boolean value) {
    }

    public void setGDPR(boolean value) {
    }

    public void setCCPA(boolean value) {
    }

    public void showDebugger(Activity activity) {
    }
}
