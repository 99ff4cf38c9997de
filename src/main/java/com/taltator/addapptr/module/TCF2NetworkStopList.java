package com.taltator.addapptr.module;

import android.content.Context;
import android.util.Log;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.ConsentHelper;
import com.taltator.addapptr.ConsentImplementation;
import com.taltator.addapptr.consent.TCF2ConsentReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TCF2NetworkStopList {

    private static final Map<AdNetwork, Integer> networkVendorIdMap = new HashMap<>();
    private static final Set<AdNetwork> networksWithoutConsent = new HashSet<>();
    private static Set<AdNetwork> stopSet = new HashSet<>();
    private static boolean ruleSkippingEnabled = false;

    private static void add(AdNetwork adNetwork, int vendorId, boolean onByDefault) {
        networkVendorIdMap.put(adNetwork, vendorId);
        if (stopSet != null && onByDefault) {
            stopSet.add(adNetwork);
        }
    }

    static {
        // Rubicon
        add(AdNetwork.RUBICON, 52, true);
        // Admob
        add(AdNetwork.ADMOB, 755, true);
        // Adx
        add(AdNetwork.ADX, 755, true);
        // AppNexus
        add(AdNetwork.APPNEXUS, 32, true);
        // DFP
        add(AdNetwork.DFP, 755, true);
        // Criteo SDK
        add(AdNetwork.CRITEOSDK, 91, true);
        // SpotX
        add(AdNetwork.SPOTX, 165, true);
        // AdColony
        add(AdNetwork.ADCOLONY, 458, true);
        // Smaato
        add(AdNetwork.SMAATO, 82, true);
        // SmartAd
        add(AdNetwork.SMARTAD, 45, false);
        // Ogury
        add(AdNetwork.OGURY, 31, true);
        // InMobi
        add(AdNetwork.INMOBI, 333, true);
        // TeadsID
        add(AdNetwork.TEADS, 132, true);
        // PubNative
        add(AdNetwork.PUBNATIVE, 512, true);
        // YOC
        add(AdNetwork.YOC, 154, true);
        // Amazon
        add(AdNetwork.AMAZONHB, 793, true);
        // FeedAd
        add(AdNetwork.FEEDAD, 781, true);
        // SmartAdServer direct
        add(AdNetwork.SMARTADSERVERDIRECT, 45, false);
    }

    /**
     * Reevaluates which vendors do not have consent. This allows skipping networks without
     * overriding state.
     *
     * @param context ApplicationContext
     */
    public static synchronized void reconfigure(Context context) {
        networksWithoutConsent.clear();
        if (ConsentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2) {
            TCF2ConsentReader consentReader = new TCF2ConsentReader(context);

            for (Map.Entry<AdNetwork, Integer> entry : networkVendorIdMap.entrySet()) {
                // Both purpose 1 consent and vendor consent are required.
                if (!consentReader.consentForPurpose(1) || !consentReader.consentForVendor(entry.getValue())) {
                    networksWithoutConsent.add(entry.getKey());
                }
            }
        }
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.v(TCF2NetworkStopList.class, "Reconfigured, networks without consent: " + networksWithoutConsent);
        }
    }

    /**
     * Checks if a network should be skipped due to lack of consent.
     *
     * @param adNetwork A network about to make a request
     * @return true if the request should be skipped
     */
    public static synchronized boolean shouldSkipNetwork(AdNetwork adNetwork) {
        return ruleSkippingEnabled && stopSet != null && stopSet.contains(adNetwork) && networksWithoutConsent.contains(adNetwork);
    }

    /**
     * Overrides current stop set with a provided value. Keeps current networksWithoutConsent.
     *
     * @param newStopSet A new stop set
     */
    public static synchronized void setStopSet(Set<AdNetwork> newStopSet) {
        if (Logger.isLoggable(Log.VERBOSE)) Logger.v(TCF2NetworkStopList.class, "Setting new stop set:" + newStopSet);
        stopSet = newStopSet;
    }

    /**
     * Enables or disables rule skipping functionality.
     *
     * @param enabled true if rule skipping should be enabled, false otherwise
     */
    public static synchronized void setRuleSkippingEnabled(boolean enabled) {
        ruleSkippingEnabled = enabled;
    }

}
