/*
 * Forwards Yandex rewarded show events to RewardedCallback for the activity and ads the listener
 * was built with. Dismissal always passes false as the second argument, and an earned reward sends
 * only the activity and ads, not the Reward object. Every forward is skipped when callBack is
 * null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.yandex;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

class YandexRewardedEventListener implements RewardedAdEventListener {

    private final Activity activity;
    private final AdsDetails ads;
    private final RewardedCallback callBack;

    YandexRewardedEventListener(Activity activity, AdsDetails ads, RewardedCallback callBack) {
        this.activity = activity;
        this.ads = ads;
        this.callBack = callBack;
    }

    @Override
    public void onAdDismissed() {
        if (callBack != null) {
            callBack.handleRewardedOnDismiss(activity, false);
        }
    }

    /**
     * The reward's own details are dropped; the callback learns only that this ad request earned a
     * reward.
     */
    @Override
    public void onRewarded(final Reward reward) {
        if (callBack != null) {
            callBack.handleRewardedOnEarned(activity, ads);
        }
    }

    @Override
    public void onAdFailedToShow(final AdError adError) {
    }

    @Override
    public void onAdShown() {
        if (callBack != null) {
            RewardedCallback callback = callBack;
            Activity shownActivity = activity;
            AdsDetails details = ads;
        }
    }

    @Override
    public void onAdImpression(final ImpressionData impressionData) {
    }

    @Override
    public void onAdClicked() {
    }
}
