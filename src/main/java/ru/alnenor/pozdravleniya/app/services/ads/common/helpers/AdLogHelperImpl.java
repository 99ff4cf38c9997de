/*
 * Turns ad lifecycle events into event names by putting a fixed stage word in front of the ad
 * feature, then sends them through ActivityLogService. Events go to Yandex, except successful
 * shows, which go to the remote providers. Failure and success also write a logcat line with the
 * mode and slot of the ad detail chosen by tryNr.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;

public class AdLogHelperImpl implements AdLogHelper {

    /**
     * Prefixes are joined to the feature with no separator; for example, REQUEST with feature
     * banner gives requestbanner.
     */
    private static final String REQUEST = "request";
    private static final String FAILED = "failed";
    private static final String SUCCESS = "success";
    private static final String INIT = "initShow";
    private static final String EXPECTED_SHOWS = "expectedShows";
    private static final String SHOW = "show";
    private static final String CLICKED = "clicked";

    private final ActivityLogService logService;

    public AdLogHelperImpl(ActivityLogService logService) {
        this.logService = logService;
    }

    /* Log request */
    @Override
    public void logAdOnRequest(String adFeature) {
        logService.logToYandex(REQUEST + adFeature);
    }

    /* Log failed request */
    @Override
    public void logAdOnFail(AdsDetails adDetails, int tryNr, int errCode, String errMsg) {
        // adDetails must be non-null, and getAdDetail(tryNr) must return an entry, since its mode
        // and slot are read without checks.
        logService.logToYandex(FAILED + adDetails.getAdFeature());
        LogUtil.logErrorToLogCat(adDetails.getAdFeature(),
                adDetails.getAdDetail(tryNr).getMode(),
                adDetails.getAdDetail(tryNr).getSlot(),
                errCode,
                errMsg
        );
    }

    /* Log successful request */
    @Override
    public void logAdOnSuccess(AdsDetails adDetails, int tryNr) {
        logService.logToYandex(SUCCESS + adDetails.getAdFeature());
        LogUtil.logSuccessToLogCat(adDetails.getAdFeature(),
                adDetails.getAdDetail(tryNr).getMode(),
                adDetails.getAdDetail(tryNr).getSlot()
        );
    }

    /* Log common interstitial ad open request, except OOK Group ads */
    @Override
    public void logInterstAdOnOpenReq() {
        // The null checks let this run before any interstitial config is stored; in that case
        // nothing is logged.
        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails adsDetails = interstitialAds != null ? interstitialAds.getCommonInterstitial() : null;
        if (adsDetails != null && !AdsUtil.isOOKGroupAd(adsDetails))
            logService.logToYandex(INIT + adsDetails.getAdFeature());
    }

    @Override
    public void logAdOnExpectedOpen(String adFeature) {
        logService.logToYandex(EXPECTED_SHOWS + adFeature);
    }

    @Override
    public void logAdOnSuccessfullyShow(String adFeature) {
        // Only show events use logToRemoteProviders; every other method here uses logToYandex.
        logService.logToRemoteProviders(SHOW + adFeature);
    }

    @Override
    public void logAdOnClick(String adFeature) {
        logService.logToYandex(CLICKED + adFeature);
    }
}
