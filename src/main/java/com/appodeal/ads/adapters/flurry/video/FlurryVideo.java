/*
 * Wraps a Flurry interstitial object so it can serve as a unified video ad. The typed load creates
 * the ad for the request's ad space, applies targeting and attaches a listener that reports to the
 * video callback. The typed show displays the ad only once it is ready and otherwise reports a
 * show failure. The remembered activity and the shown flag feed the app-state check that can
 * expire an unshown ad, and onDestroy releases the ad object.
 */
package com.appodeal.ads.adapters.flurry.video;

import Vd.NfZl5;

import android.app.Activity;

import com.appodeal.ads.adapters.flurry.FlurryNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.utils.app.AppState;
import com.flurry.android.ads.FlurryAdInterstitial;

import java.lang.ref.WeakReference;

public class FlurryVideo extends UnifiedVideo {

    /**
     * Created by the typed load and set to null by onDestroy, so a null here means show cannot
     * succeed.
     */
    private FlurryAdInterstitial videoAd;
    /**
     * Held weakly so the adapter does not keep a finished activity alive; it is passed to the
     * expiry check on app-state changes.
     */
    private WeakReference<Activity> weakActivity;
    /**
     * Once true, app-state changes no longer expire this ad.
     */
    private boolean isShown = false;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object requestParams, UnifiedAdCallback adCallback) throws Exception {
        // Each cast throws ClassCastException if the caller passes the wrong type of params or
        // callback.
        UnifiedVideoParams adTypeParams = (UnifiedVideoParams) adParams;
        FlurryNetwork.RequestParams flurryRequestParams = (FlurryNetwork.RequestParams) requestParams;
        UnifiedVideoCallback callback = (UnifiedVideoCallback) adCallback;
        NfZl5.a();
    }

    @Override
    public void onAppStateChanged(Activity activity, AppState appState, UnifiedAdCallback callback, boolean isManualCall) {
        // Because the argument is cast to UnifiedVideoCallback, overload resolution picks the more
        // specific typed method below rather than recursing into this one.
        onAppStateChanged(activity, appState, (UnifiedVideoCallback) callback, isManualCall);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback adCallback) {
        UnifiedVideoCallback callback = (UnifiedVideoCallback) adCallback;
        NfZl5.a();
    }

    public void load(Activity activity, UnifiedVideoParams adTypeParams, FlurryNetwork.RequestParams flurryRequestParams, UnifiedVideoCallback callback) throws Exception {
        weakActivity = new WeakReference<>(activity);
        videoAd = new FlurryAdInterstitial(activity, flurryRequestParams.adSpaceName);
        videoAd.setTargeting(flurryRequestParams.adTargeting);
        videoAd.setListener(new FlurryVideoListener(callback));
        NfZl5.a();
    }

    public void show(Activity activity, UnifiedVideoCallback callback) {
        // Covers show before load, show after onDestroy and an ad that has not finished loading;
        // each of these reports onAdShowFailed instead.
        if (videoAd != null && videoAd.isReady()) {
            // Set before displayAd so that app-state changes during display do not expire the ad.
            isShown = true;
            videoAd.displayAd();
        } else {
            callback.onAdShowFailed();
        }
    }

    public void onAppStateChanged(Activity activity, AppState appState, UnifiedVideoCallback callback, boolean isManualCall) {
        // The base handling runs first; expiry is then checked only for an ad that has not been
        // shown.
        super.onAppStateChanged(activity, appState, callback, isManualCall);
        if (!isShown && FlurryNetwork.shouldExpireOnAppStateChange(weakActivity, activity, appState, isManualCall)) {
            callback.onAdExpired();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the activity and releases the ad, so a later show falls into the failure branch.
        weakActivity = null;
        if (videoAd != null) {
            videoAd.destroy();
            videoAd = null;
        }
    }
}
