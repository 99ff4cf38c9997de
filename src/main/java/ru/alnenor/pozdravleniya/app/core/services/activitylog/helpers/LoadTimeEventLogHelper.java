/*
 * Declares a contract for timing load events keyed by a type string, counting loaded images and
 * gating thumbnail load-time logging.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers;

public interface LoadTimeEventLogHelper {

    boolean allowLogLoadingTimeOnThumbs();

    int getImgNr();

    String getLoadTimeEventKey();

    String getLoadTimeText(String type);

    void initLoadTimeEvent(String type);

    void iterImgNr();

    void resetImgNr();

    void resetLoadTimeEvent(String type);
}
