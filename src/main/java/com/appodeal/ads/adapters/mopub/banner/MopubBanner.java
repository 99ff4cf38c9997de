/*
 * Loads and manages a MoPub banner view for the unified banner ad type. The typed load rejects
 * sizes larger than the slot allows, then builds a non-refreshing view with the ad unit, a
 * listener and optional keywords and location. The isBroadcastSubscribed flag and the remembered
 * activity are shared by the lifecycle methods. Resume and onShow subscribe the view's broadcast
 * receiver once, while pause, onHide and onDestroy unsubscribe it.
 */
package com.appodeal.ads.adapters.mopub.banner;

import Vd.NfZl5;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.mopub.MopubNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.utils.app.AppState;
import com.mopub.mobileads.MoPubView;

import java.lang.ref.WeakReference;

public class MopubBanner extends UnifiedBanner {

    private MoPubView bannerView;
    /**
     * Refreshed on every automatic app-state change so onShow can subscribe with a live activity.
     */
    private WeakReference<Activity> activityReference;
    /**
     * Guards against subscribing the same view twice; every path that unsubscribes resets it to
     * false.
     */
    private boolean isBroadcastSubscribed = false;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object requestParams, UnifiedAdCallback adCallback) throws Exception {
        UnifiedBannerParams adTypeParams = (UnifiedBannerParams) adParams;
        MopubNetwork.RequestParams mopubRequestParams = (MopubNetwork.RequestParams) requestParams;
        UnifiedBannerCallback callback = (UnifiedBannerCallback) adCallback;
        NfZl5.a();
    }

    @Override
    public void onAppStateChanged(Activity activity, AppState appState, UnifiedAdCallback callback, boolean isManualCall) {
        // The cast selects the typed overload below.
        onAppStateChanged(activity, appState, (UnifiedBannerCallback) callback, isManualCall);
    }

    public void load(Activity activity, UnifiedBannerParams adTypeParams, MopubNetwork.RequestParams mopubRequestParams, UnifiedBannerCallback callback) throws Exception {
        activityReference = new WeakReference<>(activity);

        // Missing keys default to 320 by 50. For example, a request with no size against a slot
        // that is 300 wide fails, because 320 > 300.
        int width = mopubRequestParams.jsonData.optInt("width", 320);
        int height = mopubRequestParams.jsonData.optInt("height", 50);
        if (width > adTypeParams.getMaxWidth(activity) || height > adTypeParams.getMaxHeight(activity)) {
            // Returns before any view is created, so bannerView stays null and the subscription
            // paths skip it.
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        bannerView = new MoPubView(activity);
        bannerView.setAdUnitId(mopubRequestParams.mopubKey);
        // Auto-refresh is off, so the view does not reload on its own after this load.
        bannerView.setAutorefreshEnabled(false);
        bannerView.setBannerAdListener(new MopubBannerListener(callback, width, height));
        // Unsubscribes straight after creation so the receiver is only active when this adapter
        // subscribes it on resume or show.
        MopubNetwork.unsubscribeBroadcastReceiver(bannerView);
        if (mopubRequestParams.mopubTargetKeywords != null) {
            bannerView.setKeywords(mopubRequestParams.mopubTargetKeywords);
        }
        if (mopubRequestParams.mopubTargetLocation != null) {
            bannerView.setLocation(mopubRequestParams.mopubTargetLocation);
        }
        NfZl5.a();
    }

    public void onAppStateChanged(Activity activity, AppState appState, UnifiedBannerCallback callback, boolean isManualCall) {
        super.onAppStateChanged(activity, appState, callback, isManualCall);
        // Manual calls are ignored here; only automatic lifecycle changes that carry an activity
        // update the subscription.
        if (!isManualCall) {
            if (activity != null) {
                activityReference = new WeakReference<>(activity);
                // The flag keeps repeated Resumed events from subscribing twice.
                if (appState == AppState.Resumed && bannerView != null && !isBroadcastSubscribed) {
                    isBroadcastSubscribed = true;
                    MopubNetwork.subscribeBroadcastReceiverByContext(activity, bannerView);
                } else if (appState == AppState.Paused) {
                    MopubNetwork.unsubscribeBroadcastReceiver(bannerView);
                    isBroadcastSubscribed = false;
                }
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // The subscription is skipped if the remembered activity has been collected, and is
        // retried on the next resume.
        if (bannerView != null && !isBroadcastSubscribed) {
            if (activityReference != null && activityReference.get() != null) {
                isBroadcastSubscribed = true;
                MopubNetwork.subscribeBroadcastReceiverByContext(activityReference.get(), bannerView);
            }
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        // Runs even when already unsubscribed and resets the flag so the next show can subscribe
        // again.
        MopubNetwork.unsubscribeBroadcastReceiver(bannerView);
        isBroadcastSubscribed = false;
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before destroy, and the field is nulled so later lifecycle calls
        // skip the view.
        if (bannerView != null) {
            MopubNetwork.unsubscribeBroadcastReceiver(bannerView);
            isBroadcastSubscribed = false;
            bannerView.setBannerAdListener(null);
            bannerView.destroy();
            bannerView = null;
        }
    }
}
