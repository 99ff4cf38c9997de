/*
 * Carries per-network on/off flags that Gson reads from the providers JSON object, and answers
 * whether each ad network may be used. Every check returns true when MainConfigs.isDevMode() is
 * on. Otherwise a missing flag counts as enabled, so only an explicit false turns a network off.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;

public class AdProviders {

    @SerializedName("ad_mob")
    @Expose
    private Boolean isActiveAdMob;

    @SerializedName("ad_manager")
    @Expose
    private Boolean isActiveAdManager;

    @SerializedName("facebook")
    @Expose
    private Boolean isActiveFacebook;

    @SerializedName("max")
    @Expose
    private Boolean isActiveMax;

    private boolean isActiveAdManager() {
        if (MainConfigs.isDevMode()) {
            return true;
        }
        return isActiveAdManager == null || isActiveAdManager;
    }

    private boolean isActiveAdMob() {
        if (MainConfigs.isDevMode()) {
            return true;
        }
        return isActiveAdMob == null || isActiveAdMob;
    }

    /**
     * True when either Google network is on. For example, ad_mob false with ad_manager absent
     * still yields true, because the absent flag counts as enabled.
     */
    public boolean isActiveGoogle() {
        return isActiveAdManager() || isActiveAdMob();
    }

    public boolean isActiveFacebook() {
        if (MainConfigs.isDevMode()) {
            return true;
        }
        return isActiveFacebook == null || isActiveFacebook;
    }

    public boolean isActiveMax() {
        if (MainConfigs.isDevMode()) {
            return true;
        }
        return isActiveMax == null || isActiveMax;
    }

}
