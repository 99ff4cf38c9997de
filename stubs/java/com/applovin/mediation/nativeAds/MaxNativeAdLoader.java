// Stand-in for AppLovin MAX: MaxNativeAdLoader; holds its listener, and a load reports no fill.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        MaxNativeAdListener l = listener;
        if (l != null) {
            MaxError.postNoFill(error -> l.onNativeAdLoadFailed(adUnitId, error));
        }
    }
}
