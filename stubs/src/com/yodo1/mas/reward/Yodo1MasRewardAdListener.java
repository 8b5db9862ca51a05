// Stand-in for the Yodo1 MAS ad SDK (see com.yodo1.mas.Yodo1Mas).
package com.yodo1.mas.reward;

import com.yodo1.mas.error.Yodo1MasError;

/**
 * Only the stub showAd calls this, via onRewardAdFailedToOpen.
 */
public interface Yodo1MasRewardAdListener {
    void onRewardAdLoaded(Yodo1MasRewardAd ad);

    void onRewardAdFailedToLoad(Yodo1MasRewardAd ad, Yodo1MasError error);

    void onRewardAdOpened(Yodo1MasRewardAd ad);

    void onRewardAdFailedToOpen(Yodo1MasRewardAd ad, Yodo1MasError error);

    void onRewardAdEarned(Yodo1MasRewardAd ad);

    void onRewardAdClosed(Yodo1MasRewardAd ad);
}
