/*
 * Turns ad lifecycle callbacks into analytics events sent through the injected ActivityLogService.
 * Each event name is a fixed action prefix joined to the ad feature, sometimes with a map holding
 * source, provider, time or error parameters. Request, load success and load failure go through
 * logToYandex and map three known features to fixed suffixes; show, show failure and reward go
 * through logToRemoteProviders. Load success and failure also write a logcat line built from the
 * AdsDetails entry for the given try number. logInterstAdOnOpenReq stamps the event source onto
 * the common interstitial details read from the interstitial configuration.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdInterstitial;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class AdLogHelperImpl implements AdLogHelper {

    private static final String CLICKED = "clicked";
    private static final String EARNED = "earned";
    private static final String EDITOR_BANNER_LOG = "_editorBanner";
    private static final String EXPECTED_SHOWS = "expectedShows";
    private static final String FAILED = "failed";
    private static final String INIT = "initShow";
    private static final String REELS_BANNER_LOG = "reels_banner";
    private static final String REQUEST = "request";
    private static final String REWARDED_AD_LOG = "_rewardedAd";
    private static final String SHOW = "show";
    private static final String SHOW_FAILED = "showFailed";
    private static final String SUCCESS = "success";
    /**
     * Sole output for every event; the class holds no other state.
     */
    private final ActivityLogService logService;

    public AdLogHelperImpl(ActivityLogService logService) {
        this.logService = logService;
    }

    @Override
    public void logAdOnClick(String ad) {
        // The ad string is appended with no separator, so "clicked" plus "Banner" becomes
        // "clickedBanner".
        String event = CLICKED + ad;
        logService.logToYandex(event);
    }

    @Override
    public void logAdOnDismiss(Long viewTime, String provider) {
        Map<String, String> params = new HashMap<>();
        // Milliseconds become whole seconds, truncated: 2500 gives "2s" and 999 gives "0s", and
        // zero or negative times also give "0s". viewTime is unboxed for the comparison, so it
        // must not be null.
        String time = viewTime > 0 ? (int) (viewTime / 1000) + "s" : "0s";
        params.put("time", time);
        params.put("provider", provider);
        // The event name is fixed whatever the provider; the provider only travels as a parameter.
        logService.logToYandex("closecommon_interstitial", params);
    }

    @Override
    public void logAdOnExpectedOpen(String adType, String eventSource) {
        Map<String, String> params = new HashMap<>();
        params.put("source", eventSource);
        logService.logToYandex(EXPECTED_SHOWS + adType, params);
    }

    @Override
    public void logAdOnFail(AdsDetails ads, int tryNr, int errCode, String errMsg) {
        // ads must be non-null because its feature is read without a check. "editor_banner" logs
        // "failed_editorBanner", "rewarded" logs "failed_rewardedAd", and other features are
        // appended as they are.
        switch (ads.getAdFeature()) {
            case "editor_banner":
                logService.logToYandex(FAILED + EDITOR_BANNER_LOG);
                break;
            case "rewarded":
                logService.logToYandex(FAILED + REWARDED_AD_LOG);
                break;
            case "reels_banner":
                logService.logToYandex(FAILED + REELS_BANNER_LOG);
                break;
            default:
                logService.logToYandex(FAILED + ads.getAdFeature());
                break;
        }
        // The logcat line uses the mode and slot of the entry for tryNr, so tryNr must be a try
        // number that getAdDetail can resolve.
        LogUtil.logErrorToLogCat(
                ads.getAdFeature(),
                ads.getAdDetail(tryNr).getMode(),
                ads.getAdDetail(tryNr).getSlot(),
                errCode, errMsg);
    }

    @Override
    public void logAdOnRequest(String adFeature) {
        // Same name mapping as load success and failure, with the "request" prefix: "rewarded"
        // gives "request_rewardedAd".
        switch (adFeature) {
            case "editor_banner":
                logService.logToYandex(REQUEST + EDITOR_BANNER_LOG);
                break;
            case "rewarded":
                logService.logToYandex(REQUEST + REWARDED_AD_LOG);
                break;
            case "reels_banner":
                logService.logToYandex(REQUEST + REELS_BANNER_LOG);
                break;
            default:
                logService.logToYandex(REQUEST + adFeature);
                break;
        }
    }

    @Override
    public void logAdOnShowFail(AdsDetails ad, int tryNr, int errCode, String errMsg) {
        // A null details object logs nothing, unlike logAdOnFail and logAdOnSuccess, which read it
        // without a check.
        if (ad != null) {
            String mode = ad.getAdDetail(tryNr).getModeForLog();
            String adFeature = ad.getAdFeature();
            String source = ad.getEventSource();
            Map<String, String> params = new HashMap<>();
            params.put("source", source);
            // Concatenation turns a null message into the text "null", so the map holds no null
            // error value; the code is converted the same way, e.g. 3 becomes "3".
            params.put("error", errMsg + "");
            params.put("code", errCode + "");
            // The provider parameter is added only when the try's log mode is non-empty.
            if (StringUtil.isNotNullOrEmpty(mode)) params.put("provider", mode);
            // The feature is appended without the suffix mapping, e.g. "showFailedrewarded".
            logService.logToRemoteProviders(SHOW_FAILED + adFeature, params);
        }
    }

    @Override
    public void logAdOnSuccess(AdsDetails ads, int tryNr) {
        switch (ads.getAdFeature()) {
            case "editor_banner":
                logService.logToYandex(SUCCESS + EDITOR_BANNER_LOG);
                break;
            case "rewarded":
                logService.logToYandex(SUCCESS + REWARDED_AD_LOG);
                break;
            case "reels_banner":
                logService.logToYandex(SUCCESS + REELS_BANNER_LOG);
                break;
            default:
                logService.logToYandex(SUCCESS + ads.getAdFeature());
                break;
        }
        // Written after the analytics event, with the mode and slot of the entry for tryNr.
        LogUtil.logSuccessToLogCat(
                ads.getAdFeature(),
                ads.getAdDetail(tryNr).getMode(),
                ads.getAdDetail(tryNr).getSlot()
        );
    }

    @Override
    public void logAdOnSuccessfullyEarned(String adFeature, String eventSource) {
        // A null or empty source sends the bare event, e.g. "earnedrewarded", with no parameter
        // map; otherwise the source goes along as the "source" parameter.
        if (!StringUtil.isNotNullOrEmpty(eventSource)) {
            logService.logToRemoteProviders(EARNED + adFeature);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("source", eventSource);
            logService.logToRemoteProviders(EARNED + adFeature, params);
        }
    }

    @Override
    public void logAdOnSuccessfullyShow(String provider, String adFeature, String eventSource) {
        // The two branches name events differently. Without a source, "rewarded" logs
        // "show_rewardedAd". With a source, it logs "showrewarded" plus parameters, so the same
        // feature yields two distinct events.
        if (!StringUtil.isNotNullOrEmpty(eventSource)) {
            switch (adFeature) {
                case "editor_banner":
                    logService.logToRemoteProviders(SHOW + EDITOR_BANNER_LOG);
                    break;
                case "rewarded":
                    logService.logToRemoteProviders(SHOW + REWARDED_AD_LOG);
                    break;
                case "reels_banner":
                    logService.logToRemoteProviders(SHOW + REELS_BANNER_LOG);
                    break;
                default:
                    logService.logToRemoteProviders(SHOW + adFeature);
                    break;
            }
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("source", eventSource);
            // The provider is attached only when a source is present and the provider is
            // non-empty.
            if (StringUtil.isNotNullOrEmpty(provider)) {
                params.put("provider", provider);
            }
            logService.logToRemoteProviders(SHOW + adFeature, params);
        }
    }

    @Override
    public void logAdOnSuccessfullyShow(String adType, String eventSource) {

    }

    @Override
    public void logInterstAdOnOpenReq(String eventSource) {
        // A null configuration or a null common interstitial leaves ads null, and nothing is
        // logged.
        AdInterstitial actualAdFromRemoteConfig = InterstitialAdUtil.getInterstitialAds();
        AdsDetails ads = null;
        if (actualAdFromRemoteConfig != null) {
            ads = actualAdFromRemoteConfig.getCommonInterstitial();
        }
        // Details that AdsUtil classes as an OOK group ad are skipped entirely, so their event
        // source is not stamped either.
        if (ads != null && !AdsUtil.isOOKGroupAd(ads)) {
            // Stores the source on the details object; logAdOnShowFail reads it back through
            // getEventSource into its "source" parameter when given this object.
            ads.setEventSource(eventSource);
            Map<String, String> params = new HashMap<>();
            params.put("source", eventSource);
            // Logged as "initShow" followed by the feature name, with the source as a parameter.
            logService.logToYandex(INIT + ads.getAdFeature(), params);
        }
    }
}
