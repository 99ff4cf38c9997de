/*
 * Prepares requests for the FeedAd SDK. initAndExtractPlacementId splits an "appId:placementId"
 * lookup key, initializes the SDK with the app id and returns the placement id for the caller's
 * request. createAdRequestOptions turns a content targeting URL into request options.
 */
package com.taltator.addapptr.ad.networkhelpers;

import android.app.Application;
import android.util.Log;

import com.zalnenor.android.AdRequestOptions;
import com.zalnenor.android.FeedAd;
import com.taltator.addapptr.module.Logger;
import com.taltator.addapptr.module.TargetingInformation;

public class FeedAdHelper {

    public static synchronized String initAndExtractPlacementId(
            Application application, String lookupKey) throws Exception {
        final String[] keyArray = lookupKey.split(":");
        // A key with fewer than two parts throws before FeedAd.init, so the SDK is not initialized
        // for a malformed key. Example: "app:" has one part, because split drops trailing empty
        // strings.
        if (keyArray.length < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(FeedAdHelper.class, "Not enough arguments for FeedAd config! Check your network key configuration.");
            }
            throw new Exception("AdId does not have two required parts");
        }
        final String appId = keyArray[0];
        final String placementId = keyArray[1];
        FeedAd.init(application, appId, true, false);
        return placementId;
    }

    public static synchronized AdRequestOptions createAdRequestOptions(
            TargetingInformation targetingInformation) {
        // Without a content URL no options are built, and callers get null.
        if (targetingInformation == null
                || targetingInformation.getContentTargetingUrl() == null) {
            return null;
        } else {
            return new AdRequestOptions.Builder()
                    .setContentUrl(targetingInformation.getContentTargetingUrl())
                    .create();
        }
    }
}
