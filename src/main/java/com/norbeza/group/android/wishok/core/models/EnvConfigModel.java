/*
 * Every field is final and set once by the constructor, and the @SerializedName keys let Gson fill
 * the same fields from JSON. Gson needs no matching constructor for this, so any key missing from
 * the JSON leaves its string null or its switch false.
 */
package com.norbeza.group.android.wishok.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * The environment the app talks to: the base links of the three backends and the switches of a
 * build type. Dev builds may replace it with JSON of the same fields.
 */
public class EnvConfigModel {

    public enum EnvironmentType {
        DEBUG,
        INTERNAL,
        STAGING,
        RELEASE
    }

    /**
     * The base links are stored as given, and null is accepted.
     */
    @SerializedName("postcardAPI")
    private final String postcardAPI;

    @SerializedName("adminAPI")
    private final String adminAPI;

    @SerializedName("activityAPI")
    private final String activityAPI;

    @SerializedName("testingAdEnabled")
    private final boolean testingAdEnabled;

    @SerializedName("ookLogsEnabled")
    private final boolean ookLogsEnabled;

    @SerializedName("remoteConfigEnabled")
    private final boolean remoteConfigEnabled;

    @SerializedName("failedAdsEnabled")
    private final boolean failedAdsEnabled;

    @SerializedName("qaeModeEnabled")
    private final boolean qaeModeEnabled;

    @SerializedName("strictModeEnabled")
    private final boolean strictModeEnabled;

    /**
     * Six booleans follow three strings, in field order. Because the switches share one type,
     * swapping two of them still compiles, so argument positions must be matched with care.
     */
    public EnvConfigModel(String postcardAPI, String adminAPI, String activityAPI,
                          boolean testingAdEnabled, boolean ookLogsEnabled, boolean remoteConfigEnabled,
                          boolean failedAdsEnabled, boolean qaeModeEnabled, boolean strictModeEnabled) {
        this.postcardAPI = postcardAPI;
        this.adminAPI = adminAPI;
        this.activityAPI = activityAPI;
        this.testingAdEnabled = testingAdEnabled;
        this.ookLogsEnabled = ookLogsEnabled;
        this.remoteConfigEnabled = remoteConfigEnabled;
        this.failedAdsEnabled = failedAdsEnabled;
        this.qaeModeEnabled = qaeModeEnabled;
        this.strictModeEnabled = strictModeEnabled;
    }

    public String getPostcardAPI() {
        return postcardAPI;
    }

    public String getAdminAPI() {
        return adminAPI;
    }

    public String getActivityAPI() {
        return activityAPI;
    }

    public boolean isTestingAdEnabled() {
        return testingAdEnabled;
    }

    public boolean isOokLogsEnabled() {
        return ookLogsEnabled;
    }

    public boolean isFailedAdsEnabled() {
        return failedAdsEnabled;
    }
}
