package com.norbeza.group.android.wishok.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Values a dev build takes from the "AD_CONFIGS" JSON instead of the remote config: ad values
 * and main config values, each by name.
 */
public class AppConfigModel {

    @SerializedName("ads")
    private Map<String, String> ads;

    @SerializedName("configs")
    private Map<String, String> configs;

    /**
     * null when the name is not set.
     */
    public String getAdValue(String name) {
        return ads != null ? ads.get(name) : null;
    }

    public String getMainConfig(String name) {
        return configs != null ? configs.get(name) : null;
    }
}
