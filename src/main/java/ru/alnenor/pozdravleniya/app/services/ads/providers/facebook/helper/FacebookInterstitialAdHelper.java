/*
 * Declares loading an Audience Network interstitial for a given attempt number, with results
 * reported to a LoadInterstitialCallBack, and showing one by its remote-config name.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper;

import androidx.fragment.app.Fragment;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;

public interface FacebookInterstitialAdHelper {
    void initAd(final AdsDetails adsDetails, Fragment fragment, int tryNr, LoadInterstitialCallBack callback);

    void showAd(String remoteConfigActivityName);
}
