/*
 * Routes a rewarded-ad setup request to an AdMob or an Ad Manager path according to a flag, and
 * builds SDK callbacks that forward load failures and dismissals to a RewardedCallback. Loaded
 * RewardedAd objects are kept in a shared map by key through setGoogleRewardedAd. showRewarded
 * reads only the "rewarded" entry, so that key must be stored first or showing does nothing.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public class GoogleRewardedHelperImpl implements GoogleRewardedHelper {
    /**
     * Duplicate keys replace the earlier ad, and null keys are never stored.
     */
    private final Map<String, RewardedAd> googleRewardedAd = new HashMap<>();

    public void initAdManagerRewarded(final Activity activity, final AdsDetails ad,
                                      String slot, final int tryNr, final RewardedCallback callBack, final boolean isLoadingFromBtnClick) {
        // A null ad or activity makes the call a silent no-op, with no failure reported to the
        // callback.
        if (ad != null && activity != null) {
            // The request is built from the ad detail chosen by tryNr, so each retry attempt can
            // use a different detail.
            this.adManagerCustomAdRequest(ad.getAdDetail(tryNr));
            this.listen(activity, ad, tryNr, callBack, isLoadingFromBtnClick);
        }
    }

    public void initAdMobRewarded(final Activity activity, final AdsDetails ad,
                                  String slot, final int tryNr, final RewardedCallback callBack, final boolean isLoadingFromBtnClick) {
        if (ad != null && activity != null) {
            new AdRequest.Builder().build();
            this.listen(activity, ad, tryNr, callBack, isLoadingFromBtnClick);
        }
    }

    /**
     * Only the request-building step differs between the two paths; both end in listen with the
     * same arguments.
     */
    public void initRewarded(final Activity activity, final AdsDetails ad, final boolean isAdMob, String slot, final int tryNr, final RewardedCallback callBack, final boolean isLoadingFromBtnClick) {
        if (isAdMob) {
            this.initAdMobRewarded(activity, ad, slot, tryNr, callBack, isLoadingFromBtnClick);
        } else {
            this.initAdManagerRewarded(activity, ad, slot, tryNr, callBack, isLoadingFromBtnClick);
        }
    }

    /**
     * The returned callback ignores a successful load and only acts on failure, passing the
     * activity, ad and tryNr back so the caller can decide on a retry.
     */
    public RewardedAdLoadCallback listen(final Activity activity, final AdsDetails ad, final int tryNr, final RewardedCallback callBack, final boolean isLoadingFromBtnClick) {
        return new RewardedAdLoadCallback() {
            public void onAdLoaded(RewardedAd rewardedAd) {
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                ResponseInfo responseInfo = adError.getResponseInfo();
                // With response info present, the error text is the adapter responses list;
                // otherwise it falls back to the SDK error message.
                String error = responseInfo != null ? responseInfo.getAdapterResponses().toString() : adError.getMessage();
                callBack.handleRewardedOnFailed(activity, ad, tryNr, adError.getCode(), error);
            }
        };
    }


    public FullScreenContentCallback setFullScreenContentCallBack(final Activity activity, final AdsDetails ad, final RewardedCallback callBack, final int tryNr) {
        return new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Dismissal is reported with false, and a null callback is tolerated here.
                if (callBack != null) {
                    callBack.handleRewardedOnDismiss(activity, false);
                }


            }

            public void onAdShowedFullScreenContent() {
            }
        };
    }

    public void setGoogleRewardedAd(String key, RewardedAd val) {
        // A null value can still be stored under a non-null key, after which showRewarded finds
        // nothing to show.
        if (key != null) {
            this.googleRewardedAd.put(key, val);
        }

    }

    public void showRewarded(final Activity activity, final AdsDetails ads, final RewardedCallback callback) {
        final RewardedAd googleRewardedAd = this.googleRewardedAd.get("rewarded");
        // With no stored ad, nothing is shown and the callback is not notified.
        if (googleRewardedAd != null) {
            OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Each earned reward is forwarded with the same activity and ads that were
                    // passed to showRewarded.
                    callback.handleRewardedOnEarned(activity, ads);
                }
            };
            googleRewardedAd.show(activity, rewardListener);
        }
    }
}
