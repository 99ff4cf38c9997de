/*
 * Contract for a banner ad container: toggling the placeholder, native banner visibility per
 * provider, accessibility text on native elements, and whether a banner may show on the current
 * screen.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import android.view.View;

public interface BannerAdHelper {
    void hidePlaceholder(Object adView);
    boolean isBannerAdValid();
    /**
     * The implementation names the second flag needToShowCustom and uses it to show the custom
     * banner.
     */
    void setAdVisibility(Object object,
                         boolean onOff,
                         boolean needToShowAdMobNative,
                         boolean needToShowFacebookNative,
                         boolean needToShowYandexNative,
                         boolean needToShowMyTargetNative);
    void setNativeBannerContentDescription(View currentView, String text, int elementID);
    void showPlaceholder(Object adView);
}
