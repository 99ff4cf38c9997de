/*
 * Gson model for the subscription screen's appearance and slider timing. Every getter except
 * getLeftBgImg and getRightBgImg returns a non-null value. Absent colours and button texts get
 * fixed fallbacks, image names get the StorageUtil subscription image prefix, and absent timing
 * values default to 1000 and 15000.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class SubsConfig {

    @SerializedName("bgColor")
    @Expose
    private String bgColor;

    @SerializedName("btnTxt")
    @Expose
    private String btnTxt;

    @SerializedName("btnTxtForFree")
    @Expose
    private String btnTxtForFree;

    @SerializedName("disableAdsBtnEndColor")
    @Expose
    private String disableAdsBtnEndColor;

    @SerializedName("disableAdsBtnIcon")
    @Expose
    private String disableAdsBtnIcon;

    @SerializedName("disableAdsBtnStartColor")
    @Expose
    private String disableAdsBtnStartColor;

    @SerializedName("leftBgImg")
    @Expose
    private String leftBgImg;

    @SerializedName("rightBgImg")
    @Expose
    private String rightBgImg;

    @SerializedName("sliderDelay")
    @Expose
    private Integer sliderDelay;

    @SerializedName("sliderPeriod")
    @Expose
    private Integer sliderPeriod;

    public String getBgColor() {
        return bgColor != null ? bgColor : "#F9FEF7";
    }

    public String getBtnTxt() {
        return btnTxt != null ? btnTxt : "sub_btn_text";
    }

    public String getBtnTxtForFree() {
        return btnTxtForFree != null ? btnTxtForFree : "sub_btn_text_for_free";
    }

    public String getDisableAdsBtnEndColor() {
        return disableAdsBtnEndColor != null ? disableAdsBtnEndColor : "#57B061";
    }

    public String getDisableAdsBtnIcon() {
        // Unlike the background images, the icon always gets the prefix, with a default file name
        // used when none is configured.
        return StorageUtil.getSubscriptionImgUri() + (disableAdsBtnIcon != null ? disableAdsBtnIcon : "disable_ads_btn_icon.png");
    }

    public String getDisableAdsBtnStartColor() {
        return disableAdsBtnStartColor != null ? disableAdsBtnStartColor : "#81CA61";
    }

    public String getLeftBgImg() {
        return leftBgImg != null ? StorageUtil.getSubscriptionImgUri() + leftBgImg : null;
    }

    public String getRightBgImg() {
        return rightBgImg != null ? StorageUtil.getSubscriptionImgUri() + rightBgImg : null;
    }

    // The null check comes before unboxing to int, so an absent value yields 1000 rather than a
    // NullPointerException.
    public int getSliderDelay() {
        return sliderDelay != null ? sliderDelay : 1000;
    }

    // Same pattern as getSliderDelay: an absent sliderPeriod yields 15000.
    public int getSliderPeriod() {
        return sliderPeriod != null ? sliderPeriod : 15000;
    }
}
