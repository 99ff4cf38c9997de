/*
 * Tears down a loaded ad. requestUnload notifies interstitial listeners, lets the manager prepare,
 * then posts unloadAd to the UI thread. unloadAd empties and hides the ad layout and its
 * container, blanks and destroys the web view, reports the close and marks the manager unloaded.
 */
package com.zendelia.visx.sdk.mraid;

import android.view.View;
import android.widget.LinearLayout;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;

public final class UnloadHandler {

    /**
     * Unload ad.
     */
    public static void unloadAd(VisxAdSDKManager manager) {
        // Nothing is done unless the web view, its container and the ad layout all exist, so a
        // second call after visxAdView is nulled below returns at once.
        if (manager.visxAdView == null || manager.getVisxAdViewContainer() == null || manager.adLayout == null) {
            return;
        }
        if (manager.adLayout.getChildCount() > 0) {
            manager.adLayout.removeAllViews();
        }
        manager.adLayout.setVisibility(View.GONE);

        if (manager.getVisxAdViewContainer().getChildCount() > 0) {
            manager.getVisxAdViewContainer().removeAllViews();
        }
        manager.getVisxAdViewContainer().setVisibility(View.GONE);

        if (manager.visxAdView != null) {
            manager.visxAdView.loadUrl("about:blank");
            manager.visxAdView.setVisibility(View.GONE);
            manager.visxAdView.destroy();
        }
        manager.adCallback.onAdClosed();
        manager.cleanUp();
        manager.visxAdView = null;
        manager.adUnloaded = true;
    }

    /**
     * Called on unload.
     *
     */
    public static void requestUnload(VisxAdSDKManager manager) {
        if (manager.isInterstitial) manager.adCallback.onInterstitialWillBeClosed();
        manager.prepareUnload();
        manager.runOnUiThread(() -> unloadAd(manager));
    }
}
