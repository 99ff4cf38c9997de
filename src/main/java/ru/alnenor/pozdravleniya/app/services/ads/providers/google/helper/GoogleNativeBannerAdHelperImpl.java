/*
 * Loads a Google native ad for a feature and later renders it in a native template view.
 * loadNativeBanner reads the ad detail for the current try, records request and running state in
 * NativeBannerUtil, and builds an AdLoader. The loader stores the ad with
 * NativeBannerUtil.setGoogleNativeBanner, and openNativeBanner reads it back from there. On a load
 * failure the listener asks the callback to retry with the next detail, for indices up to 2.
 * nativeAdWasLoaded keeps a per-feature flag that decides whether load events are acted on.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.SizingUtility;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class GoogleNativeBannerAdHelperImpl implements GoogleNativeBannerAdHelper {

    // BANNER STATE VALUES
    private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();

    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;

    public GoogleNativeBannerAdHelperImpl(AdLogHelper adLogHelper, AppPerformanceService performanceService, RemoteConfigService frcService) {
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    @Override
    public void loadNativeBanner(Activity activity, AdsDetails ad, int tryNr, BannerAdCallBack callBack) {
        // The mode may be null here; it is checked for emptiness below.
        final String adMode = ad.getAdDetail(tryNr).getMode();
        final boolean isAdMobMode = "ad_mob".equals(adMode);
        // Puts the AdChoices icon top-left for Arabic and top-right otherwise.
        final int adChoicesPlacement = TranslatesUtil.isArabicLanguage() ? NativeAdOptions.ADCHOICES_TOP_LEFT : NativeAdOptions.ADCHOICES_TOP_RIGHT;
        final String nativeBannerId = ad.getAdDetail(tryNr).getSlot();
        final String adFeature = ad.getAdFeature();
        LogUtil.d(ad.getAdDetail(tryNr).getMode(), "Init native banner");

        // If any of these is missing, nothing is requested, no state changes and callBack is not
        // called.
        if (activity != null && StringUtil.isNotNullOrEmpty(nativeBannerId) && StringUtil.isNotNullOrEmpty(adMode)) {
            adLogHelper.logAdOnRequest(adFeature);
            NativeBannerUtil.setNativeAdLoadRunning(adFeature, adMode, true);
            AdsUtil.setCurrentProvider(adFeature, ad.getAdDetail(tryNr).getMode());
            // Clears the flag so this attempt's onAdLoaded and onAdFailedToLoad are handled; both
            // listeners skip their work while the flag is true.
            setNativeAdWasLoaded(adFeature, false);

            AdListener adListener = new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    if (!getNativeAdWasLoaded(adFeature)) {
                        NativeBannerUtil.setNativeAdLoadRunning(adFeature, adMode, false);
                        NativeBannerUtil.setNativeAdLoaded(adFeature, adMode, true);
                        adLogHelper.logAdOnSuccess(ad, tryNr);
                        // The metric name is the mode prefix plus the load key, for example
                        // "ad_mob" plus _LOAD_NATIVE_BANNER; any mode other than "ad_mob" uses the
                        // "ad_manager" prefix.
                        performanceService.stopMetricMultiple(
                                (isAdMobMode ? "ad_mob" : "ad_manager") + PerformanceKeys._LOAD_NATIVE_BANNER
                        );
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    adLogHelper.logAdOnClick(adFeature);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);

                    if (!getNativeAdWasLoaded(adFeature)) {
                        adLogHelper.logAdOnFail(ad, tryNr, adError.getCode(), adError.getMessage());

                        // Drops any stored banner so openNativeBanner cannot draw an ad from an
                        // earlier attempt.
                        NativeBannerUtil.setGoogleNativeBanner(null);
                        NativeBannerUtil.setNativeAdLoadRunning(adFeature, adMode, false);

                        if (callBack != null) {
                            // Tries indices 0, 1 and 2 at most. For example, a failure at tryNr 0
                            // with a mode on detail 1 calls initBannerAd(1). A failure at tryNr 2,
                            // or with no next mode, marks the feature as not loaded instead.
                            if (tryNr < 2 && ad.getAdDetail(tryNr + 1).getMode() != null) {
                                callBack.initBannerAd(tryNr + 1);
                            } else {
                                NativeBannerUtil.setNativeAdLoaded(adFeature, adMode, false);
                            }
                        }
                    }
                }
            };

            AdLoader adLoader = new AdLoader.Builder(activity, nativeBannerId)
                    .forNativeAd(NativeBannerUtil::setGoogleNativeBanner)
                    .withAdListener(adListener)
                    .withNativeAdOptions(
                            new NativeAdOptions.Builder().setAdChoicesPlacement(adChoicesPlacement).build()
                    )
                    .withAdManagerAdViewOptions(
                            new AdManagerAdViewOptions.Builder().build()
                    )
                    .build();

            // Only modes "ad_mob" and "ad_manager" send a request; for any other non-empty mode
            // the loader is built but never loads.
            if (isAdMobMode) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            // getMode is non-empty here because adMode from the same detail passed the guard
            // above.
            if (ad.getAdDetail(tryNr).getMode().equals("ad_manager")) {
                adLoader.loadAd(adManagerCustomAdRequest(ad.getAdDetail(tryNr)));
            }
        }
    }

    public boolean getNativeAdWasLoaded(String adFeature) {
        // Checks for null first because unboxing a missing entry would throw.
        return nativeAdWasLoaded.get(adFeature) != null && nativeAdWasLoaded.get(adFeature);
    }

    public void setNativeAdWasLoaded(String adFeature, boolean value) {
        if (adFeature != null) {
            nativeAdWasLoaded.put(adFeature, value);
        }
    }

    @Override
    public void openNativeBanner(TemplateView templateView, Activity activity, int buttonBackground) {
        if (templateView != null) {
            NativeTemplateStyle.Builder builder = new NativeTemplateStyle.Builder();

            // Text sizes change only on displays measured below 4.9 and only when an activity is
            // given; otherwise the template keeps its default sizes.
            if (activity != null && SizingUtility.getDisplaySize(activity) < 4.9) {
                if (frcService.needToSetSmallSize()) {
                    builder.withPrimaryTextSize(11.0F);
                    builder.withSecondaryTextSize(8.0F);
                } else {
                    builder.withPrimaryTextSize(13.0F);
                    builder.withSecondaryTextSize(10.0F);
                }
            }

            templateView.setStyles(builder.build());
            // Draws whatever banner is stored at this moment, which is null after a failed load.
            templateView.setNativeAd(NativeBannerUtil.getGoogleNativeBanner(), buttonBackground, activity);
        }
    }
}
