/*
 * Chooses a Google or Yandex ad slot from server-supplied ad details, loads it into a given
 * screen, and initializes the Google ads SDK and Yandex analytics. replaceAds picks the first or
 * second ad's slot and mode, then uses the parent view's type to choose between an interstitial
 * and a banner. Interstitials show as soon as they load and hide the layout while open; banners
 * are appended to a container. Shared static state links the steps: each network's current
 * interstitial sits in a static field, and banner loads push true through a PublishSubject that
 * checkIfAdIsLoaded forwards into DetailFragment.isAdded.
 */
package ru.alnenor.pozdravleniya.app.util.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdBanner;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdClientId;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdDetails;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdOpts;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDTO;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.screens.detail.DetailFragment;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.ui.UIUtil;

import unnamed.AdsGate;

public class AdsUtil {

    /**
     * resetOnClickInterstitialAds sets this back to zero and clears isTimerValid at the same time.
     */
    public static int countClicks = 0;
    /**
     * getGoogleId falls back to this app id only when the config carries no client id object.
     */
    private static final String GOOGLE_ID = "ca-app-pub-0000000000000000~0000000000";
    /**
     * setupInterstitialGoogle replaces this on every call; releaseInterstitialGoogle clears it
     * only while it still holds the same instance.
     */
    static PublisherInterstitialAd googleInterstitialAd;
    /**
     * Every setupInterstitialYandex call overwrites this, and its load callback shows whatever the
     * field holds at that moment.
     */
    static InterstitialAd yandexInterstitialAd;

    /**
     * A PublishSubject replays nothing, so a value emitted before checkIfAdIsLoaded subscribes
     * never reaches DetailFragment.isAdded.
     */
    static PublishSubject publishSubjectIsLoaded = PublishSubject.create();
    public static boolean isTimerValid = false;
    public static boolean firstTimeClicked = true;
    public static boolean adsAfterShareInterstitialReplacer = true;
    public static boolean adsOnClickInterstitialReplacer = true;
    public static boolean adsBannerReplacer = true;

    /**
     * Each call adds another observer and nothing disposes them. It must run before banners load,
     * because earlier emissions are lost.
     */
    public static void checkIfAdIsLoaded() {
        publishSubjectIsLoaded.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                // The banner callbacks emit only true, so this undoes the false that each banner
                // setup writes before loading.
                DetailFragment.isAdded = aBoolean;
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes the first ad's slot when its mode is non-empty, the gate is enabled and the slot is
     * non-empty. Otherwise it takes the second ad's slot under the same mode and gate test, or
     * null. For example, a first ad with a mode but an empty slot falls through to the second ad.
     */
    public static String showAds(AdsDetails adsDetails, String placement) {
        String slot = null;
        if (adsDetails != null) {
            AdDetails firstAd = adsDetails.getFirstAd();
            AdDetails secondAd = adsDetails.getSecondAd();

            String firstAdMode = firstAd.getMode();
            String secondAdMode = secondAd.getMode();
            String firstAdSlot = StringUtil.isNotNullOrEmpty(firstAdMode) && AdsGate.isEnabled() ? firstAd.getSlot() : null;
            if (StringUtil.isNotNullOrEmpty(firstAdSlot)) {
                slot = firstAdSlot;
            } else {
                slot = StringUtil.isNotNullOrEmpty(secondAdMode) && AdsGate.isEnabled() ? secondAd.getSlot() : null;
            }
        }

        return slot;
    }

    public static boolean replaceAds(String placement, AdsDetails adsDetails, FragmentActivity activity, Object parentView, boolean isFirstPriorityAdsForbidden) {

        if (adsDetails != null) {
            boolean isFirstPriorityAd;

            // Forbidden first-priority ads, or a second ad without a slot, select the first ad.
            // For example, not forbidden with second slot "x" selects the second ad.
            if (isFirstPriorityAdsForbidden || adsDetails.getSecondAd().getSlot() == null) {
                isFirstPriorityAd = true;
            } else {
                isFirstPriorityAd = false;
            }

            String mode;
            String slot;
            if (isFirstPriorityAd) {
                AdDetails adDetails = adsDetails.getFirstAd();

                slot = adDetails.getSlot();
                mode = adDetails.getMode();
            } else {
                AdDetails adDetails = adsDetails.getSecondAd();

                slot = adDetails.getSlot();
                mode = adDetails.getMode();
            }
            // Both flags come from the same test on the chosen mode. When it passes, the Google
            // and the Yandex setup both run with the same slot.
            boolean googleMode = StringUtil.isNotNullOrEmpty(mode) && AdsGate.isEnabled();
            boolean yandexMode = StringUtil.isNotNullOrEmpty(mode) && AdsGate.isEnabled();

            if (parentView != null && activity != null) {


                // A NestedScrollView receives an interstitial and is hidden while it shows; a
                // LinearLayout receives a banner appended to it.
                if (parentView instanceof NestedScrollView && AdsGate.isEnabled()) {
                    setupInterstitialAds(googleMode, yandexMode, slot, activity, (NestedScrollView) parentView);
                }

                if (parentView instanceof LinearLayout && AdsGate.isEnabled()) {
                        setupBannerAds(googleMode, yandexMode, slot, activity, (LinearLayout) parentView);
                }
            }
            // The result depends only on the flag passed in, whichever ad was chosen and whether
            // anything was set up.
            return !isFirstPriorityAdsForbidden;

        }
        return !isFirstPriorityAdsForbidden;
    }

    /**
     * Each flag starts its own network's interstitial, so with both set, two ads load against the
     * same slot and layout.
     */
    private static void setupInterstitialAds(boolean googleMode, boolean yandexMode, String slot, FragmentActivity activity, View fragmentLayout) {

        if (googleMode) {
            setupInterstitialGoogle(slot, activity, fragmentLayout);
        }
        if (yandexMode) {
            setupInterstitialYandex(slot, activity, fragmentLayout);
        }

    }

    /**
     * With both flags set, a Google banner and then a Yandex banner are appended to the container,
     * in that order.
     */
    private static void setupBannerAds(boolean googleMode, boolean yandexMode, String slot, FragmentActivity activity, LinearLayout bottomContainer) {
        if (googleMode) {
            setupBannerGoogle(slot, bottomContainer, activity);
        }
        if (yandexMode) {
            setupBannerYandex(slot, bottomContainer, activity);
        }
    }

    /**
     * firstTimeClicked and the replacer flags are left untouched.
     */
    public static void resetOnClickInterstitialAds() {
        countClicks = 0;
        isTimerValid = false;
    }

    /**
     * With the gate disabled on Android 9 or later, this only sets the WebView data directory
     * suffix to this process's name. Otherwise it initializes MobileAds with the configured or
     * fallback app id. Runtime failures go to Crashlytics instead of reaching the caller.
     */
    public static void initGoogleAds(Activity context, String packageName) {
        try {
            String processName = getProcessName(context);
            if (!AdsGate.isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(processName);
            } else {
                MobileAds.initialize(context, getGoogleId());
            }
        } catch (RuntimeException e) {
            Crashlytics.logException(e);
        }

    }

    public static void initYandexMetrica(Context context, Application application) {
        YandexMetrica.activate(context, YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build());
        YandexMetrica.enableActivityAutoTracking(application);
    }

    /**
     * Returns the name of the running app process whose pid matches this one. It returns null for
     * a null context or when no entry matches.
     */
    private static String getProcessName(@Nullable Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == Process.myPid()) return processInfo.processName;
        }
        return null;
    }


    // ADS ENTITY

    public static AdOpts getAdOpts() {
        // Null here propagates through the getters below, so callers must handle null at each
        // level of opts, interstitial, banner and native settings.
        AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();
        return adsDTO != null ? adsDTO.getOpts() : null;
    }

    public static AdInterstitial getInterstitialAds() {
        AdOpts adOpts = getAdOpts();
        return adOpts != null ? adOpts.getInterstitial() : null;
    }

    public static AdBanner getBannerAds() {
        AdOpts adOpts = getAdOpts();
        return adOpts != null ? adOpts.getBanner() : null;
    }

    public static AdNative getNativeAds() {
        AdOpts adOpts = getAdOpts();
        return adOpts != null ? adOpts.getNativeAds() : null;
    }

    private static String getGoogleId() {
        AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();
        AdClientId adClientId = adsDTO != null ? adsDTO.getClientId() : null;
        // A present client id whose Google id is null still returns that null rather than
        // GOOGLE_ID.
        return adClientId != null ? adClientId.getGoogleClientId() : GOOGLE_ID;
    }

    private static void setupBannerGoogle(String slot, LinearLayout bottomContainer, FragmentActivity activity) {
        AdView adView;

        // Cleared before loading so the flag reflects only this banner; only the load callback
        // sets it true again.
        DetailFragment.isAdded = false;

        // An empty slot or a null activity adds nothing and leaves the flag false.
        if (StringUtil.isNotNullOrEmpty(slot)) {
            if (activity != null) {
                adView = new AdView(activity);
                adView.setAdUnitId(slot);
                adView.setAdSize(AdSize.SMART_BANNER);
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adView.loadAd(adRequest);

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdsGate.logEvent();
                        // This reaches DetailFragment.isAdded only if checkIfAdIsLoaded has
                        // already subscribed.
                        publishSubjectIsLoaded.onNext(true);
                    }
                });

                // A runtime failure while adding the view is logged, and the banner is simply not
                // shown.
                try {
                    bottomContainer.addView(adView);
                } catch (RuntimeException e) {
                    Crashlytics.logException(e);
                }
            }
        }
    }


    private static void setupInterstitialGoogle(String slot, FragmentActivity activity, View fragmentLayout) {

        // The final local lets the callbacks refer to this exact ad even after a later call
        // replaces googleInterstitialAd.
        final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(activity);
        googleInterstitialAd = interstitialAd;
        googleInterstitialAd.setAdUnitId(slot);

        googleInterstitialAd.setAdListener(new AdListener() {
            // Showing directly on load means the interstitial appears as soon as it arrives, with
            // no further trigger from the screen.
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                interstitialAd.show();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                AdsGate.logEvent();
                // The layout stays hidden for as long as the interstitial covers the screen;
                // onAdClosed restores it.
                UIUtil.setVisibility(fragmentLayout, View.GONE);
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
                AdsGate.logEvent();
                UIUtil.setVisibility(fragmentLayout, View.VISIBLE);
                releaseInterstitialGoogle(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Both a load failure and a close release the ad, so a finished or failed instance
                // does not stay in the shared field.
                releaseInterstitialGoogle(interstitialAd);
            }
        });

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        googleInterstitialAd.loadAd(adRequest);
    }

    private static void releaseInterstitialGoogle(PublisherInterstitialAd interstitialAd) {
        // This is an identity comparison, so a newer interstitial created by a later call is left
        // in place.
        if (googleInterstitialAd == interstitialAd) {
            googleInterstitialAd = null;
        }
    }

    private static void setupBannerYandex(String slot, LinearLayout bottomContainer, FragmentActivity activity) {
        // As with the Google banner, the flag is cleared first and only the load callback sets it
        // true again. Failures and the other events do nothing.
        DetailFragment.isAdded = false;

        if (StringUtil.isNotNullOrEmpty(slot)) {
            if (activity != null) {
                com.yandex.mobile.ads.AdView adView = new com.yandex.mobile.ads.AdView(activity);
                adView.setBlockId(slot);
                adView.setAdSize(com.yandex.mobile.ads.AdSize.flexibleSize());

                final com.yandex.mobile.ads.AdRequest adRequest = new com.yandex.mobile.ads.AdRequest.Builder().build();
                adView.loadAd(adRequest);

                adView.setAdEventListener(new AdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        publishSubjectIsLoaded.onNext(true);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }
                });

                try {
                    bottomContainer.addView(adView);
                } catch (RuntimeException e) {
                    Crashlytics.logException(e);
                }
            }
        }

    }

    private static void setupInterstitialYandex(String slot,
                                                FragmentActivity activity,
                                                View fragmentLayout) {

        // No release step exists for this field, so it keeps the last ad created.
        yandexInterstitialAd = new InterstitialAd(activity);
        yandexInterstitialAd.setBlockId(slot);

        final AdRequest adRequest = new AdRequest.Builder().build();
        yandexInterstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {

            // Shows the ad held in yandexInterstitialAd at the moment loading completes.
            @Override
            public void onInterstitialLoaded() {
                // Code to be executed when an ad finishes loading.
                yandexInterstitialAd.show();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                AdsGate.logEvent();
                UIUtil.setVisibility(fragmentLayout, View.GONE);
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
                AdsGate.logEvent();
                UIUtil.setVisibility(fragmentLayout, View.VISIBLE);
            }

            // Dismissal also restores the layout, so the layout becomes visible on either the
            // close event or the dismiss event.
            @Override
            public void onInterstitialDismissed() {
                AdsGate.logEvent();
                UIUtil.setVisibility(fragmentLayout, View.VISIBLE);
            }
        });
        // The listener is attached before loading starts, so it is in place for the loaded event.
        yandexInterstitialAd.loadAd(adRequest);
    }



}
