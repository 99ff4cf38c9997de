/*
 * Callback contract for an interstitial loader: a request to load by ad type and try number,
 * reports for each stage (load success or failure, failed show, shown, dismissed) carrying the
 * AdsDetails and try index, and a string-keyed boolean store.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface LoadInterstitialCallBack {
    void loadInterstitial(Activity activity, String adType, int tryNr);

    void handleInterstOnSuccess(AdsDetails interstAds, int tryNr, boolean isFailedCounterSet);

    void handleInterstOnSuccess(AdsDetails interstAds, int tryNr);

    void handleInterstOnFailed(Activity mContext, AdsDetails adsInterstAds, int tryNr, int error, String errMsg);

    void handleInterstOnFailed(Activity mContext, AdsDetails adsInterstAds, int tryNr, boolean gmsReceived, int errorCode, String errMessage);

    void handleInterstOnFailedShow(Activity mContext, AdsDetails adsInterstAds, int tryNr, int error, String errMsg);

    void handleInterstOnShown(Activity mContext, AdsDetails adsInterstAds, int tryNr);

    void handleInterstOnDismiss(Activity mContext, AdsDetails adsInterstAds, int tryNr);

    /**
     * Reads the flag that setInterstRes stores under the same key.
     */
    boolean isSetInterstRes(String key);

    void setInterstRes(String key, boolean value);
}
