// Stand-in for Yandex Mobile Ads: RewardedAdLoader; every load reports no fill.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Ignores context and configuration; with no listener set, a load reports nothing.
 */
public final class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        RewardedAdLoadListener l = listener;
        if (l != null) {
            AdRequestError.postNoFill(l::onAdFailedToLoad);
        }
    }
}
