/*
 * Gson model of one ad slot: mode, slot, client id, nested OOKGroup ads and a JSON properties
 * string. Mode, slot and client id are resolved on each call. A non-empty remote-config value for
 * (adPage, adType, key) wins; otherwise the stored value is passed through
 * DecryptionUtils.decryptAES. adPage and adType are not read from JSON, so setAdPage and setAdType
 * must be called before these getters for this slot's remote overrides to be found.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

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
    @SerializedName("mode")
    private String mode;
    @Expose
    @SerializedName("slot")
    private String slot;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("ads")
    private List<OOKGroupAd> ads;
    @Expose
    @SerializedName("properties")
    private String properties;
    /**
     * Lookup keys for remote overrides; set by callers, not by Gson.
     */
    private String adPage;
    private String adType;
    /**
     * Defaults to empty, so getInternalMode adds nothing until a value is set.
     */
    private String internalMode = "";

    public AdDetails() {
    }

    public AdDetails(String mode, String slot) {
        this.mode = mode;
        this.slot = slot;
    }

    public List<OOKGroupAd> getAds() {
        return ads == null ? new ArrayList<>() : ads;
    }

    public String getClientId() {
        String strAdProperty = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "client");
        return StringUtil.isNotNullOrEmpty(strAdProperty) ? strAdProperty : DecryptionUtils.decryptAES(clientId);
    }

    public String getInternalMode() {
        // Prefixes a colon. For example, "abc" gives ":abc", so getModeForLog returns the mode
        // followed by ":abc".
        return StringUtil.isNotNullOrEmpty(internalMode) ? ":" + internalMode : "";
    }

    public String getMode() {
        String strAdProperty = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "mode");
        return StringUtil.isNotNullOrEmpty(strAdProperty) ? strAdProperty : DecryptionUtils.decryptAES(mode);
    }

    public String getModeForLog() {
        return getMode() + getInternalMode();
    }

    /**
     * Parses the string again on every call and returns null when it is absent.
     */
    public AdProperties getProperties() {
        AdProperties result = null;
        try {
            if (this.properties != null) {
                result = new Gson().fromJson(this.properties, AdProperties.class);
            }
        } catch (Exception ex) {
            // malformed properties JSON yields null
        }
        return result;
    }

    public String getSlot() {
        // With failed ads enabled in the env config, the slot is "-", which is non-empty and so
        // still passes the slot check in isValidAd.
        if (MainConfigs.getEnvConfig().isFailedAdsEnabled()) {
            return "-";
        }
        String strAdProperty = RemoteConfigServiceImpl.getRemoteStrAdProperty(adPage, adType, "slot");
        return StringUtil.isNotNullOrEmpty(strAdProperty) ? strAdProperty : DecryptionUtils.decryptAES(slot);
    }

    public boolean isValidAd() {
        return StringUtil.isNotNullOrEmpty(getMode()) && StringUtil.isNotNullOrEmpty(getSlot());
    }

    public void setAdPage(String adPage) {
        this.adPage = adPage;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setInternalMode(String internalMode) {
        this.internalMode = internalMode;
    }
}
