package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

/**
 * loadNativeBanner requests a native ad for one try. openNativeBanner renders the ad held by
 * NativeBannerUtil into a TemplateView. Extends AdManagerCustomTargeting so Ad Manager requests
 * can carry custom targeting.
 */
public interface GoogleNativeBannerAdHelper extends AdManagerCustomTargeting {

    /**
     * <ul>
     * Create {@link AdLoader} and set:
     *
     * <li>{@link AdLoader.Builder#forNativeAd(OnNativeAdLoadedListener)}
     * <li>{@link AdLoader.Builder#withAdListener(AdListener)}
     * <li>{@link AdLoader.Builder#withNativeAdOptions(NativeAdOptions)}
     * <li>{@link AdLoader.Builder#withAdManagerAdViewOptions(AdManagerAdViewOptions)}
     *
     * </ul>
     */
    void loadNativeBanner(Activity activity, AdsDetails ad, int tryNr, BannerAdCallBack nativeBannerAdCallBack);

    /**
     * <ul>
     *
     * <li>create new {@link NativeTemplateStyle}
     * <li>{@link SizingUtility#getDisplaySize(Activity)} - call this method for get display screen size
     * <li>{@link GlobalConst#SMALL_DISPLAY_SIZE} - use to compare current device size and
     * set if for update {@link NativeTemplateStyle.Builder#withPrimaryTextSize(float)}
     * and {@link NativeTemplateStyle.Builder#withSecondaryTextSize(float)}
     * <li>{@link TemplateView#setStyles(NativeTemplateStyle)}
     * <li>{@link TemplateView#setNativeAd(NativeAd, int, Activity)}
     *
     * </ul>
     * @param nativeBanner: the banner {@link TemplateView} to fill.
     * @param a: {@link Activity} to get DisplayMetrics metrics.
     * @param btnColor: the value passed to {@link TemplateView#setNativeAd(NativeAd, int, Activity)}
     */
    void openNativeBanner(TemplateView nativeBanner, Activity a, int btnColor);
}
