/*
 * Wraps a MoPub interstitial as a video ad. load creates the interstitial for the key, attaches a
 * fullscreen listener that reports to the callback, drops any broadcast-receiver subscription,
 * applies keywords and passes the interstitial to MopubNetwork for initialization. show first runs
 * the consent dialog when MopubNetwork asks for it, then shows the interstitial if it is ready and
 * otherwise reports a show failure. A successful show sets canSubscribe, so the next
 * onAppStateChanged with firstLaunch and a non-null activity subscribes the receiver again once,
 * using that activity.
 */
package com.appodeal.ads.adapters.mopub.video;

import android.app.Activity;

import com.appodeal.ads.adapters.mopub.MopubFullscreenListener;
import com.appodeal.ads.adapters.mopub.MopubNetwork;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.utils.app.AppState;
import com.mopub.mobileads.MoPubInterstitial;

public class MopubVideo extends UnifiedVideo<MopubNetwork.RequestParams> {

    MoPubInterstitial mMoPubInterstitial;
    /**
     * Set only when show() is called on a ready interstitial, and cleared once the receiver is
     * subscribed again, so that happens at most once per show.
     */
    private boolean canSubscribe = false;

    @Override
    public void onAppStateChanged(Activity activity, AppState state, UnifiedVideoCallback callback, boolean firstLaunch) {
        super.onAppStateChanged(activity, state, callback, firstLaunch);
        if (firstLaunch && activity != null) {
            if (mMoPubInterstitial != null && canSubscribe) {
                // Cleared before subscribing so that later state changes do not subscribe a second
                // time.
                canSubscribe = false;
                MopubNetwork.subscribeBroadcastReceiverByContext(
                        activity, // Use current activity
                        mMoPubInterstitial
                        );
            }
        }
    }

    @Override
    public void load(Activity activity, UnifiedVideoParams params, MopubNetwork.RequestParams requestParams, UnifiedVideoCallback callback) throws Exception {
        mMoPubInterstitial = new MoPubInterstitial(activity, requestParams.mopubKey);
        mMoPubInterstitial.setInterstitialAdListener(new MopubFullscreenListener(callback, false));
        // The subscription is dropped at load time and restored only through onAppStateChanged
        // after a show.
        MopubNetwork.unsubscribeBroadcastReceiver(mMoPubInterstitial);
        if (requestParams.mopubTargetKeywords != null) {
            mMoPubInterstitial.setKeywords(requestParams.mopubTargetKeywords);
        }
        MopubNetwork.initializeMopub(activity, mMoPubInterstitial, params.consentData, false);
    }


    @Override
    public void show(Activity activity, UnifiedVideoCallback callback) {
        if (MopubNetwork.shouldShowConsentDialog()) {
            MopubNetwork.showConsentDialog(activity, new MopubNetwork.ConsentListener() {
                @Override
                public void onConsentDialogClosed() {

                    // showAd runs once the dialog closes, whatever the user chose in it.
                    MopubVideo.this.showAd(callback);
                }

            });
        } else {
            showAd(callback);
        }
    }

    private void showAd(UnifiedVideoCallback callback) {

        // The field is null before load and after onDestroy, and a null or not-ready interstitial
        // is reported through onAdShowFailed.
        if (mMoPubInterstitial != null && mMoPubInterstitial.isReady()) {
            canSubscribe = true;
            mMoPubInterstitial.show();
        } else {
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        if (mMoPubInterstitial != null) {
            MopubNetwork.unsubscribeBroadcastReceiver(mMoPubInterstitial);
            // The listener is detached before destroy, and the field is then nulled so a later
            // showAd reports a failure instead of touching the destroyed ad.
            mMoPubInterstitial.setInterstitialAdListener(null);
            mMoPubInterstitial.destroy();
            mMoPubInterstitial = null;
        }
    }

}
