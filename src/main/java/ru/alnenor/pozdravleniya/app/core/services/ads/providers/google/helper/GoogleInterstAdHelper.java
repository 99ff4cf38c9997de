/*
 * Contract for starting an interstitial load for the slot at a given try, on AdMob or Ad Manager,
 * with inherited custom targeting for Ad Manager requests.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface GoogleInterstAdHelper extends AdManagerCustomTargeting {
    void initInterstitial(AdsDetails ads, boolean isAdMob, String olkMode, Activity a, int tryNr, LoadInterstitialCallBack callBack);
}
