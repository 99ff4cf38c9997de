// Stand-in for myTarget: InterstitialAd, holding its slot and listener; a load reports no fill, so there is nothing to show.
package com.my.target.ads;

import android.content.Context;

import com.my.target.common.models.IAdLoadingError;

public class InterstitialAd {
    private final int slotId;
    private InterstitialAdListener listener;

    /**
     * The context is dropped.
     */
    public InterstitialAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public InterstitialAdListener getListener() {
        return listener;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        InterstitialAdListener l = listener;
        if (l != null) {
            IAdLoadingError.postNoFill(error -> l.onNoAd(error, this));
        }
    }

    /**
     * Does nothing here; myTarget shows the loaded ad full screen.
     */
    public void show() {
    }

    public void destroy() {
        listener = null;
    }

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(IAdLoadingError error, InterstitialAd ad);

        void onClick(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        void onVideoCompleted(InterstitialAd ad);

        void onDisplay(InterstitialAd ad);

        void onFailedToShow(InterstitialAd ad);
    }
}
