/*
 * Loads and manages a MoPub view for the unified MREC ad type. The typed load builds a
 * non-refreshing view with the ad unit, a listener and optional keywords and location. It has no
 * size check, so any request creates a view. The remembered activity and the isBroadcastSubscribed
 * flag are shared by the lifecycle methods, which subscribe the view's broadcast receiver on
 * resume or show and unsubscribe it on pause, hide or destroy.
 */
package com.appodeal.ads.adapters.mopub.mrec;

import Vd.NfZl5;

import android.app.Activity;

import com.appodeal.ads.adapters.mopub.MopubNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.utils.app.AppState;
import com.mopub.mobileads.MoPubView;

import java.lang.ref.WeakReference;

public class MopubMrec extends UnifiedMrec {

    private MoPubView adView;
    private WeakReference<Activity> activityReference;
    /**
     * Prevents double subscription; every unsubscribe path sets it back to false.
     */
    private boolean isBroadcastSubscribed = false;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object requestParams, UnifiedAdCallback adCallback) throws Exception {
        UnifiedMrecParams adTypeParams = (UnifiedMrecParams) adParams;
        MopubNetwork.RequestParams mopubRequestParams = (MopubNetwork.RequestParams) requestParams;
        UnifiedMrecCallback callback = (UnifiedMrecCallback) adCallback;
        NfZl5.a();
    }

    @Override
    public void onAppStateChanged(Activity activity, AppState appState, UnifiedAdCallback callback, boolean isManualCall) {
        // The cast picks the typed overload below.
        onAppStateChanged(activity, appState, (UnifiedMrecCallback) callback, isManualCall);
    }

    public void load(Activity activity, UnifiedMrecParams adTypeParams, MopubNetwork.RequestParams mopubRequestParams, UnifiedMrecCallback callback) throws Exception {
        activityReference = new WeakReference<>(activity);

        adView = new MoPubView(activity);
        adView.setAdUnitId(mopubRequestParams.mopubKey);
        adView.setAutorefreshEnabled(false);
        adView.setBannerAdListener(new MopubMrecListener(callback));
        // Starts unsubscribed so the receiver runs only between a resume or show and the next
        // pause, hide or destroy.
        MopubNetwork.unsubscribeBroadcastReceiver(adView);
        if (mopubRequestParams.mopubTargetKeywords != null) {
            adView.setKeywords(mopubRequestParams.mopubTargetKeywords);
        }
        if (mopubRequestParams.mopubTargetLocation != null) {
            adView.setLocation(mopubRequestParams.mopubTargetLocation);
        }
        NfZl5.a();
    }

    public void onAppStateChanged(Activity activity, AppState appState, UnifiedMrecCallback callback, boolean isManualCall) {
        super.onAppStateChanged(activity, appState, callback, isManualCall);
        // Only automatic changes with a non-null activity refresh the remembered activity and the
        // subscription.
        if (!isManualCall) {
            if (activity != null) {
                activityReference = new WeakReference<>(activity);
                // Needs a created view and no current subscription, so repeated resumes subscribe
                // once.
                if (appState == AppState.Resumed && adView != null && !isBroadcastSubscribed) {
                    isBroadcastSubscribed = true;
                    MopubNetwork.subscribeBroadcastReceiverByContext(activity, adView);
                } else if (appState == AppState.Paused) {
                    MopubNetwork.unsubscribeBroadcastReceiver(adView);
                    isBroadcastSubscribed = false;
                }
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Uses the remembered activity only while it is still alive; otherwise the next resume
        // subscribes.
        if (adView != null && !isBroadcastSubscribed) {
            if (activityReference != null && activityReference.get() != null) {
                isBroadcastSubscribed = true;
                MopubNetwork.subscribeBroadcastReceiverByContext(activityReference.get(), adView);
            }
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        // Unconditional unsubscribe followed by a flag reset lets a later show subscribe again.
        MopubNetwork.unsubscribeBroadcastReceiver(adView);
        isBroadcastSubscribed = false;
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before destroy and the field is nulled so later lifecycle calls
        // skip the view.
        if (adView != null) {
            MopubNetwork.unsubscribeBroadcastReceiver(adView);
            isBroadcastSubscribed = false;
            adView.setBannerAdListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
