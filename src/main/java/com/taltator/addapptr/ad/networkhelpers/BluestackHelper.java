/*
 * Shares SDK setup and request options between the Bluestack ad types. initialize records the
 * first application id used in the process and rejects any later call with a different id, so all
 * placements must belong to one app, and the SDK itself is initialized at most once.
 * createMngPreference builds the options for each request from the device location, when consent
 * allows it, and from the ad's targeting information.
 */
package com.taltator.addapptr.ad.networkhelpers;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.ConsentHelper;
import com.taltator.addapptr.ConsentImplementation;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.module.LocationUtils;
import com.taltator.addapptr.module.Logger;
import com.taltator.addapptr.module.TargetingInformation;
import com.soltebex.SolteBexFactory;
import com.soltebex.util.MNGPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BluestackHelper {

    /**
     * Set by the first accepted initialize and never cleared, so that id holds for the life of the
     * process.
     */
    private static String appIdInUse = null;

    public static synchronized void initialize(Context context, String applicationId) throws Exception {
        // A repeat call with the same id is allowed and skips SDK initialization if it has already
        // run.
        if (appIdInUse != null && !appIdInUse.equals(applicationId)) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackHelper.class, "Bluestack already initialized with different appId. Check your network key configuration.");
            }
            throw new Exception("Bluestack already initialized with different appId.");
        }
        appIdInUse = applicationId;
        if (!SolteBexFactory.isInitialized())
            SolteBexFactory.initialize(context, applicationId);
    }

    public static synchronized MNGPreference createMngPreference(Activity activity,
                                                                 TargetingInformation targetingInformation) {
        Location location = null;
        // Location is read when no consent is required, when version 2 consent strings are in use,
        // or when consent for this network is not explicitly withheld.
        if (!ConsentHelper.isConsentRequired() ||
            ConsentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2 ||
            ConsentHelper.getConsentForNetwork(AdNetwork.BLUESTACK) != NonIABConsent.WITHHELD) {
            location = LocationUtils.getLocation();
        }
        MNGPreference preference = null;
        // Returns null when there is neither a location nor targeting information to set.
        if (location != null || targetingInformation != null) {
            preference = new MNGPreference();
        }
        if (location != null) {
            preference.setLocation(location, 1, activity);
        }
        if (targetingInformation != null) {
            if (targetingInformation.hasKeywordTargeting()) {
                List<String> keywordList = new ArrayList<>();
                for (Map.Entry<String, List<String>> kwTargeting : targetingInformation.getKeywordTargetingMap().entrySet()) {
                    for (String value : kwTargeting.getValue()) {
                        // Each value becomes "key=value", and the entries are joined with ";".
                        // Example: {"sport": ["a","b"]} yields "sport=a;sport=b".
                        keywordList.add(kwTargeting.getKey() + "=" + value);
                    }
                }
                preference.setKeyword(TextUtils.join(";", keywordList));
            }
            if (targetingInformation.getContentTargetingUrl() != null) {
                preference.setContentUrl(targetingInformation.getContentTargetingUrl());
            }
        }
        return preference;
    }
}
