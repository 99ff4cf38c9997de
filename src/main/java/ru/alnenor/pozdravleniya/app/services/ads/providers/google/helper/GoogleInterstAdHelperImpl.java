/*
 * Loads Google interstitial ads for an ad feature and wires their events back to a
 * LoadInterstitialCallBack. initInterstitial picks one of two load paths: AdMob with a plain
 * request and the caller's slot, or Ad Manager with a targeted request built from the ad detail
 * for the current try. Each path builds a load callback, keeps it in adListenerMap under the ad's
 * feature, and passes it to the SDK. On a successful load the ad is stored in InterstitialAdUtil
 * and given a full-screen callback. Later show, fail and dismiss events then reach the same
 * callBack with the same try number.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;

public class GoogleInterstAdHelperImpl implements GoogleInterstAdHelper {

    // ADS LISTENER
    private final Map<String, AdLoadCallback> adListenerMap = new HashMap<>();

    /**
     * Returns silently when ad, fragment or its activity is null, so callBack receives no result
     * at all for that attempt.
     */
    public void initAdMobInterst(AdsDetails ad, String slot, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        if (ad == null || fragment == null || fragment.getActivity() == null) return;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd
                .load(fragment.getActivity(), slot, adRequest, listen(ad, fragment, tryNr, callBack));
    }

    /**
     * Same null guard as the AdMob path, but the request is built by adManagerCustomAdRequest from
     * the detail at index tryNr rather than being a plain request.
     */
    public void initAdManagerInterst(AdsDetails ad, String slot, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        if (ad == null || fragment == null || fragment.getActivity() == null) return;
        AdManagerInterstitialAd.load(
                fragment.getActivity(),
                slot,
                adManagerCustomAdRequest(ad.getAdDetail(tryNr)),
                adManagerlistener(ad, fragment, tryNr, callBack));
    }

    @Override
    public void initInterstitial(AdsDetails ad, boolean needToUseAdMob, String slot, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        if (needToUseAdMob) {
            initAdMobInterst(ad, slot, fragment, tryNr, callBack);
        } else {
            initAdManagerInterst(ad, slot, fragment, tryNr, callBack);
        }
    }

    /**
     * Marks this attempt's result as false before loading, so the result only turns positive
     * through handleInterstOnSuccess.
     */
    public InterstitialAdLoadCallback listen(AdsDetails ad, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        if (callBack != null) {
            callBack.setInterstRes(ad.getKey(tryNr), false);
        }
        adListenerMap.put(ad.getAdFeature(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Stores the ad under its feature first and then reads it back, so the full-screen
                // callback is attached to the stored instance.
                InterstitialAdUtil.setGoogleAdMobInterstAd(ad.getAdFeature(), interstitialAd);
                InterstitialAdUtil.getGoogleAdMobInterstAd(ad.getAdFeature())
                        .setFullScreenContentCallback(setFullScreenContentCallBack(ad, fragment, tryNr, callBack));
                if (callBack != null) {
                    callBack.handleInterstOnSuccess(ad, tryNr);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (callBack != null) {
                    ResponseInfo responseInfo = loadAdError.getResponseInfo();
                    // Prefers the adapter responses from the response info because they list each
                    // mediation adapter's outcome; falls back to the error message when no
                    // response info exists.
                    String message = responseInfo != null ? responseInfo.getAdapterResponses().toString() : loadAdError.getMessage();
                    callBack.handleInterstOnFailed(fragment, ad, tryNr, loadAdError.getCode(), message);
                }
            }
        });

        // Reads the callback back from the map under the key it was just put under, so the cast
        // always matches the type stored a line earlier.
        return (InterstitialAdLoadCallback) adListenerMap.get(ad.getAdFeature());
    }

    /**
     * Mirrors listen for Ad Manager ads, but its load failure passes only the error message and
     * not the adapter responses.
     */
    public AdManagerInterstitialAdLoadCallback adManagerlistener(AdsDetails ad, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        if (callBack != null) {
            callBack.setInterstRes(ad.getKey(tryNr), false);
        }
        adListenerMap.put(ad.getAdFeature(), new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                InterstitialAdUtil.setGoogleAdMobInterstAd(ad.getAdFeature(), interstitialAd);
                InterstitialAdUtil.getGoogleAdMobInterstAd(ad.getAdFeature())
                        .setFullScreenContentCallback(setFullScreenContentCallBack(ad, fragment, tryNr, callBack));
                if (callBack != null) {
                    callBack.handleInterstOnSuccess(ad, tryNr);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (callBack != null) {
                    callBack.handleInterstOnFailed(fragment, ad, tryNr, loadAdError.getCode(), loadAdError.getMessage());
                }
            }
        });

        return (AdManagerInterstitialAdLoadCallback) adListenerMap.get(ad.getAdFeature());
    }

    /**
     * Links show-time events of a loaded ad to the caller's callBack, reusing the ad and tryNr
     * captured at load time.
     */
    public FullScreenContentCallback setFullScreenContentCallBack(AdsDetails ad, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                if (callBack != null) {
                    // A failure to show goes through the same handler as a load failure, with the
                    // show error's code and message.
                    callBack.handleInterstOnFailed(fragment, ad, tryNr, adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                if (callBack != null) {
                    // Passes 0 as the third argument rather than tryNr.
                    callBack.handleInterstOnShown(fragment, ad, 0);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Emits true on the interstitial-closed stream even when callBack is null, so its
                // observers learn of every dismissal.
                InterstitialAdUtil.getInterstClosed().onNext(true);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        };
    }
}
