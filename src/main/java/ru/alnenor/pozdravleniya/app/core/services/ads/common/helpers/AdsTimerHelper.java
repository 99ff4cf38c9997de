package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

/**
 * Per-feature cooldown: setTimer starts a block, and isTimeToShow reports whether it has lifted.
 */
public interface AdsTimerHelper {
    boolean isTimeToShow(String adFeature);
    void setTimer(String adFeature);
}
