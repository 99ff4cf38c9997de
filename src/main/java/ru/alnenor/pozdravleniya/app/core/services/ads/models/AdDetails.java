/*
 * Gson model of one ad unit's settings, where mode, slot and client id can be overridden from
 * remote config. Each of these getters first asks RemoteConfigServiceImpl for a value under
 * adPage, adType and the property name. Only when that value is null or empty does it decrypt the
 * stored JSON value, and it returns an empty string when that is absent too. adPage and adType
 * come from setters, so they should be set before those getters are used.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigServiceImpl;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class AdDetails {

    @Expose
    @SerializedName("properties")
    private String properties;

    @Expose
    @SerializedName("ads")
    private List<OOKGroupAd> ads;

    @Expose
    @SerializedName("mode")
    private String mode;

    @Expose
    @SerializedName("slot")
    private String slot;

    /**
     * This field has no Gson annotations; it is set through setAdType and combined with adPage for
     * the remote config lookup.
     */
    private String adType;

    private String adPage;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    private String internalMode = "";

    public AdDetails() {

    }

    public AdDetails(final String mode, final String slot) {
        this.mode = mode;
        this.slot = slot;
    }

    public List<OOKGroupAd> getAds() {
        return ads != null ? ads : new ArrayList<>();
    }

    public String getClientId() {
        final String frcClientId = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "client");
        if (StringUtil.isNotNullOrEmpty(frcClientId)) {
            return frcClientId;
        }
        return clientId != null ? DecryptionUtils.decryptAES(clientId) : "";
    }

    public String getInternalMode() {
        // Adds a colon prefix so the value can be appended to the mode for logging. Example: mode
        // "x" with internal mode "y" gives "x:y" in getModeForLog, while an empty internal mode
        // adds nothing.
        return StringUtil.isNotNullOrEmpty(internalMode) ? ":" + internalMode  : "";
    }

    public String getMode() {
        final String frcPropertyValue = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "mode");

        if (StringUtil.isNotNullOrEmpty(frcPropertyValue)) {
            return frcPropertyValue;
        }

        return mode != null ? DecryptionUtils.decryptAES(mode) : "";
    }

    public String getModeForLog() {
        return getMode() + getInternalMode();
    }

    public AdProperties getProperties() {
        try {
            if (properties != null) {
                // The string is parsed again on every call, and a parse failure or a missing
                // string gives null.
                return new Gson().fromJson(properties, AdProperties.class);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public String getSlot() {
        // This test switch takes priority over both remote config and JSON values.
        if (MainConfigs.getEnvConfig().isFailedAdsEnabled()) {
            return "-"; // Invalid slot so that ads fail to load
        }
        final String frcAdProperty = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "slot");
        if (StringUtil.isNotNullOrEmpty(frcAdProperty)) {
            return frcAdProperty;
        }
        return slot != null ? DecryptionUtils.decryptAES(slot) : "";
    }

    /**
     * In failed-ads mode the slot is "-", so validity then depends on the mode alone.
     */
    public boolean isValidAd() {
        return StringUtil.isNotNullOrEmpty(getMode()) && StringUtil.isNotNullOrEmpty(getSlot());
    }

    public void setAdPage(String page) {
        this.adPage = page;
    }

    public void setAdType(String type) {
        this.adType = type;
    }

    public void setInternalMode(String adMode) {
        this.internalMode  = adMode;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }
}
