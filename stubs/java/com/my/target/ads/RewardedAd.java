// Stand-in for myTarget: RewardedAd, holding its slot and listener; a load reports no fill, so there is nothing to show.
package com.my.target.ads;

import android.content.Context;

import com.my.target.common.models.IAdLoadingError;

/**
 * Unlike myTarget, the slot and context are never used to request an ad, and show draws nothing.
 */
public class RewardedAd {
    private final int slotId;
    private RewardedAdListener listener;

    public RewardedAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public RewardedAdListener getListener() {
        return listener;
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        RewardedAdListener l = listener;
        if (l != null) {
            IAdLoadingError.postNoFill(error -> l.onNoAd(error, this));
        }
    }

    public void show() {
    }

    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(IAdLoadingError error, RewardedAd ad);

        void onClick(RewardedAd ad);

        void onDismiss(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);

        void onDisplay(RewardedAd ad);

        void onFailedToShow(RewardedAd ad);
    }
}
