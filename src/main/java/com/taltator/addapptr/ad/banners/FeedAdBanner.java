/*
 * Shows a FeedAd placement as a banner. load gets the placement id through FeedAdHelper, creates
 * the FeedAdView and applies optional spinner and shutter-colour settings from the app manifest's
 * meta-data. It then either reuses an ad that FeedAd already has active for the placement or
 * requests a new one, and in both cases it registers the listener with FeedAd. The listener
 * handles only events for this placement. A load sets canReportExpiration and reports success. An
 * open while the view is shown reports a pause and a click. An error becomes an expiry once an ad
 * has loaded, and a load failure before that.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zalnenor.android.FeedAd;
import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdListener;
import com.zalnenor.android.FeedAdView;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.FeedAdHelper;
import com.taltator.addapptr.module.Logger;

public class FeedAdBanner extends BannerAd {

    /**
     * Boolean meta-data; true hides the loading indicator.
     */
    private static final String FEEDAD_DISABLE_SPINNER = "com.taltator.addapptr.feedad_disable_spinner";
    /**
     * String meta-data in a form Color.parseColor accepts, such as "#FF0000".
     */
    private static final String FEEDAD_SHUTTER_COLOUR = "com.taltator.addapptr.feedad_shutter_colour";

    private FeedAdView feedAdView;
    private String feedAdPlacementId;
    private FeedAdListener feedAdListener;
    /**
     * False until an ad for this placement is loaded or reused; it decides whether a later error
     * is reported as an expiry or as a load failure.
     */
    private boolean canReportExpiration;

    public FeedAdBanner() {
        canReportExpiration = false;
    }


    @Override
    public boolean load(Activity activity, String adId, BannerSize bannerSize) {
        try {
            feedAdPlacementId = FeedAdHelper.initAndExtractPlacementId(activity.getApplication(), adId);
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }

        feedAdListener = createFeedAdListener();
        feedAdView = new FeedAdView(this.getActivity(), feedAdPlacementId);
        // Look for banners settings in the AndroidManifest.xml
        try {
            Application application = activity.getApplication();
            ApplicationInfo applicationInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; containsKey then throws and the
            // catch below only logs, leaving the view's defaults.
            Bundle manifestBundle = applicationInfo.metaData;
            if (manifestBundle.containsKey(FEEDAD_DISABLE_SPINNER)) {
                boolean shouldSetShowLoadingIndicator = manifestBundle.getBoolean(FEEDAD_DISABLE_SPINNER);
                // A value of true means the spinner is disabled, so the flag passed to the view is
                // inverted.
                feedAdView.setShowLoadingIndicator(!shouldSetShowLoadingIndicator);
            } else {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.v(this, "No value for FeedAd disable spinner.");
                }
            }
            if (manifestBundle.containsKey(FEEDAD_SHUTTER_COLOUR)) {
                // An unparseable colour string throws here; the catch logs it, and the spinner
                // setting already applied stays.
                int color = Color.parseColor(manifestBundle.getString(FEEDAD_SHUTTER_COLOUR));
                ColorDrawable colorDrawable = new ColorDrawable(color);
                feedAdView.setShutterDrawable(colorDrawable);
            } else {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.v(this, "No value for FeedAd shutter colour");
                }
            }
        } catch (Exception e) {
            // Manifest problems are only logged and the load carries on.
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(this, "Exception when looking for FeedAd banners setting in manifest: " + e.getMessage());
            }
        }

        // There are three cases. If an ad is already active, it is reused and reported as loaded
        // at once. If no ad is active but a request is in flight or a new one is not allowed, the
        // load fails. Otherwise a new request is made. For example, a placement with a request in
        // flight but nothing active fails with "can't be requested".
        if (FeedAd.isActive(feedAdPlacementId) || FeedAd.isRequesting(feedAdPlacementId)
                || !FeedAd.canRequestAd(feedAdPlacementId)) {
            if (!FeedAd.isActive(feedAdPlacementId)) {
                notifyListenerThatAdFailedToLoad("FeedAd banner can't be requested");
                return false;
            }
            // The listener is still registered so that later errors for this placement are
            // reported as expiry.
            FeedAd.addListener(feedAdListener);
            canReportExpiration = true;
            notifyListenerThatAdWasLoaded();
        } else {
            // Registered before requestAd so that the load event for this request reaches the
            // listener.
            FeedAd.addListener(feedAdListener);
            FeedAd.requestAd(feedAdPlacementId, FeedAdHelper.createAdRequestOptions(getTargetingInformation()));
        }
        // For a new request, true only means it was issued; the result arrives through onAdLoaded
        // or onError.
        return true;
    }

    @Override
    protected void unloadInternal() {
        if (feedAdListener != null) {
            FeedAd.removeListener(feedAdListener);
            feedAdListener = null;
        }
        feedAdView = null;
    }

    @Override
    public View getBannerView() {
        return feedAdView;
    }

    private FeedAdListener createFeedAdListener() {
        return new FeedAdListener() {
            @Override
            public void onAdLoaded(String id) {
                // Events carry a placement id, and only those for this banner's placement are
                // handled.
                if (id.equals(feedAdPlacementId)) {
                    canReportExpiration = true;
                    notifyListenerThatAdWasLoaded();
                }
            }

            @Override
            public void onOpened(String id) {

                // An open counts as a click only while this view is on screen.
                if (feedAdView.isShown() && id.equals(feedAdPlacementId)) {
                    notifyListenerPauseForAd();
                    notifyListenerThatAdWasClicked();
                }
            }

            @Override
            public void onError(String id, FeedAdError error) {
                // A null id is ignored instead of failing in equals.
                if (id != null && id.equals(feedAdPlacementId)) {
                    if (canReportExpiration) {
                        notifyListenerThatAdExpired();
                    } else {
                        notifyListenerThatAdFailedToLoad(error.getErrorMessage());
                    }
                }
            }

            @Override
            public void onPlacementComplete(String id) {

            }
        };
    }
}
