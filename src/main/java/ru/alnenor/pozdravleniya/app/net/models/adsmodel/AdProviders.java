/*
 * Decides which ad networks may be used, from flags in the server config, with dev mode forcing
 * every network on.
 */
package ru.alnenor.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.MainConfigs;

public class AdProviders {
    @SerializedName("ad_manager")
    @Expose
    private Boolean isActiveAdManager;
    @SerializedName("ad_mob")
    @Expose
    private Boolean isActiveAdMob;
    @SerializedName("max")
    @Expose
    private Boolean isActiveMax;
    @SerializedName("facebook")
    @Expose
    private Boolean isActiveFacebook;

    /**
     * True when either Google network, ad manager or AdMob, is active.
     */
    public boolean isActiveGoogle() {
        return isActiveAdManager() || isActiveAdMob();
    }

    /**
     * Only an explicit false disables a network; a missing key (null) counts as active. For
     * example, {"ad_mob": false} with no ad_manager key still makes isActiveGoogle true.
     */
    private boolean isActiveAdManager() {
        return MainConfigs.isDevMode()
                || isActiveAdManager == null
                || isActiveAdManager;
    }

    private boolean isActiveAdMob() {
        return MainConfigs.isDevMode()
                || isActiveAdMob == null
                || isActiveAdMob;
    }

    public boolean isActiveFacebook() {
        return MainConfigs.isDevMode()
                || isActiveFacebook == null
                || isActiveFacebook;
    }

    public boolean isActiveMax() {
        return MainConfigs.isDevMode()
                || isActiveMax == null
                || isActiveMax;
    }
}
