/*
 * Gson-mapped slide entry: each exposed field is read from the JSON key of the same name. The
 * getters fill gaps so callers rarely see null, and image names become full paths by prefixing the
 * subscription image base from StorageUtil.
 */
package ru.alnenor.pozdravleniya.app.net.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.util.StorageUtil;

public class Slider {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("promoDate")
    @Expose
    private Long promoDate;
    @SerializedName("promoDateColor")
    @Expose
    private String promoDateColor;
    @SerializedName("titleColor")
    @Expose
    private String titleColor;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("identifier")
    @Expose
    private String identifier;

    /**
     * Returns null when no image is set, rather than the bare prefix; for example "a.png" becomes
     * the base string followed directly by "a.png", with no separator added here.
     */
    public String getImage() {
        return image != null ? StorageUtil.getSubscriptionImgUri() + image : null;
    }

    /**
     * A missing colour falls back to a fixed hex string, so callers parsing it always get a value.
     */
    public String getPromoDateColor() {
        return promoDateColor == null ? "#e95931" : promoDateColor;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitleColor() {
        return titleColor == null ? "#000000" : titleColor;
    }

    public Long getPromoDate() {
        return promoDate;
    }

    /**
     * A slide without an id reports 1.
     */
    public Integer getId() {
        return id != null ? id : 1;
    }

    public String getTitle() {
        return title;
    }


}
