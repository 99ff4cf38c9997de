/*
 * Gson flags that switch each ad network on or off. Every check answers true in dev mode or when
 * the JSON had no value for that network. Google counts as active if either AdMob or Ad Manager
 * is.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;

public class AdProviders {

    @Expose
    @SerializedName("ad_mob")
    private Boolean isActiveAdMob;

    @Expose
    @SerializedName("ad_manager")
    private Boolean isActiveAdManager;

    @Expose
    @SerializedName("facebook")
    private Boolean isActiveFacebook;

    @Expose
    @SerializedName("max")
    private Boolean isActiveMax;

    private boolean isActiveAdManager() {
        // The ternary tests (!devMode && flag != null) as a whole. With dev mode off and the flag
        // false the result is false. With a null flag, or in dev mode, the result is true.
        return !MainConfigs.isDevMode() && isActiveAdManager != null ? isActiveAdManager : true;
    }

    private boolean isActiveAdMob() {
        return !MainConfigs.isDevMode() && isActiveAdMob != null ? isActiveAdMob : true;
    }

    public boolean isActiveFacebook() {
        return !MainConfigs.isDevMode() && isActiveFacebook != null ? isActiveFacebook : true;
    }

    public boolean isActiveGoogle() {
        // Example: ad_manager false and ad_mob true gives true. Only both false, outside dev mode,
        // gives false.
        return isActiveAdManager() || isActiveAdMob();
    }

    public boolean isActiveMax() {
        return !MainConfigs.isDevMode() && isActiveMax != null ? isActiveMax : true;
    }

}
