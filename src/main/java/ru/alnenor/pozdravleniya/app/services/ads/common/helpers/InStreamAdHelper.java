/*
 * Contract deciding whether to load in-stream ads and whether to show one for a video.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

public interface InStreamAdHelper {
     boolean needToInitInStreamAd();
     boolean needToShow(String videoId);
}
