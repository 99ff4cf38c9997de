/*
 * Loads Audience Network interstitials and keeps the latest ad and listener for each ad feature
 * key in two maps. initAd builds the ad for the attempt's slot, attaches the listener made by
 * listen and starts loading. It then stores the ad, destroying any earlier one for the same
 * feature. The listener forwards load errors, successes and display to the callback, and signals
 * dismissal through InterstitialAdUtil.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;

public final class FacebookInterstitialAdHelperImpl implements FacebookInterstitialAdHelper {

    /**
     * Holds one ad per feature key; replacing an entry destroys the old ad.
     */
    private final Map<String, InterstitialAd> interstitialAdMap = new HashMap<>();
    /**
     * Holds the latest listener per feature key; a new one overwrites the earlier one.
     */
    private final Map<String, InterstitialAdListener> interstitialAdListenerMap = new HashMap<>();

    @Override
    public void initAd(final AdsDetails adsDetails, Fragment fragment, int tryNr, LoadInterstitialCallBack callback) {
        FragmentActivity context = fragment.getActivity();

        // A detached fragment ends the call silently, with no callback.
        if (context == null) return;

        InterstitialAd interstitialAd = new InterstitialAd(context, adsDetails.getAdDetail(tryNr).getSlot());

        // Load an ad
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(listen(adsDetails, fragment, tryNr, callback))
                .build();

        interstitialAd.loadAd(loadAdConfig);
        // Stored after loadAd starts. The old ad for this feature is destroyed, so at most one ad
        // per feature stays in the map.
        InterstitialAd previousAd = interstitialAdMap.put(adsDetails.getAdFeature(), interstitialAd);
        if (previousAd != null && previousAd != interstitialAd) previousAd.destroy();

    }

    private InterstitialAdListener listen(final AdsDetails adsDetails, Fragment fragment, int tryNr, LoadInterstitialCallBack callback) {


        // Marks the result for this attempt's key as not ready while the listener is built, before
        // loading begins.
        if (callback != null) {
            callback.setInterstRes(adsDetails.getKey(tryNr), false);
        }

        interstitialAdListenerMap.put(adsDetails.getAdFeature(), new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (callback != null) {
                    callback.handleInterstOnFailed(fragment, adsDetails, tryNr, adError.getErrorCode(), adError.getErrorMessage());
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (callback != null) {
                    callback.handleInterstOnSuccess(adsDetails, tryNr);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (callback != null) {
                    // Passes 0 as the attempt number rather than tryNr.
                    callback.handleInterstOnShown(fragment, adsDetails, 0);
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Emits true on the shared interstitial-closed stream without checking callback,
                // so this fires even when callback is null.
                InterstitialAdUtil.getInterstClosed().onNext(true);
            }
        });
        return interstitialAdListenerMap.get(adsDetails.getAdFeature());
    }

    @Override
    public void showAd(String remoteConfigActivityName) {

    }
}
