/*
 * Counts user clicks toward an interstitial, gated by a remote-config switch.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial;

public interface InterstitialAdHelper {
    void iterateCountClicks(String remoteConfig, String feature);
}
