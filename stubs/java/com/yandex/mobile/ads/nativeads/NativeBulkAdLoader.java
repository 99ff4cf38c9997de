// Stand-in for Yandex Mobile Ads: NativeBulkAdLoader; every load reports no fill.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Ignores its arguments; with no listener set, a load reports nothing.
 */
public final class NativeBulkAdLoader {
    private NativeBulkAdLoadListener listener;

    public NativeBulkAdLoader(Context context) {
    }

    public void setNativeBulkAdLoadListener(NativeBulkAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAdRequestConfiguration configuration, int adsCount) {
        NativeBulkAdLoadListener l = listener;
        if (l != null) {
            AdRequestError.postNoFill(l::onAdsFailedToLoad);
        }
    }
}
