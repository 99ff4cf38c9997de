/*
 * Decides, from an attempt number or from app start, whether the native banner ad should be loaded
 * or shown.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.nativebanner;

public interface NativeBannerAdHelper {

    boolean needToLoadNativeAdOnBanner(int tryNr);

    boolean needToLoadNativeAdOnShare(int tryNr);

    boolean needToLoadOnStart();

    boolean needToShow(int tryNr);

    boolean needToShowOnBanner(int tryNr);
}
