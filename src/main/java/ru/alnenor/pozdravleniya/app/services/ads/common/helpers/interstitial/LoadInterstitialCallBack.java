/*
 * Callbacks a screen implements to drive interstitial loading and react to its outcomes: load for
 * a fragment under a remote-config key and ad index, then success, shown, failure with error code
 * and message, and dismissal. Overloads add a result flag or a cache-reload flag, and a per-action
 * allowed flag can be stored and queried.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial;

import androidx.fragment.app.Fragment;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;

public interface LoadInterstitialCallBack {
    void loadInterstitial(Fragment fragment, String remoteConfig, int adNr);

    void handleInterstOnSuccess(final AdsDetails ads, final int adNr);

    void handleInterstOnSuccess(final AdsDetails ads, final int adNr, boolean result);

    void handleInterstOnShown(final Fragment fragment, final AdsDetails ads, final int adNr);

    void handleInterstOnFailed(final Fragment currentFragment, final AdsDetails ads, final int adNr,
                               int errorCode, String errorMessage);

    void handleInterstOnFailed(final Fragment currentFragment, final AdsDetails ads, final int adNr, boolean requiresLoadFromCache,
                               int errorCode, String errorMessage);

    void handleInterstitialOnDismiss(final Fragment fragment);

    boolean isSetInterstRes(String adAction);

    void setInterstRes(String adAction, boolean allowed);
}
