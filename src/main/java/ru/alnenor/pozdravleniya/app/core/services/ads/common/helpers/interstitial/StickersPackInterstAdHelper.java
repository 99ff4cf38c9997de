/*
 * Answers when to preload and when to show the stickers-pack interstitial.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial;

public interface StickersPackInterstAdHelper {
    boolean needToInit();

    boolean needToShow(boolean isFree, String screenCode);

    boolean needToShowOnClick();
}
