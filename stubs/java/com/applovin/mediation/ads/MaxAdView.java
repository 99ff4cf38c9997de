// Stand-in for AppLovin MAX: MaxAdView, an empty banner frame; a load reports no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdViewAdListener l = listener;
        if (l != null) {
            MaxError.postNoFill(error -> l.onAdLoadFailed(adUnitId, error));
        }
    }

    /**
     * Does nothing here; in AppLovin MAX it stops the banner's automatic refresh.
     */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        listener = null;
    }
}
