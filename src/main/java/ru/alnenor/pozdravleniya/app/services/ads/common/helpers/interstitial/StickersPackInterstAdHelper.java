/*
 * Decides when a sticker-pack interstitial should be initialised, or shown on click or on screen.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial;

public interface StickersPackInterstAdHelper {
    boolean needToShowOnClick();

    boolean needToShow(boolean isFree, String nativeBannerAction);

    boolean needToInit();
}
