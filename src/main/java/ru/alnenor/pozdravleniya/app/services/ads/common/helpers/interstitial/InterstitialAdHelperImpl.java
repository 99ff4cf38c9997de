/*
 * Increments the stored click counter for an interstitial feature only when the named
 * remote-config flag allows it; otherwise the call does nothing.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial;

import androidx.annotation.NonNull;

import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public class InterstitialAdHelperImpl implements InterstitialAdHelper {

    @NonNull
    private final RemoteConfigService frcService;

    public InterstitialAdHelperImpl(@NonNull RemoteConfigService frcService) {
        this.frcService = frcService;
    }

    @Override
    public void iterateCountClicks(String remoteConfig, String feature) {
        // remoteConfig is the flag key checked through RemoteConfigService, while feature names
        // the counter in InterstitialAdUtil, so the two strings may differ.
        if (frcService.allowAction(remoteConfig)) {
            InterstitialAdUtil.iterateCountClicks(feature);
        }
    }
}
