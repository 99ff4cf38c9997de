// Stand-in for Yandex Mobile Ads: AppOpenAdLoader; every load reports no fill.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Ignores context and configuration; with no listener set, a load reports nothing.
 */
public final class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        AppOpenAdLoadListener l = listener;
        if (l != null) {
            AdRequestError.postNoFill(l::onAdFailedToLoad);
        }
    }
}
