/*
 * Gson model for one subscription offer read from JSON. Getters return fields as stored, except
 * that freeDays, id and monthNr fall back to 3, 1 and 1 when absent. Those three never return
 * null, while active and the string fields may.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class Subscription {

    @SerializedName("active")
    @Expose
    private Boolean active;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("freeDays")
    @Expose
    private Integer freeDays;

    @SerializedName("headerTitle")
    @Expose
    private String headerTitle;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("monthNr")
    @Expose
    private Integer monthNr;

    @SerializedName("monthTxt")
    @Expose
    private String monthTxt;

    @SerializedName("packId")
    @Expose
    private String packId;

    @SerializedName("parentPackId")
    @Expose
    private String parentPackId;

    @SerializedName("priceTitle")
    @Expose
    private String priceTitle;

    // active is a boxed Boolean with no default, so a missing value reaches callers as null, and
    // unboxing it directly would throw.
    public Boolean getActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    // Three free days are assumed whenever the JSON omits freeDays.
    public Integer getFreeDays() {
        return freeDays != null ? freeDays : 3;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public Integer getId() {
        return id != null ? id : 1;
    }

    public Integer getMonthNr() {
        return monthNr != null ? monthNr : 1;
    }

    public String getMonthTxt() {
        return monthTxt;
    }

    public String getPackId() {
        return packId;
    }

    public String getParentPackId() {
        return parentPackId;
    }

    public String getPriceTitle() {
        return priceTitle;
    }
}
