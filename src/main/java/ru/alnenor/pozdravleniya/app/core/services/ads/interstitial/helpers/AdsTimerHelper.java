/*
 * Contract for per-feature ad timers: check whether a feature is ready, then restart its
 * countdown.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers;

public interface AdsTimerHelper {
    boolean isTimeToShow(String adFeature);
    void setTimer(String adFeature);
}
