/*
 * Loads an AppLovin MAX native ad for an ad feature and later renders it into a host FrameLayout.
 * loadNativeBanner builds a new loader for each request and marks the feature as not loaded. On
 * the first success it stores the ad and loader through NativeBannerUtil and in nativeAdLoader. On
 * failure it clears the stored ad and may ask the callback to try the next attempt.
 * openNativeBanner renders through the saved loader, so it relies on a prior successful load. The
 * layout for both loading and rendering is picked from the fragment and dialog names held in
 * MainConfigs.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.max;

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

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeAdType;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public final class MaxNativeBannerHelperImpl implements MaxNativeBannerHelper {

    /**
     * Per-feature flag. It is reset to false at each request and set to true on the first success,
     * so further callbacks for that feature are ignored until the next request. A null feature
     * never gets an entry and so always counts as not loaded.
     */
    private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();
    private final AdLogHelper adLogHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    /**
     * The loader that fetched the last loaded ad, so openNativeBanner renders that ad through
     * it.
     */
    private MaxNativeAdLoader nativeAdLoader;

    public MaxNativeBannerHelperImpl(
        AdLogHelper adLogHelper,
        AppPerformanceService performanceService,
        RemoteConfigService frcService
    ) {
        this.adLogHelper = adLogHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
    }

    /**
     * Requests one ad from the slot of attempt tryNr. It returns without logging or calling back
     * when the activity is null or the slot is null or empty.
     */
    @Override
    public void loadNativeBanner(final Activity activity, final AdsDetails ad, final int tryNr, final BannerAdCallBack callback) {
        final String adFeature = ad.getAdFeature();
        final String adSlot = ad.getAdDetail(tryNr).getSlot();
        if (activity == null) {
            return;
        }
        if (!StringUtil.isNotNullOrEmpty(adSlot)) {
            return;
        }
        LogUtil.d(ad.getAdDetail(tryNr).getMode(), "Init native banner");
        adLogHelper.logAdOnRequest(adFeature);

        AdsUtil.setCurrentProvider(adFeature, ad.getAdDetail(tryNr).getMode());
        final NativeAdType adType = NativeBannerUtil.getNativeAdType("max");
        // Resetting the flag before loading lets this request's callbacks pass isNotLoadedNativeAd
        // even after an earlier request for the same feature succeeded.
        setNativeAdAsNotLoaded(adFeature);
        final MaxNativeAdLoader loader = new MaxNativeAdLoader(adSlot, activity);

        final MaxNativeAdListener nativeAdListener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd maxAd) {
                // Only the first outcome after the reset is handled; a later callback for the same
                // feature is dropped.
                if (isNotLoadedNativeAd(adFeature)) {
                    if (adFeature != null) nativeAdWasLoaded.put(adFeature, true);
                    // The field is shared by all features, so the loader of the most recent
                    // success is the one openNativeBanner renders with.
                    nativeAdLoader = loader;
                    NativeBannerUtil.setMaxNativeBanner(maxAd, loader);
                    adLogHelper.logAdOnSuccess(ad, tryNr);
                    performanceService.stopMetricMultiple("max" + PerformanceKeys._LOAD_NATIVE_BANNER);
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                if (isNotLoadedNativeAd(adFeature)) {
                    adLogHelper.logAdOnFail(ad, tryNr, error.getCode(), "");
                    // Clears the stored ad while passing the loader saved at the last success, not
                    // this request's loader.
                    NativeBannerUtil.setMaxNativeBanner(null, nativeAdLoader);
                    // Fall back to the next configured provider, if any
                    if (callback != null && tryNr < 2 && ad.getAdDetail(tryNr + 1).getMode() != null) {
                        // For example, a failure at tryNr 0 whose detail 1 has a mode leads to
                        // initBannerAd(1). At tryNr 2 the check 2 < 2 stops any further attempt.
                        callback.initBannerAd(tryNr + 1);
                    }
                }
            }
        };

        loader.setNativeAdListener(nativeAdListener);
        // The binder view uses the layout of the screen shown at request time, the same mapping
        // openNativeBanner applies when rendering.
        loader.loadAd(createNativeAdViewBinder(activity));
    }

    @Override
    public void openNativeBanner(final FrameLayout nativeView, Activity activity, int btnBackground) {
        if (nativeView == null || activity == null) {
            return;
        }
        // A fresh view is built on each call from the current screen, so its layout can differ
        // from the one used at load time if the screen changed.
        MaxNativeAdView adView = createNativeAdViewBinder(activity);
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            nativeAdLoader.destroy();
        }
        final MaxAd maxNativeBanner = NativeBannerUtil.getMaxNativeBanner();
        // A value of -1 or less keeps the template's styling. Any other value is applied as a
        // background resource to the call-to-action button, with white text.
        if (btnBackground > -1) {
            Button nativeCallToAction = adView.findViewById(R.id.cta);
            if (nativeCallToAction != null) {
                nativeCallToAction.setBackgroundResource(btnBackground);
                nativeCallToAction.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            }
        }

        // Binds the ad kept in NativeBannerUtil into the new view before it is attached to the
        // host.
        nativeAdLoader.render(adView, maxNativeBanner);
        nativeView.addView(adView);
    }

    private MaxNativeAdView createNativeAdViewBinder(Activity activity) {
        int layoutForCurrentScreen = getAdLayoutByScreenName();
        MaxNativeAdViewBinder.Builder binder = new MaxNativeAdViewBinder.Builder(layoutForCurrentScreen)
            .setTitleTextViewId(R.id.primary)
            .setBodyTextViewId(R.id.secondary)
            .setIconImageViewId(R.id.iconImageView)
            .setOptionsContentViewGroupId(R.id.native_privacy_information_icon_image)
            .setCallToActionButtonId(R.id.cta);

        // Only the medium template gets a media content view; the banner layouts bind text, icon,
        // options and button only.
        if (layoutForCurrentScreen == R.layout.mxnt_medium_template_view) {
            binder.setMediaContentViewGroupId(R.id.mediaContentView);
        }

        return new MaxNativeAdView(binder.build(), activity);
    }

    /**
     * Maps the current fragment, and for the details screen also the current dialog, to a native
     * ad layout; any unmatched name gets the big banner.
     */
    private int getAdLayoutByScreenName() {

        String currentPage = MainConfigs.getCurrentFragment();

        // With no current fragment recorded, the big banner layout is used.
        if (Strings.isNullOrEmpty(currentPage)) {
            return R.layout.mxnt_banner_big;
        }

        switch (currentPage) {
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
                return R.layout.mxnt_banner_small;
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                // The full share dialog takes precedence and gets the medium template. Otherwise
                // the 50 layout is used only when the small share dialog is open and the remote
                // flag allows it.
                String currentDialog = MainConfigs.getCurrentDialog();
                if (currentDialog.equals("ru.alnenor.pozdravleniya.app.screens.shareDialog.ShareDialog")) {
                    return R.layout.mxnt_medium_template_view;
                } else if (PageUtil.isSmallShareDialogOpened() && frcService.allowAction("smallBannerOnSharePostcard")) {
                    return R.layout.mxnt_banner_50;
                }
                return R.layout.mxnt_banner_big;
            default:
                return R.layout.mxnt_banner_big;
        }
    }

    /**
     * Both a missing entry and an explicit false mean not loaded.
     */
    private boolean isNotLoadedNativeAd(String postcardType) {
        Boolean loaded = nativeAdWasLoaded.get(postcardType);
        return loaded == null || !loaded;
    }

    /**
     * Null feature names are not stored, since they cannot be looked up by a later request.
     */
    private void setNativeAdAsNotLoaded(String nativeAdType) {
        if (nativeAdType != null) {
            nativeAdWasLoaded.put(nativeAdType, false);
        }
    }
}
