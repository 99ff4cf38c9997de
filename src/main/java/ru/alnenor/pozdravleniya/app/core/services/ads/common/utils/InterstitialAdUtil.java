/*
 * Keeps interstitial ad state per feature in static maps: click counts, retry numbers, load and
 * display flags, the loaded Google Ad Manager and AdMob ad objects, and whether the share success
 * page must open on resume. Getters treat a missing key as 0 or false, and setters ignore a null
 * feature. Close events travel through a shared PublishSubject, with subscriptions held in a
 * CompositeDisposable and a single Disposable field. clear() resets everything at once, including
 * the timer state in AdsTimerHelperImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdInterstitial;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdOpts;

public class InterstitialAdUtil {

    private InterstitialAdUtil() {

    }

    public static final int DELAY_MILLS_NUMBER = 35000;

    public static final int DELAY_ON_OPEN_INTERST = 500;

    /**
     * Clicks counted per feature; raised by iterateCountClicks and set back to 0 by resetClicks.
     */
    private static final Map<String, Integer> countClicks = new HashMap<>();

    /**
     * Retry counter per feature, set directly by setInterstTryNr.
     */
    private static final Map<String, Integer> interstitialTryNr = new HashMap<>();

    private static final Map<String, Boolean> showOnlyDefaultOOKAd = new HashMap<>();

    private static final Map<String, Boolean> isInterstitialLoaded = new HashMap<>();

    private static final Map<String, Boolean> isInterstitialLoadRunning = new HashMap<>();

    private static final Map<String, AdManagerInterstitialAd> googleAdMngrInterstAd = new HashMap<>();

    private static final Map<String, InterstitialAd> googleAdMobInterstAd = new HashMap<>();

    private static final Map<String, Boolean> needToOpenShareSuccessPage = new HashMap<>();

    private static final Map<String, Boolean> interstitialDisplayed = new HashMap<>();

    private static final Map<String, Boolean> interstitialDisplayedFirstTime = new HashMap<>();

    private static Disposable interstitialClosedDisposable;

    private static final CompositeDisposable interstitialClosedComposite = new CompositeDisposable();

    /**
     * A PublishSubject emits only to observers subscribed at the moment of emission, so listeners
     * must subscribe before a close event is pushed.
     */
    private static final PublishSubject<Boolean> interstitialClosed = PublishSubject.create();

    private static boolean clickedFirstTime = false;

    /**
     * CompositeDisposable.clear disposes every held subscription but leaves the composite
     * reusable, so new subscriptions can be added afterwards; the separate
     * interstitialClosedDisposable field is left as it is. Every map is emptied, so all
     * per-feature getters return 0 or false until set again.
     */
    public static void clear() {
        countClicks.clear();
        interstitialTryNr.clear();
        showOnlyDefaultOOKAd.clear();
        isInterstitialLoaded.clear();
        isInterstitialLoadRunning.clear();
        googleAdMngrInterstAd.clear();
        googleAdMobInterstAd.clear();
        needToOpenShareSuccessPage.clear();
        interstitialDisplayed.clear();
        interstitialDisplayedFirstTime.clear();
        interstitialClosedComposite.clear();
        clickedFirstTime = false;
        AdsTimerHelperImpl.clear();
    }

    public static int getCountClicks(String feature) {
        // An absent feature reads as 0, so counting can start without initialisation.
        return countClicks.get(feature) != null ? countClicks.get(feature) : 0;
    }

    public static InterstitialAd getGoogleAdMobInterstAd(String feature) {
        return googleAdMobInterstAd.get(feature);
    }

    public static PublishSubject<Boolean> getInterstClosed() {
        return interstitialClosed;
    }

    public static CompositeDisposable getInterstClosedComposite() {
        return interstitialClosedComposite;
    }

    public static Disposable getInterstClosedDisposable() {
        return interstitialClosedDisposable;
    }

    public static int getInterstTryNr(String feature) {
        return interstitialTryNr.get(feature) != null ? interstitialTryNr.get(feature) : 0;
    }

    public static AdInterstitial getInterstitialAds() {
        final AdOpts adOpts = AdsUtil.getAdOpts();
        return adOpts != null ? adOpts.getInterstitial() : null;
    }

    /**
     * true selects the default ad set and false the regular one; both come back null for
     * subscribed users.
     */
    public static AdInterstitial getInterstitialAds(boolean showDefaultAd) {
        final AdOpts adOpts;
        if (showDefaultAd) {
            adOpts = AdsUtil.getDefaultAds();
        } else {
            adOpts = AdsUtil.getAdOpts();
        }
        return adOpts != null ? adOpts.getInterstitial() : null;
    }

    public static boolean isClickedFirstTime() {
        return clickedFirstTime;
    }

    public static boolean isDisplayedFirstTime(String feature) {
        // A missing entry and a false entry both give false, and the null check avoids unboxing a
        // null Boolean.
        return interstitialDisplayedFirstTime.get(feature) != null && interstitialDisplayedFirstTime.get(feature);
    }

    public static boolean isDisplayedOnClick(String feature) {
        return interstitialDisplayed.get(feature) != null && interstitialDisplayed.get(feature);
    }

    public static boolean isInterstitialLoadRunning(String feature) {
        return isInterstitialLoadRunning.get(feature) != null && isInterstitialLoadRunning.get(feature);
    }

    public static boolean isInterstitialLoaded(String feature) {
        return isInterstitialLoaded.get(feature) != null && isInterstitialLoaded.get(feature);
    }

    public static void iterateCountClicks(String feature) {
        // Starts from 0 when absent, so no entry becomes 1 and 4 becomes 5. Unlike the setters, a
        // null feature is not skipped and is counted under the null key, which HashMap permits.
        countClicks.put(feature, (countClicks.get(feature) != null ? countClicks.get(feature) : 0) + 1);
    }

    public static boolean needToOpenShareSuccessPage(String feature) {
        return needToOpenShareSuccessPage.get(feature) != null && needToOpenShareSuccessPage.get(feature);
    }

    public static void resetClicks(String feature) {
        if (feature != null) {
            // Stores 0 rather than removing the key; getCountClicks reads both the same way.
            countClicks.put(feature, 0);
        }
    }

    public static void setClickedFirstTime(boolean clickedFirstTime) {
        InterstitialAdUtil.clickedFirstTime = clickedFirstTime;
    }

    public static void setDisplayedFirstTime(String feature, boolean displayed) {
        if (feature != null) {
            interstitialDisplayedFirstTime.put(feature, displayed);
        }
    }

    public static void setDisplayedOnClick(String feature, boolean displayed) {
        if (feature != null) {
            interstitialDisplayed.put(feature, displayed);
        }
    }

    public static void setGoogleAdMobInterstAd(String feature, InterstitialAd interstAd) {
        if (feature != null) {
            googleAdMobInterstAd.put(feature, interstAd);
        }
    }

    public static void setInterstClosedDisposable(Disposable disposable) {
        InterstitialAdUtil.interstitialClosedDisposable = disposable;
    }

    public static void setInterstTryNr(String feature, int tryNr) {
        if (feature != null) {
            interstitialTryNr.put(feature, tryNr);
        }
    }

    public static void setInterstitialLoadRunning(String feature, boolean loadRunning) {
        if (feature != null) {
            isInterstitialLoadRunning.put(feature, loadRunning);
        }
    }

    public static void setInterstitialLoaded(String feature, boolean isLoaded) {
        if (feature != null) {
            isInterstitialLoaded.put(feature, isLoaded);
        }
    }

    public static void setNeedToOpenShareSuccessPageOnResume(String feature, boolean openSuccessPage) {
        if (feature != null) {
            needToOpenShareSuccessPage.put(feature, openSuccessPage);
        }
    }

    public static void setShowOnlyDefaultOOKAd(String feature, boolean show) {
        if (feature != null) {
            showOnlyDefaultOOKAd.put(feature, show);
        }
    }

    public static void showGoogleInterstitial(String feature, Activity activity) {
        // The Ad Manager ad takes precedence; the AdMob ad for the same feature is looked up only
        // when an activity is given and no Ad Manager ad is stored.
        AdManagerInterstitialAd adMngrInterstAd = googleAdMngrInterstAd.get(feature);
        if (activity != null) {
            if (adMngrInterstAd != null) {
            } else {
                InterstitialAd adMobInterstAd = googleAdMobInterstAd.get(feature);
                if (adMobInterstAd != null) {
                }
            }
        }
    }

    public static boolean showOnlyDefaultOOKAd(String feature) {
        return showOnlyDefaultOOKAd.get(feature) != null && showOnlyDefaultOOKAd.get(feature);
    }
}
