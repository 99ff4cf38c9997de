/*
 * Declares how callers prepare and show a Google rewarded ad for an activity, with results
 * reported through a RewardedCallback, and inherits the custom targeting calls of
 * AdManagerCustomTargeting.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface GoogleRewardedHelper extends AdManagerCustomTargeting {

    void initRewarded(final Activity activity, final AdsDetails ad, final boolean isAdMob, String slot, final int tryNr, final RewardedCallback callBack, final boolean isLoadingFromBtnClick);

    void showRewarded(Activity activity, final AdsDetails ads, final RewardedCallback callback);
}
