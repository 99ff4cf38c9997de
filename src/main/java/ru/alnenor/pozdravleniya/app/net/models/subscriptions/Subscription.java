/*
 * Gson-mapped subscription plan as delivered by the server. Several getters replace missing
 * numbers with fallbacks, while the text fields and the active flag pass through unchanged and may
 * be null.
 */
package ru.alnenor.pozdravleniya.app.net.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.MainConfigs;

public class Subscription {
    @SerializedName("packId")
    @Expose
    private String packId;
    @SerializedName("parentPackId")
    @Expose
    private String parentPackId;
    @SerializedName("monthNr")
    @Expose
    private Integer monthNr;
    @SerializedName("monthTxt")
    @Expose
    private String monthTxt;
    @SerializedName("freeDays")
    @Expose
    private Integer freeDays;
    @SerializedName("priceTitle")
    @Expose
    private String priceTitle;
    @SerializedName("headerTitle")
    @Expose
    private String headerTitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Outside release builds, as decided by MainConfigs.isReleaseBuild, the server's pack id is
     * ignored and a fixed test product id is returned instead, so non-release builds purchase
     * against that test id.
     */
    public String getPackId() {
        return MainConfigs.isReleaseBuild() ? packId : "android.test.purchased";
    }

    /**
     * A plan without monthNr counts as one month.
     */
    public Integer getMonthNr() {
        return monthNr != null ? monthNr : 1;
    }

    /**
     * A plan without a freeDays value reports 3.
     */
    public Integer getFreeDays() {
        return freeDays != null ? freeDays : 3;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    /**
     * Returns the boxed value; unboxing it directly throws when the server omitted the field.
     */
    public Boolean getActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id != null ? id : 1;
    }

    public String getMonthTxt() {
        return monthTxt;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getParentPackId() {
        return parentPackId;
    }
}
