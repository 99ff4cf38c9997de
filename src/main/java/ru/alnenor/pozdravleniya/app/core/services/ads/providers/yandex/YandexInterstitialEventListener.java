/*
 * Turns Yandex interstitial show events into calls on LoadInterstitialCallBack, for the activity,
 * ads and try number it was built with. On dismissal it first emits true on InterstitialAdUtil's
 * closed stream and then notifies the callback. A show failure clears the stored result for this
 * try's key and reports the error through both the general failure handler and the show-specific
 * one.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.yandex;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;

class YandexInterstitialEventListener implements InterstitialAdEventListener {

    private final Activity activity;
    private final AdsDetails ads;
    private final int tryNr;
    private final LoadInterstitialCallBack callBack;

    YandexInterstitialEventListener(Activity activity, AdsDetails ads, int tryNr, LoadInterstitialCallBack callBack) {
        this.activity = activity;
        this.ads = ads;
        this.tryNr = tryNr;
        this.callBack = callBack;
    }
    @Override
    public void onAdDismissed() {
        // Emitted before the null check, so subscribers see the close even when there is no
        // callback.
        InterstitialAdUtil.getInterstClosed().onNext(true);

        if (callBack != null) {
            callBack.handleInterstOnDismiss(activity, ads, tryNr);
        }
    }

    @Override
    public void onAdFailedToShow(final AdError adError) {
        if (callBack != null) {
            // The result is cleared before either handler runs. Both handlers get code -1 because
            // AdError here supplies only a description.
            callBack.setInterstRes(ads.getKey(tryNr), false);
            callBack.handleInterstOnFailed(activity, ads, tryNr, -1, adError.getDescription());
            callBack.handleInterstOnFailedShow(activity, ads, tryNr, -1, adError.getDescription());
        }
    }


    @Override
    public void onAdImpression(final ImpressionData impressionData) {
    }

    @Override
    public void onAdShown() {
        if (callBack != null) {
            LoadInterstitialCallBack back = callBack;
            Activity shownActivity = activity;
            AdsDetails details = ads;
        }
    }

    @Override
    public void onAdClicked() {
    }
}
