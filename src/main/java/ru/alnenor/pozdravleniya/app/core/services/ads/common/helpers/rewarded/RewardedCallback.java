/*
 * Callbacks a rewarded ad flow reports into: shown, reward earned, dismissed with the reward flag,
 * failed with an error code and message, and success. tryNr carries the attempt number.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface RewardedCallback {

    void handleRewardedOnDismiss(Activity activity, boolean userEarnedReward);

    void handleRewardedOnEarned(Activity activity, AdsDetails ads);

    void handleRewardedOnFailed(Activity activity, AdsDetails ads, int errorCode, int tryNr, String msg);

    void handleRewardedOnShown(Activity activity, AdsDetails ads, int tryNr);

    void handleRewardedOnSuccess(AdsDetails ads, int tryNr, boolean isRewarded);
}
