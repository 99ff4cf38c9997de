/*
 * Contract for banner containers passed as plain Objects. It covers which ad view is visible, the
 * placeholder skeleton, accessibility labels, and whether a banner may appear on the current
 * screen.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import android.view.View;

public interface BannerAdHelper {
    void setAdVisibility(Object ad, boolean showCustom, boolean showNativeAdGoogle, boolean showNativeAdFacebook, boolean showNativeAdMax, boolean showNativeAdMyTarget);
    void showPlaceholder(Object ad);
    void hidePlaceholder(Object ad);
    void setNativeBannerContentDescription(View bannerAdView, String description, int id);
    boolean isBannerAdValid();
}
