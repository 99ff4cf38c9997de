/*
 * Wraps a MoPub interstitial for the unified interstitial type. The typed load creates the ad with
 * the MoPub key, attaches a fullscreen listener and optional keywords, and unsubscribes its
 * broadcast receiver. On show, if MoPub requires a consent dialog, that dialog is shown first and
 * the ad is shown when it closes. The canSubscribe flag, set when a ready ad is shown, lets the
 * next manual app-state change subscribe the receiver once.
 */
package com.appodeal.ads.adapters.mopub.interstitial;

import Vd.NfZl5;

import android.app.Activity;

import com.appodeal.ads.adapters.mopub.MopubFullscreenListener;
import com.appodeal.ads.adapters.mopub.MopubNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.utils.app.AppState;
import com.mopub.mobileads.MoPubInterstitial;

public class MopubInterstitial extends UnifiedInterstitial {

    private MoPubInterstitial moPubInterstitial;
    /**
     * Armed by showAd for a ready ad and cleared again by the first manual app-state change that
     * subscribes.
     */
    private boolean canSubscribe = false;

    /**
     * Static entry point that the consent listener calls with the adapter instance and callback
     * captured at show time.
     */
    static void showAdAfterConsent(MopubInterstitial interstitial, UnifiedInterstitialCallback callback) {
        NfZl5.a();
    }

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object requestParams, UnifiedAdCallback adCallback) throws Exception {
        UnifiedInterstitialParams adTypeParams = (UnifiedInterstitialParams) adParams;
        MopubNetwork.RequestParams mopubRequestParams = (MopubNetwork.RequestParams) requestParams;
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) adCallback;
        NfZl5.a();
    }

    @Override
    public void onAppStateChanged(Activity activity, AppState appState, UnifiedAdCallback callback, boolean isManualCall) {
        // The cast routes the call to the typed overload.
        onAppStateChanged(activity, appState, (UnifiedInterstitialCallback) callback, isManualCall);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback adCallback) {
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) adCallback;
        NfZl5.a();
    }

    public void load(Activity activity, UnifiedInterstitialParams adTypeParams, MopubNetwork.RequestParams mopubRequestParams, UnifiedInterstitialCallback callback) throws Exception {
        moPubInterstitial = new MoPubInterstitial(activity, mopubRequestParams.mopubKey);
        moPubInterstitial.setInterstitialAdListener(new MopubFullscreenListener(callback, false));
        // The receiver starts unsubscribed and is subscribed only after a ready ad has been shown.
        MopubNetwork.unsubscribeBroadcastReceiver(moPubInterstitial);
        if (mopubRequestParams.mopubTargetKeywords != null) {
            moPubInterstitial.setKeywords(mopubRequestParams.mopubTargetKeywords);
        }
        NfZl5.a();
    }

    public void show(Activity activity, UnifiedInterstitialCallback callback) {
        if (MopubNetwork.shouldShowConsentDialog()) {
            // Showing the ad is deferred until the consent dialog closes; the anonymous listener
            // keeps this adapter and the callback until then.
            MopubNetwork.showConsentDialog(activity, new MopubNetwork.ConsentListener() {
                @Override
                public void onConsentDialogClosed() {
                    MopubInterstitial.showAdAfterConsent(MopubInterstitial.this, callback);
                }
            });
        } else {
            NfZl5.a();
        }
    }

    public void onAppStateChanged(Activity activity, AppState appState, UnifiedInterstitialCallback callback, boolean isManualCall) {
        super.onAppStateChanged(activity, appState, callback, isManualCall);
        // Unlike the view-based adapters, only manual calls with an activity act here, and each
        // armed show subscribes the receiver at most once.
        if (isManualCall) {
            if (activity != null) {
                if (moPubInterstitial != null && canSubscribe) {
                    canSubscribe = false;
                    MopubNetwork.subscribeBroadcastReceiverByContext(activity, moPubInterstitial);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes and detaches the listener before destroying, then nulls the field so showAd
        // reports failure afterwards.
        if (moPubInterstitial != null) {
            MopubNetwork.unsubscribeBroadcastReceiver(moPubInterstitial);
            moPubInterstitial.setInterstitialAdListener(null);
            moPubInterstitial.destroy();
            moPubInterstitial = null;
        }
    }

    private void showAd(UnifiedInterstitialCallback callback) {
        // A missing or not-ready ad reports onAdShowFailed and leaves canSubscribe false.
        if (moPubInterstitial != null && moPubInterstitial.isReady()) {
            canSubscribe = true;
            NfZl5.a_6();
        } else {
            callback.onAdShowFailed();
        }
    }
}
