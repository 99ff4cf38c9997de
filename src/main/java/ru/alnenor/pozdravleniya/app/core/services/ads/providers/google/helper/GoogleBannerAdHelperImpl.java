package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

/**
 * The mode, container and loaded flag are instance fields that each getAdView call overwrites, so
 * they describe only the most recently built banner.
 */
public class GoogleBannerAdHelperImpl implements GoogleBannerAdHelper {
    private boolean bannerWasLoaded = false;
    private boolean isAdMob = false;
    private FrameLayout view;

    private final BannerAdHelper bannerAdHelper;
    private final AppPerformanceService performanceService;
    private final AdLogHelper adLogHelper;

    public GoogleBannerAdHelperImpl(AdLogHelper adLogHelper, BannerAdHelper bannerAdHelper,
                                    AppPerformanceService performanceService) {
        this.adLogHelper = adLogHelper;
        this.bannerAdHelper = bannerAdHelper;
        this.performanceService = performanceService;
    }

    @Override
    public View getAdView(Integer adHeight, boolean isAdMob, AdsDetails ad, int tryNr, Activity activity,
                          BannerAdCallBack bannerAdCallBack, FrameLayout bannerContainer) {
        // Stored before building, so the field holds the mode of the view about to be returned.
        this.isAdMob = isAdMob;
        return isAdMob ? buildAdMobView(adHeight, ad, tryNr, activity, bannerAdCallBack, bannerContainer) :
                buildAdManagerView(adHeight, ad, tryNr, activity, bannerAdCallBack, bannerContainer);
    }

    /**
     * Creates an {@link AdView} for the slot of the current try.
     *
     * @param adHeight: An {@link Integer} param that specifies the height of the ad for rendering.
     * @param ad: An {@link AdsDetails} param that specifies the list for {@link AdDetails}.
     * @param tryNr: An {@link Integer} param that specifies the index of the current {@link AdDetails}.
     * @param activity: An {@link Activity} param used as context of the {@link AdView}.
     * @param bannerAdCallBack: An {@link BannerAdCallBack} param used to retry with the next try on failure.
     * @param bannerContainer: An {@link FrameLayout} param that specifies the view for banner.
     *
     * @return {@link AdView}
     */
    private AdView buildAdMobView(Integer adHeight,
                                  AdsDetails ad, int tryNr,
                                  Activity activity,
                                  BannerAdCallBack bannerAdCallBack,
                                  FrameLayout bannerContainer) {
        AdView adMobAdView = new AdView(activity);
        // tryNr indexes the AdDetails list, and the slot of that try becomes the ad unit id.
        adMobAdView.setAdUnitId(ad.getAdDetail(tryNr).getSlot());
        // adHeight is unboxed when passed to getAdSize, so a null height throws
        // NullPointerException.
        adMobAdView.setAdSize(getAdSize(activity, adHeight));

        var adRequest = new AdRequest.Builder().build();
        adMobAdView.setAdListener(listen(ad, tryNr, bannerAdCallBack, bannerContainer));
        adMobAdView.loadAd(adRequest);
        return adMobAdView;
    }

    @Override
    public AdManagerAdRequest adManagerCustomAdRequest(AdDetails ad) {
        // Delegates to the shared implementation so all Google helpers build targeting the same
        // way.
        return AdManagerCustomTargetingDefaults.adManagerCustomAdRequest(this, ad);
    }

    /**
     * Creates an {@link AdManagerAdView} for the slot of the current try.
     *
     * @param adHeight: An {@link Integer} param that specifies the height of the ad for rendering.
     * @param ad: An {@link AdsDetails} param that specifies the list for {@link AdDetails}.
     * @param tryNr: An {@link Integer} param that specifies the index of the current {@link AdDetails}.
     * @param activity: An {@link Activity} param used as context of the {@link AdManagerAdView}.
     * @param bannerAdCallBack: An {@link BannerAdCallBack} param used to retry with the next try on failure.
     * @param bannerContainer: An {@link FrameLayout} param that specifies the view for banner.
     *
     * @return {@link AdManagerAdView}
     */
    private AdManagerAdView buildAdManagerView(Integer adHeight,
                                               AdsDetails ad, int tryNr,
                                               Activity activity,
                                               BannerAdCallBack bannerAdCallBack,
                                               FrameLayout bannerContainer) {
        var addMobAdView = new AdManagerAdView(activity);
        // The slot of the current try is the ad unit id, as in the AdMob path.
        addMobAdView.setAdUnitId(ad.getAdDetail(tryNr).getSlot());
        addMobAdView.setAdSizes(getAdSize(activity, adHeight));
        var adManagerAdRequest = adManagerCustomAdRequest(ad.getAdDetail(tryNr));
        addMobAdView.setAdListener(listen(ad, tryNr, bannerAdCallBack, bannerContainer));
        addMobAdView.loadAd(adManagerAdRequest);
        return addMobAdView;
    }

    /**
     * Determine the screen width to use for the ad's width
     * and use the given {@link Integer} for the ad's height.
     *
     * @param activity: the current activity
     * @param adHeight: the height of banner
     * @return inline adaptive {@link AdSize}
     */
    private AdSize getAdSize(Activity activity, int adHeight) {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics;
        // From API 30 (R), the real metrics of the activity's display are used; older versions
        // read metrics from the window manager's default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var mydisplay = activity.getDisplay();
            displayMetrics = new DisplayMetrics();
            mydisplay.getRealMetrics(displayMetrics);
        } else {
            var display = activity.getWindowManager().getDefaultDisplay();
            displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            display.getMetrics(displayMetrics);
        }

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392.7, and the cast truncates
        // it to 392.
        var adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight);
    }

    /**
     * Creates the {@link AdListener} of the banner, which logs clicks, opens and failures
     * and retries with the next try when loading fails.
     *
     * @param ad: An {@link AdsDetails} param that specifies the list for {@link AdDetails}.
     * @param tryNr: An {@link Integer} param that specifies the index of the current {@link AdDetails}.
     * @param bannerAdCallBack: An {@link BannerAdCallBack} param used to retry with the next try on failure.
     * @param bannerContainer: An {@link FrameLayout} param that specifies the view for banner.
     *
     * @return {@link AdListener} that used for receive data from loaded Ad.
     */
    private AdListener listen(AdsDetails ad, int tryNr,
                              BannerAdCallBack bannerAdCallBack,
                              FrameLayout bannerContainer) {
        // Overwrites the shared fields, so building a new listener resets bannerWasLoaded for the
        // new banner.
        view = bannerContainer;
        bannerWasLoaded = false;
        return new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Failures are logged and retried only while bannerWasLoaded is false.
                if (!bannerWasLoaded) {
                    // When response info exists, adapter responses give per-network detail;
                    // otherwise only the error message is logged.
                    var CODE_MSG = adError.getResponseInfo() != null ?
                            adError.getResponseInfo().getAdapterResponses().toString() : adError.getMessage();
                    var CODE = adError.getCode();
                    adLogHelper.logAdOnFail(ad, tryNr, CODE, CODE_MSG);
                    // Retries with the next index while tryNr is below 3. Starting at 0, tries 0
                    // through 3 can run, which is four attempts at most.
                    if (tryNr < 3) {
                        bannerAdCallBack.initBannerAd(tryNr+1);
                    }
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Opens are logged with feature and event source, and clicks with feature only.
                adLogHelper.logAdOnOpen(ad.getAdFeature(), ad.getEventSource());
                // Code to be executed when an ad opens an overlay that
                //       covers the screen.
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adLogHelper.logAdOnClick(ad.getAdFeature());
                // Code to be executed when the user clicks on an ad.
            }
        };
    }
}
