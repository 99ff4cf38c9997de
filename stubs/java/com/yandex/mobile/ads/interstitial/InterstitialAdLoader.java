// Stand-in for Yandex Mobile Ads: InterstitialAdLoader; every load reports no fill.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Ignores context and configuration; with no listener set, a load reports nothing.
 */
public final class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        InterstitialAdLoadListener l = listener;
        if (l != null) {
            AdRequestError.postNoFill(l::onAdFailedToLoad);
        }
    }
}
