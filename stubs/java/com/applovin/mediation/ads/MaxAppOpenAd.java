// Stand-in for AppLovin MAX: MaxAppOpenAd; holds its listener, and a load reports no fill, so there is nothing to show.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) {
            MaxError.postNoFill(error -> l.onAdLoadFailed(adUnitId, error));
        }
    }

    public void showAd() {
    }

    public boolean isReady() {
        return false;
    }
}
