/*
 * Loads and shows MoPub fullscreen ads as rewarded ads, picking a MoPubInterstitial or a MoPub
 * rewarded video from the "type" field of the request JSON. load stores the type and ad unit key
 * that show later reads, so show depends on a prior load. Interstitials have their broadcast
 * receiver unsubscribed at load; after a show, onAppStateChanged subscribes it again once.
 * Rewarded videos register a MopubRewardedListener for the key through MopubNetwork, and loading
 * fails if that registration fails. Before showing, a consent dialog may be displayed first.
 */
package com.appodeal.ads.adapters.mopub.rewarded_video;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.mopub.MopubFullscreenListener;
import com.appodeal.ads.adapters.mopub.MopubNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.utils.app.AppState;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;

public class MopubRewarded extends UnifiedRewarded {

    MoPubInterstitial mMoPubInterstitial;
    String mType;
    private String mopubKey;
    /**
     * Set when an interstitial is shown and cleared by onAppStateChanged, so the receiver is
     * subscribed once per show.
     */
    private boolean canSubscribe = false;

    // Forwards to the typed overload
    @Override
    public void load(Activity activity,
                     UnifiedAdParams params,
                     Object adParams,
                     UnifiedAdCallback callback) throws Exception {
        load(activity,
                (UnifiedRewardedParams) params,
                (MopubNetwork.RequestParams) adParams,
                (UnifiedRewardedCallback) callback);
    }

    public void load(Activity activity,
                     UnifiedRewardedParams rewardedParams,
                     MopubNetwork.RequestParams adParams,
                     UnifiedRewardedCallback callback) throws Exception {
        // A missing type defaults to "interstitial"; any other value, such as "banner", fails with
        // IncorrectAdunit.
        mType = adParams.jsonData.optString("type", "interstitial");
        mopubKey = adParams.mopubKey;
        switch (mType) {
            case "interstitial": {
                loadInterstitial(activity, adParams, callback);
            } break;
            case "rewarded": {
                loadRewardedVideo(activity, adParams, callback);
            } break;
            default: {
                callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            } break;
        }
    }

    private void loadInterstitial(Activity activity, MopubNetwork.RequestParams adParams, UnifiedRewardedCallback callback) {
        mMoPubInterstitial = new MoPubInterstitial(activity, mopubKey);
        mMoPubInterstitial.setInterstitialAdListener(new MopubFullscreenListener(callback, true));
        // Unsubscribed right after creation; onAppStateChanged subscribes it again with an
        // activity once the ad has been shown.
        MopubNetwork.unsubscribeBroadcastReceiver(mMoPubInterstitial);
        if (adParams.mopubTargetKeywords != null) {
            mMoPubInterstitial.setKeywords(adParams.mopubTargetKeywords);
        }
        mMoPubInterstitial.load();
    }

    private void loadRewardedVideo(Activity activity, MopubNetwork.RequestParams adParams, UnifiedRewardedCallback callback) {
        // Stays null when neither keywords nor location is set. Otherwise both are passed, with
        // null in the second and fourth positions.
        MoPubRewardedVideoManager.RequestParameters requestParameters = null;
        if (adParams.mopubTargetKeywords != null ||
                adParams.mopubTargetLocation != null) {
            requestParameters = new MoPubRewardedVideoManager.RequestParameters(
                    adParams.mopubTargetKeywords,
                    null,
                    adParams.mopubTargetLocation,
                    null);
        }
        // The video is requested only after a listener is registered for this key. A false result
        // ends with InternalError and no request.
        if (MopubNetwork.subscribeRewardedListener(mopubKey, new MopubRewardedListener(callback))) {
            MoPubRewardedVideos.loadRewardedVideo(mopubKey, requestParameters);
        } else {
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onAppStateChanged(Activity activity, AppState appState, UnifiedAdCallback callback, boolean show) {
        onAppStateChanged(activity, appState, (UnifiedRewardedCallback) callback, show);
    }

    public void onAppStateChanged(Activity activity, AppState appState, UnifiedRewardedCallback callback, boolean show) {
        super.onAppStateChanged(activity, appState, callback, show);
        // Acts only with a show flag and a non-null activity. Clearing canSubscribe before
        // subscribing means later state changes do nothing until the next show.
        if (show && activity != null) {
            if (mMoPubInterstitial != null && canSubscribe) {
                canSubscribe = false;
                MopubNetwork.subscribeBroadcastReceiverByContext(activity, mMoPubInterstitial);
            }
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedRewardedCallback) callback);
    }

    public void show(Activity activity, final UnifiedRewardedCallback callback) {
        // When consent is needed, the ad is shown only after the dialog closes, from its listener.
        if (MopubNetwork.shouldShowConsentDialog()) {
            MopubNetwork.showConsentDialog(activity, new MopubNetwork.ConsentListener() {
                @Override
                public void onConsentDialogClosed() {
                    showMopubAd(callback);
                }
            });
        } else {
            showMopubAd(callback);
        }
    }

    private void showMopubAd(UnifiedRewardedCallback callback) {
        // mType comes from load. Any type other than the two cases does nothing here, since load
        // already reported it as failed.
        switch (mType) {
            case "interstitial": {
                // Shows only a created and ready interstitial; otherwise the show fails at once.
                if (mMoPubInterstitial != null && mMoPubInterstitial.isReady()) {
                    canSubscribe = true;
                    mMoPubInterstitial.show();
                }  else {
                    callback.onAdShowFailed();
                }
            } break;
            case "rewarded": {
                // Readiness is checked by ad unit key, the same key the video was loaded with.
                if (MoPubRewardedVideos.hasRewardedVideo(mopubKey)) {
                    MoPubRewardedVideos.showRewardedVideo(mopubKey);
                } else {
                    callback.onAdShowFailed();
                }
            } break;
        }
    }

    @Override
    public void onDestroy() {
        // Only the interstitial is held by this object. It is unsubscribed, detached from its
        // listener and destroyed, and the field is cleared so a later onAppStateChanged skips it.
        if (mMoPubInterstitial != null) {
            MopubNetwork.unsubscribeBroadcastReceiver(mMoPubInterstitial);
            mMoPubInterstitial.setInterstitialAdListener(null);
            mMoPubInterstitial.destroy();
            mMoPubInterstitial = null;
        }
    }
}
