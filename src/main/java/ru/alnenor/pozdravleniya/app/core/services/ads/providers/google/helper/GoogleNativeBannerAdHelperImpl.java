/*
 * Loads Google native banner ads through an AdLoader and styles the TemplateView that shows them.
 * loadNativeBanner reads mode and slot from the AdDetails at tryNr, logs the request and starts a
 * load that hands the native ad to NativeBannerUtil. openNativeBanner reads the ad back from that
 * same util, so it shows whatever the latest load stored there. On a failed load the stored ad is
 * cleared and the caller may be asked to retry with the next try. The per-feature
 * nativeAdWasLoaded map turns off failure handling once a feature is marked loaded.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class GoogleNativeBannerAdHelperImpl implements GoogleNativeBannerAdHelper {
    /**
     * Keyed by ad feature, where a missing entry counts as false. It is written only through
     * setNativeAdWasLoaded.
     */
    private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();

    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    private final AdLogHelper adLogHelper;

    public GoogleNativeBannerAdHelperImpl(AdLogHelper adLogHelper,
                                          AppPerformanceService performanceService,
                                          RemoteConfigService frcService) {
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    @Override
    public AdManagerAdRequest adManagerCustomAdRequest(AdDetails ad) {
        return AdManagerCustomTargetingDefaults.adManagerCustomAdRequest(this, ad);
    }

    /**
     * An unknown feature reads as false, so failures for an unmarked feature are handled.
     */
    public boolean getNativeAdWasLoaded(String adFeature) {
        Boolean nativeAdWasLoaded = this.nativeAdWasLoaded.get(adFeature);
        return nativeAdWasLoaded != null && nativeAdWasLoaded;
    }

    /**
     * Builds the native banner {@link AdLoader} for the slot of the current try.
     *
     * @param a: {@link Activity} param that used in {@link AdLoader.Builder#Builder(Context, String)} as {@link Context}
     * @param ad: {@link AdsDetails} param that we use to get {@link AdDetails#getSlot()}.
     * @param tryNr: {@link Integer} param that we use to get current tryNr count.
     * @param nativeBannerAdCallBack: {@link BannerAdCallBack} param that we use to retry with the next try on failure.
     */
    @Override
    public void loadNativeBanner(Activity a, AdsDetails ad, int tryNr, BannerAdCallBack nativeBannerAdCallBack) {
        String mode = ad.getAdDetail(tryNr).getMode();
        // Only the exact ad_manager mode starts the targeted request below. A mode that is neither
        // ad_mob nor ad_manager passes the checks but loads nothing.
        boolean isAdMob = "ad_mob".equals(mode);
        // The AdChoices logo goes top right, or top left when the app language is Arabic.
        int logoPosition = !TranslatesUtil.isArabicLanguage() ? NativeAdOptions.ADCHOICES_TOP_RIGHT : NativeAdOptions.ADCHOICES_TOP_LEFT;
        String slot = ad.getAdDetail(tryNr).getSlot();
        String adFeature = ad.getAdFeature();

        LogUtil.d(ad.getAdDetail(tryNr).getMode(), "Init native banner");

        // Without an activity, slot or mode, no request is logged and nothing is loaded, so the
        // caller gets no callback for this try.
        if (a != null && StringUtil.isNotNullOrEmpty(slot) && StringUtil.isNotNullOrEmpty(mode)) {
            adLogHelper.logAdOnRequest(adFeature);
            // Records which provider serves this feature before the load starts.
            AdsUtil.setCurrentProvider(adFeature, ad.getAdDetail(tryNr).getMode());

            var adListener = new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // Once the feature is marked loaded, later failures are ignored.
                    if (!getNativeAdWasLoaded(adFeature)) {
                        adLogHelper.logAdOnFail(ad, tryNr, adError.getCode(), adError.getMessage());

                        // Clears the shared native ad, so a later openNativeBanner gets null
                        // rather than an ad from an earlier load.
                        NativeBannerUtil.setGoogleNativeBanner(null);
                        // A failure at tryNr 1 asks for try 2 only if that entry has a mode. At
                        // tryNr 2 or higher no retry is asked.
                        if (nativeBannerAdCallBack != null && tryNr < 2 && ad.getAdDetail(tryNr + 1).getMode() != null) {
                            nativeBannerAdCallBack.initBannerAd(tryNr + 1);
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    adLogHelper.logAdOnClick(adFeature);
                }
            };

            // The loader delivers each loaded native ad straight to NativeBannerUtil rather than
            // to this class.
            var builder =  new AdLoader.Builder(a, slot)
                    .forNativeAd(NativeBannerUtil::setGoogleNativeBanner)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setAdChoicesPlacement(logoPosition)
                            .build())
                    .withAdManagerAdViewOptions(new AdManagerAdViewOptions.Builder().build())
                    .build();

            // AdMob gets an untargeted request, while Ad Manager gets custom targeting from the
            // current AdDetails.
            if (isAdMob) {
                var adRequest = new AdRequest.Builder().build();
                builder.loadAd(adRequest);
            }

            if (ad.getAdDetail(tryNr).getMode().equals("ad_manager")) {
                builder.loadAd(adManagerCustomAdRequest(ad.getAdDetail(tryNr)));
            }
        }
    }

    /**
     * <ul>
     *     <li>create new {@link NativeTemplateStyle.Builder} style and set font size and other.</li>
     * </ul>
     * @param nativeBanner: {@link TemplateView} param which represent native banner content.
     * @param a: {@link Activity} param that used by {@link TemplateView#setNativeAd(NativeAd, int, Activity)}
     *           as context.
     * @param btnColor: {@link Integer} param that is passed to {@link TemplateView#setNativeAd(NativeAd, int, Activity)}.
     */
    @Override
    public void openNativeBanner(TemplateView nativeBanner, Activity a, int btnColor) {
        if (nativeBanner != null) {
            var styles = new NativeTemplateStyle
                    .Builder();
            if (a != null) {
                // Text sizes change only on displays below the small-size limit, where remote
                // config picks 11 and 8 over 13 and 10. With no activity or a larger display, the
                // template's default sizes stay.
                if (SizingUtility.getDisplaySize(a) < GlobalConst.SMALL_DISPLAY_SIZE) {
                    if (frcService.needToSetSmallSize()) {
                        styles.withPrimaryTextSize(11f);
                        styles.withSecondaryTextSize(8f);
                    } else {
                        styles.withPrimaryTextSize(13f);
                        styles.withSecondaryTextSize(10f);
                    }
                }
            }

            nativeBanner.setStyles(styles.build());
            // The ad shown is whatever the last load stored in NativeBannerUtil, which is null
            // after a failed load.
            nativeBanner.setNativeAd(NativeBannerUtil.getGoogleNativeBanner(),
                    btnColor,
                    a);
        }
    }

    /**
     * A null feature is ignored rather than stored as a key.
     */
    public void setNativeAdWasLoaded(String adFeature, boolean res) {
        if (adFeature != null) {
            this.nativeAdWasLoaded.put(adFeature, res);
        }
    }
}
