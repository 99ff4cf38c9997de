/*
 * Per-feature state for interstitial ads, kept in static maps keyed by feature name. Callers count
 * clicks and attempts, mark load progress and display events, and store the loaded Ad Manager or
 * AdMob ad so showGoogleInterstitial can show it later. The getters default to 0 or false for
 * unknown features. Ad options come from AdsUtil, so they are null for subscribers. A shared
 * PublishSubject with its disposables carries the "interstitial closed" signal between whoever
 * shows the ad and whoever waits for it.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.internal.special.SpecialsBridge;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdOpts;

public class InterstitialAdUtil {

    /**
     * Click counts and load attempt numbers per feature; a missing entry reads as 0.
     */
    private static final Map<String, Integer> countClicks = new HashMap<>(),
            interstitialTryNr = new HashMap<>();

    /**
     * 40 * 1000 ms is 40 seconds; the second delay is 500 ms, half a second.
     */
    public static final int DELAY_MILLS_NUMBER = 40 * 1000, DELAY_ON_OPEN_INTERST = 500;

    private InterstitialAdUtil() {
    }

    public static void setInterstTryNr(final String adFeature, final int tryNumber) {
        if(adFeature != null) {
            interstitialTryNr.put(adFeature, tryNumber);
        }
    }

    public static int getInterstTryNr(final String adFeature) {
        Integer tryNumber = interstitialTryNr.get(adFeature);
        return tryNumber != null ? tryNumber : 0;
    }

    public static int getCountClicks(final String adFeature){
        Integer clicks = countClicks.get(adFeature);
        return clicks != null ? clicks : 0;
    }

    public static void resetClicks(final String adFeature){
        if(adFeature != null) {
            countClicks.put(adFeature, 0);
        }
    }

    /**
     * Starts from 0 when the feature has no count yet, so the first call stores 1. Unlike the
     * setters, this does not skip a null feature, which is counted under a null key.
     */
    public static void iterateCountClicks(final String adFeature){
        Integer clicks = countClicks.get(adFeature);
        countClicks.put(adFeature, (clicks == null ? 0 : clicks) + 1);
    }

    /**
     * One global flag, not kept per feature like the maps.
     */
    private static boolean clickedFirstTime = false;

    public static boolean isClickedFirstTime() {
        return clickedFirstTime;
    }

    public static void setClickedFirstTime(final boolean clickedFirstTime) {
        InterstitialAdUtil.clickedFirstTime = clickedFirstTime;
    }

    /**
     * Per-feature booleans where an absent entry reads as false.
     */
    private static final Map<String, Boolean> showOnlyDefaultOOKAd = new HashMap<>(),
            isInterstitialLoaded = new HashMap<>();

    public static boolean isInterstitialLoaded(final String adFeature) {
        Boolean loaded = isInterstitialLoaded.get(adFeature);
        return loaded != null && loaded;
    }

    public static boolean showOnlyDefaultOOKAd(final String adFeature){
        Boolean mode = showOnlyDefaultOOKAd.get(adFeature);
        return mode != null && mode;
    }

    public static void setShowOnlyDefaultOOKAd(final String adFeature, final boolean value){
        if(adFeature != null) {
            showOnlyDefaultOOKAd.put(adFeature, value);
        }
    }

    public static void setInterstitialLoaded(final String adFeature, final boolean isLoaded) {
        if(adFeature != null) {
            isInterstitialLoaded.put(adFeature, isLoaded);
        }
    }

    /**
     * Marks a load in progress for a feature; absent means no load is running.
     */
    private static final Map<String, Boolean> isInterstitialLoadRunning = new HashMap<>();

    public static boolean isInterstitialLoadRunning(final String adFeature) {
        Boolean loaded = isInterstitialLoadRunning.get(adFeature);
        return loaded != null && loaded;
    }

    public static void setInterstitialLoadRunning(final String adFeature, final boolean isLoaded) {
        if(adFeature != null) {
            isInterstitialLoadRunning.put(adFeature, isLoaded);
        }
    }

    /**
     * Loaded Ad Manager interstitial per feature; null when none was stored.
     */
    private static final Map<String, AdManagerInterstitialAd> googleAdMngrInterstAd = new HashMap<>();

    public static AdManagerInterstitialAd getGoogleAdMngrInterstAd(final String adFeature) {
        return googleAdMngrInterstAd.get(adFeature);
    }

    public static void setGoogleAdMngrInterstAd(final String adFeature, final AdManagerInterstitialAd ad) {
        if(adFeature != null) {
            googleAdMngrInterstAd.put(adFeature, ad);
        }
    }

    /**
     * Loaded AdMob interstitial per feature, the fallback used by showGoogleInterstitial.
     */
    private static final Map<String, InterstitialAd> googleAdMobInterstAd = new HashMap<>();

    public static InterstitialAd getGoogleAdMobInterstAd(final String adFeature) {
        return googleAdMobInterstAd.get(adFeature);
    }

    public static void setGoogleAdMobInterstAd(final String adFeature, final InterstitialAd ad) {
        if(adFeature != null) {
            googleAdMobInterstAd.put(adFeature, ad);
        }
    }

    /**
     * The Ad Manager ad wins when both kinds are stored for the feature; nothing is shown when the
     * activity is null or neither ad exists. Showing goes through SpecialsBridge rather than
     * calling the ad directly.
     */
    public static void showGoogleInterstitial(final String adFeature, final Activity activity) {
        final AdManagerInterstitialAd googleAd = googleAdMngrInterstAd.get(adFeature);

        if (activity != null) {
            if (googleAd != null) {
                SpecialsBridge.interstitialAdShow(googleAd, activity);
            } else {
                final InterstitialAd googleMobAd = googleAdMobInterstAd.get(adFeature);
                if (googleMobAd != null) {
                    SpecialsBridge.interstitialAdShow(googleMobAd, activity);
                }
            }
        }
    }

    // whether the share success page should be opened on resume
    private static final Map<String, Boolean> needToOpenShareSuccessPage = new HashMap<>();

    /**
     * False unless explicitly set to true for this feature.
     */
    public static boolean needToOpenShareSuccessPage(final String adFeature) {
        Boolean open = needToOpenShareSuccessPage.get(adFeature);
        return open != null && open;
    }

    public static void setNeedToOpenShareSuccessPageOnResume(final String adFeature, final boolean open) {
        if(adFeature != null) {
            needToOpenShareSuccessPage.put(adFeature, open);
        }
    }

    /**
     * Whether the interstitial was shown on a click, and whether it was shown for the first time,
     * per feature.
     */
    private static final Map<String, Boolean> interstitialDisplayed = new HashMap<>(),
            interstitialDisplayedFirstTime = new HashMap<>();

    public static boolean isDisplayedOnClick(final String adFeature) {
        Boolean shown = interstitialDisplayed.get(adFeature);
        return shown != null && shown;
    }

    public static void setDisplayedOnClick(final String adFeature, final boolean isDisplayed) {
        if(adFeature != null) {
            interstitialDisplayed.put(adFeature, isDisplayed);
        }
    }

    public static boolean isDisplayedFirstTime(final String adFeature) {
        Boolean shown = interstitialDisplayedFirstTime.get(adFeature);
        return shown != null && shown;
    }

    public static void setDisplayedFirstTime(final String adFeature, final boolean isDisplayed) {
        if(adFeature != null) {
            interstitialDisplayedFirstTime.put(adFeature, isDisplayed);
        }
    }

    /**
     * true picks the default ad set and false picks the regular options; either is null for
     * subscribers.
     */
    public static AdInterstitial getInterstitialAds(final boolean getDefaultAd) {
        AdOpts adOpt = getDefaultAd ? AdsUtil.getDefaultAds() : AdsUtil.getAdOpts();
        return adOpt != null ? adOpt.getInterstitial() : null;
    }

    public static AdInterstitial getInterstitialAds() {
        AdOpts adOpt = AdsUtil.getAdOpts();
        return adOpt != null ? adOpt.getInterstitial() : null;
    }

    /**
     * The one subscription to the close signal; callers store and read it here.
     */
    private static Disposable interstitialClosedDisposable;
    /**
     * Shared by all callers; once disposed, any disposable added later is disposed at once, as
     * RxJava's CompositeDisposable does.
     */
    private static final CompositeDisposable interstitialClosedComposite = new CompositeDisposable();
    /**
     * A PublishSubject only delivers values emitted after subscribing, so a listener must
     * subscribe before the interstitial closes.
     */
    private static final PublishSubject<Boolean> interstitialClosed = PublishSubject.create();

    public static Disposable getInterstClosedDisposable() {
        return interstitialClosedDisposable;
    }

    public static void setInterstClosedDisposable(final Disposable interstitialClosedDisposable) {
        InterstitialAdUtil.interstitialClosedDisposable = interstitialClosedDisposable;
    }

    public static CompositeDisposable getInterstClosedComposite() {
        return interstitialClosedComposite;
    }

    public static PublishSubject<Boolean> getInterstClosed() {
        return interstitialClosed;
    }
}
