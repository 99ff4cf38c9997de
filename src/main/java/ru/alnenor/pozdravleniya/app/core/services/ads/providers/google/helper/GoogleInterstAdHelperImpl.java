/*
 * Starts interstitial loads through the Google Mobile Ads SDK and reports results back to a
 * LoadInterstitialCallBack. initInterstitial picks the AdMob path, which sends an untargeted
 * AdRequest, or the Ad Manager path, which sends a request with custom targeting from the slot's
 * AdDetails. Each path first marks the try's key as not ready on the callback, then registers its
 * load callback in adListenerMap under the ad feature. A newer load for the same feature therefore
 * replaces the older entry. setFullScreenContentCallBack builds the callback used while showing,
 * routing show failures and dismissals to the caller.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;

public class GoogleInterstAdHelperImpl implements GoogleInterstAdHelper {

    /**
     * Keyed by ad feature, it holds the load callback most recently made for that feature, of
     * either type, which is why the getters cast on the way out.
     */
    private final Map<String, AdLoadCallback> adListenerMap = new HashMap<>();

    @Override
    public void initInterstitial(AdsDetails ad, boolean isAdMob, String olkMode, Activity a, int tryNr, LoadInterstitialCallBack callBack) {
        if (isAdMob) {
            initAdMobInterst(ad, olkMode, a, tryNr, callBack);
        } else {
            initAdManagerInterst(ad, olkMode, a, tryNr, callBack);
        }
    }

    @Override
    public AdManagerAdRequest adManagerCustomAdRequest(AdDetails ad) {
        return AdManagerCustomTargetingDefaults.adManagerCustomAdRequest(this, ad);
    }

    /**
     * Marks the try's key as not loaded before the load starts. It then stores and returns a
     * callback that forwards the failure code and message for the same try to the caller, which
     * decides whether to retry.
     */
    public AdManagerInterstitialAdLoadCallback adManagerlistener(AdsDetails ad, Activity a, int tryNr, LoadInterstitialCallBack callBack) {
        if (callBack != null)
            callBack.setInterstRes(ad.getKey(tryNr), false);

        this.adListenerMap
                .put(ad.getAdFeature(),
                        new AdManagerInterstitialAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                if (callBack != null) {
                                    callBack.handleInterstOnFailed(a, ad, tryNr, adError.getCode(), adError.getMessage());
                                }
                            }

                            @Override
                            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {

                            }
                        });
        // The cast holds because the entry for this feature was put just above with this exact
        // type.
        return (AdManagerInterstitialAdLoadCallback) this.adListenerMap.get(ad.getAdFeature());
    }

    public void initAdManagerInterst(AdsDetails ad, String olkMode, Activity a, int tryNr, LoadInterstitialCallBack callBack) {
        // A null ad or activity returns without loading, so no not-loaded flag is set and the
        // callback never hears of this try.
        if (ad == null || a == null) {
            return;
        }
        // The slot, the targeted request and the listener are all built from the same tryNr, so
        // they refer to one AdDetails entry.
        AdManagerInterstitialAd.load(a, ad.getAdDetail(tryNr).getSlot(), adManagerCustomAdRequest(ad.getAdDetail(tryNr)),
                adManagerlistener(ad, a, tryNr, callBack));
    }

    public void initAdMobInterst(AdsDetails ad, String olkMode, Activity a, int tryNr, LoadInterstitialCallBack callBack) {
        if (ad == null || a == null) {
            return;
        }

        var adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(a, ad.getAdDetail(tryNr).getSlot(), adRequest, listen(ad, a, tryNr, callBack));
    }

    /**
     * Same flow as the Ad Manager listener, but the failure text sent on is the adapter responses
     * when the error carries response info, falling back to the plain message.
     */
    public InterstitialAdLoadCallback listen(AdsDetails ad, Activity a, int tryNr, LoadInterstitialCallBack callBack) {
        if (callBack != null)
            callBack.setInterstRes(ad.getKey(tryNr), false);

        this.adListenerMap
                .put(ad.getAdFeature(),
                        new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                if (callBack != null) {
                                    var CODE_MSG = adError.getResponseInfo() != null ?
                                            adError.getResponseInfo().getAdapterResponses().toString() : adError.getMessage();
                                    callBack.handleInterstOnFailed(a, ad, tryNr, adError.getCode(), CODE_MSG);
                                }
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {

                            }
                        });
        return (InterstitialAdLoadCallback) this.adListenerMap.get(ad.getAdFeature());
    }

    /**
     * On a show failure, the try's key is set back to not ready. The caller is then told through
     * the load-failure handler and then the show-failure handler, in that order.
     */
    public FullScreenContentCallback setFullScreenContentCallBack(AdsDetails ad, Activity a, int tryNr, LoadInterstitialCallBack callBack) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                if (callBack != null) {
                    callBack.setInterstRes(ad.getKey(tryNr), false);
                    callBack.handleInterstOnFailed(a, ad, tryNr, adError.getCode(), adError.getMessage());
                    callBack.handleInterstOnFailedShow(a, ad, tryNr, adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The closed signal is emitted even when there is no callback, so subscribers on
                // InterstitialAdUtil hear of each dismissal.
                InterstitialAdUtil.getInterstClosed().onNext(true);
                if (callBack != null) {
                    callBack.handleInterstOnDismiss(a, ad, tryNr);
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (callBack != null) {
                }
            }
        };
    }
}
