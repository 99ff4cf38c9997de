/*
 * Contract for timing screen loads by key and counting images loaded while logging those
 * durations.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog.helpers;

public interface LoadTimeEventLogHelper {

    void initLoadTimeEvent(String key);

    void resetLoadTimeEvent(String key);

    String getLoadTimeEventKey();

    String getLoadTimeText(String key);

    void iterImgNr();

    int getImgNr();

    void resetImgNr();

    boolean allowLogLoadingTimeOnThumbs();
}
