/*
 * Per-id cooldown contract: start a timer, then ask whether showing is allowed.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

public interface AdsTimerHelper {
    void setTimer(String interstitialUniqueId);
    boolean isTimeToShow(String interstitialUniqueId);
}
