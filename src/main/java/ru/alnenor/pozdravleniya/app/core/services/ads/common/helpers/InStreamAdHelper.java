/*
 * Contract for deciding when in-stream video ads are loaded and shown.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

public interface InStreamAdHelper {
    boolean needToInitInStreamAd();

    boolean needToShow(String actionName);
}
