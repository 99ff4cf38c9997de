/*
 * Answers whether a native banner ad should be loaded or shown, for on-screen banners, the share
 * dialog or app start, by ad index.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.nativebanner;

public interface NativeBannerAdHelper {
    boolean needToLoadNativeAdOnBanner(final int adNr);

    boolean needToLoadNativeAdOnShare(final int adNr);

    boolean needToShow(final int adNr);

    boolean needToShowOnBanner(final int adNr);

    boolean needToShowOnShare(final int adNr);

    boolean needToLoadOnStart();
}
