/*
 * Gson model for one slider entry. Getters replace missing JSON values with defaults and build the
 * image address by prefixing the subscription image URI from StorageUtil.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class Slider {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("identifier")
    @Expose
    private String identifier;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("promoDate")
    @Expose
    private Long promoDate;

    @SerializedName("promoDateColor")
    @Expose
    private String promoDateColor;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("titleColor")
    @Expose
    private String titleColor;

    public Integer getId() {
        // An absent id reads as 1, so callers never get null here.
        return id != null ? id : 1;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImage() {
        // A missing image stays null rather than becoming the bare prefix; for example, image
        // "a.png" yields getSubscriptionImgUri() + "a.png".
        return image != null ? StorageUtil.getSubscriptionImgUri() + image : null;
    }

    public Long getPromoDate() {
        return promoDate;
    }

    public String getPromoDateColor() {
        return promoDateColor != null ? promoDateColor : "#e95931";
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor != null ? titleColor : "#000000";
    }
}
