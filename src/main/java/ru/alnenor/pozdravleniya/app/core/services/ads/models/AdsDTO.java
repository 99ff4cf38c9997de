/*
 * Top-level ad configuration read by Gson: options, a second AdOpts taken from the "customAds"
 * key, provider flags and a client id.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDTO {

    @SerializedName("opts")
    @Expose
    private AdOpts opts;
    @SerializedName("customAds")
    @Expose
    private AdOpts defaultAds;
    @SerializedName("providers")
    @Expose
    private AdProviders providers;
    @SerializedName("clientId")
    @Expose
    private AdClientId clientId;

    public AdClientId getClientId() {
        return clientId;
    }

    public AdOpts getDefaultAds() {
        return defaultAds;
    }

    public AdOpts getOpts() {
        return opts;
    }

    /**
     * Only providers gets a fallback. A fresh AdProviders has all flags null, so every network
     * reads as enabled. The other getters here can return null.
     */
    public AdProviders getProviders() {
        return providers != null ? providers : new AdProviders();
    }

}
