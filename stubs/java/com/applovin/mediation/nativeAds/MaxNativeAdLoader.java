// Stand-in for AppLovin MAX: MaxNativeAdLoader; holds its listener, never loads.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }
}
