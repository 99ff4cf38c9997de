/*
 * Loads one AppLovin MAX native ad per ad feature and later draws it into a host FrameLayout.
 * loadNativeBanner creates a MaxNativeAdLoader, marks the feature as loading and not yet loaded,
 * and starts the request. On success, the listener stores the ad and its loader in
 * NativeBannerUtil and keeps the loader in a field. On failure, it asks the callback to retry with
 * the next ad detail. openNativeBanner builds a view from the template chosen for the current
 * screen and renders the stored ad through the stored loader, so a successful load must come
 * first.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.max;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeAdType;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.PageUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public final class MaxNativeBannerHelperImpl implements MaxNativeBannerHelper {

    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    /**
     * Per-feature flag: set to false when a request starts and to true on the first loaded ad.
     * After that, later listener callbacks for that feature are ignored until the next request. A
     * missing key counts as not loaded.
     */
    private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();

    /**
     * The loader that fetched the last loaded ad, so openNativeBanner renders that ad through
     * it.
     */
    private MaxNativeAdLoader nativeAdLoader;

    public MaxNativeBannerHelperImpl(AdLogHelper adLogHelper,
                                     AppPerformanceService performanceService,
                                     RemoteConfigService frcService) {
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    @Override
    public void loadNativeBanner(Activity activity,
                                 AdsDetails ads,
                                 int tryNr,
                                 BannerAdCallBack callBack) {
        // tryNr selects which configured ad detail, and so which mode and slot, this attempt uses.
        String slot = ads.getAdDetail(tryNr).getSlot();

        if (activity == null) return;

        // With no slot, the method returns before logging, flagging or calling back, so no retry
        // is triggered.
        if (!StringUtil.isNotNullOrEmpty(slot)) return;

        String adFeature = ads.getAdFeature();

        LogUtil.d(ads.getAdDetail(tryNr).getMode(),
                "Init native banner");

        adLogHelper.logAdOnRequest(adFeature);

        NativeBannerUtil.setNativeAdLoadRunning(adFeature, "max", true);

        AdsUtil.setCurrentProvider(adFeature, ads.getAdDetail(tryNr).getMode());

        // Resets the flag so the listener below acts on this request's result and not on an
        // earlier success.
        setNativeAdAsNotLoaded(adFeature);

        MaxNativeAdLoader loader = new MaxNativeAdLoader(ads.getAdDetail(tryNr).getSlot(), activity);

        // The type is resolved once here and used only by the success path. The failure path uses
        // the (feature, provider) overloads instead.
        NativeAdType nativeAdType = NativeBannerUtil.getNativeAdType("max");
        MaxNativeAdListener listener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView,
                                         MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);

                if (isNotLoadedNativeAd(adFeature)) {
                    if (adFeature != null)
                        nativeAdWasLoaded.put(adFeature, true);
                    // The field is overwritten only on success, so openNativeBanner renders with
                    // the loader that produced the stored ad.
                    nativeAdLoader = loader;
                    NativeBannerUtil.setMaxNativeBanner(ad, loader);
                    NativeBannerUtil.setNativeAdLoadRunning(nativeAdType, adFeature, false);
                    NativeBannerUtil.setNativeAdLoaded(nativeAdType, adFeature, true);
                    adLogHelper.logAdOnSuccess(ads, tryNr);
                    performanceService.stopMetricMultiple("max" + PerformanceKeys._LOAD_NATIVE_BANNER);
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId,
                                             MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);

                if (isNotLoadedNativeAd(adFeature)) {
                    adLogHelper.logAdOnFail(ads, tryNr, error.getCode(), "");
                    // Clears the stored ad but passes the loader from the last success, not the
                    // one that just failed.
                    NativeBannerUtil.setMaxNativeBanner(null, nativeAdLoader);
                    NativeBannerUtil.setNativeAdLoadRunning(adFeature, "max", false);
                    // Example: attempt 0 fails and detail 1 has a mode, so initBannerAd(1) is
                    // called. At attempt 2 there is no retry, and the feature is marked not
                    // loaded. When callBack is null, neither happens.
                    if (callBack != null) {
                        // Retry with the next configured ad detail, if there is one
                        if (tryNr < 2 && ads.getAdDetail(tryNr + 1).getMode() != null) {
                            callBack.initBannerAd(tryNr + 1);
                        } else {
                            NativeBannerUtil.setNativeAdLoaded(adFeature, "max", false);
                        }
                    }
                }
            }
        };

        loader.setNativeAdListener(listener);
        // A fresh view is passed, so the template follows the screen that is current at load time.
        loader.loadAd(createNativeAdViewBinder(activity));
    }

    @Override
    public void openNativeBanner(FrameLayout nativeAdLayout,
                                 Activity activity,
                                 int btnBackground) {
        if (nativeAdLayout == null || activity == null) return;

        MaxNativeAdView nativeAdView =
                createNativeAdViewBinder(activity);

        if (nativeAdView.getParent() != null) {
            ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            nativeAdLoader.destroy();
        }

        MaxAd nativeBanner = NativeBannerUtil.getMaxNativeBanner();

        // A value of -1 or lower keeps the template's own button styling. Otherwise the
        // call-to-action gets that background resource and white text.
        if (btnBackground > -1) {
            Button nativeAdCallToAction =
                    nativeAdView.findViewById(R.id.cta);
            if (nativeAdCallToAction != null) {
                nativeAdCallToAction.setBackgroundResource(btnBackground);
                nativeAdCallToAction.setTextColor(
                        ContextCompat.getColor(activity, R.color.colorWhite));
            }
        }

        // nativeAdLoader is set only by a successful load, so this needs loadNativeBanner to have
        // succeeded first.
        nativeAdLoader.render(nativeAdView, nativeBanner);

        nativeAdLayout.addView(nativeAdView);
    }

    /**
     * Binds the chosen template's view ids to MAX's title, body, icon, options and call-to-action
     * slots. A media view is bound only for the medium template.
     */
    private MaxNativeAdView createNativeAdViewBinder(Activity activity) {
        int layout = getAdLayoutByScreenName();

        MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(layout)
                .setTitleTextViewId(R.id.primary)
                .setBodyTextViewId(R.id.secondary)
                .setIconImageViewId(R.id.iconImageView)
                .setOptionsContentViewGroupId(R.id.native_privacy_information_icon_image)
                .setCallToActionButtonId(R.id.cta);

        if (layout == R.layout.mxnt_medium_template_view)
            builder.setMediaContentViewGroupId(R.id.mediaContentView);

        return new MaxNativeAdView(builder.build(), activity);
    }

    /**
     * Chooses the template from the current fragment's class name. For example, the categories
     * menu gets the small banner, while an unknown or empty name gets the big banner.
     */
    private int getAdLayoutByScreenName() {
        if (Strings.isNullOrEmpty(MainConfigs.getCurrentFragment()))
            return R.layout.mxnt_banner_big;

        return switch (MainConfigs.getCurrentFragment()) {
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment",
                    "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment" ->
                    R.layout.mxnt_banner_small;
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment" -> {
                // If the share dialog is open over the postcard details screen, the medium
                // template with media is used.
                if (MainConfigs.getCurrentDialog()
                        .equals("ru.alnenor.pozdravleniya.app.screens.shareDialog.ShareDialog"))
                    yield R.layout.mxnt_medium_template_view;

                // The banner_50 layout is used only when the small share dialog is open and remote
                // config allows the smallBannerOnSharePostcard action.
                if (PageUtil.isSmallShareDialogOpened() &&
                        frcService.allowAction("smallBannerOnSharePostcard"))
                    yield R.layout.mxnt_banner_50;

                yield R.layout.mxnt_banner_big;
            }
            default -> R.layout.mxnt_banner_big;
        };
    }

    /**
     * A null feature is never stored, so isNotLoadedNativeAd(null) always reports not loaded.
     */
    private void setNativeAdAsNotLoaded(String adFeature) {
        if (adFeature != null)
            nativeAdWasLoaded.put(adFeature, false);
    }

    /**
     * Example: with no entry, or with an entry of false, the result is true. It is false only
     * after a success for that feature.
     */
    private boolean isNotLoadedNativeAd(String adFeature) {
        Boolean isLoaded = nativeAdWasLoaded.get(adFeature);
        return isLoaded == null || !isLoaded;
    }
}
