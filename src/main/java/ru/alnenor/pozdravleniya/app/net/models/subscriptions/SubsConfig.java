/*
 * Gson-mapped display settings for the subscription screen: colours, background images, button
 * texts and slider timings. Every getter substitutes a fixed fallback for a missing value, except
 * the two side background images, which stay null when absent. Image getters prefix StorageUtil's
 * subscription image base onto the stored file name.
 */
package ru.alnenor.pozdravleniya.app.net.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.util.StorageUtil;

public class SubsConfig {
    @SerializedName("bgColor")
    @Expose
    private String bgColor;
    @SerializedName("leftBgImg")
    @Expose
    private String leftBgImg;
    @SerializedName("rightBgImg")
    @Expose
    private String rightBgImg;
    @SerializedName("disableAdsBtnStartColor")
    @Expose
    private String disableAdsBtnStartColor;
    @SerializedName("disableAdsBtnEndColor")
    @Expose
    private String disableAdsBtnEndColor;
    @SerializedName("disableAdsBtnIcon")
    @Expose
    private String disableAdsBtnIcon;
    @SerializedName("sliderDelay")
    @Expose
    private Integer sliderDelay;
    @SerializedName("sliderPeriod")
    @Expose
    private Integer sliderPeriod;
    @SerializedName("btnTxt")
    @Expose
    private String btnTxt;
    @SerializedName("btnTxtForFree")
    @Expose
    private String btnTxtForFree;

    public String getLeftBgImg() {
        return leftBgImg != null ? StorageUtil.getSubscriptionImgUri() + leftBgImg : null;
    }

    public String getBgColor() {
        return bgColor == null ? "#F9FEF7" : bgColor;
    }

    /**
     * When absent, returns a fixed placeholder string instead of null, as does the for-free
     * variant below.
     */
    public String getBtnTxt() {
        return btnTxt == null ? "sub_btn_text" : btnTxt;
    }

    public String getBtnTxtForFree() {
        return btnTxtForFree == null ? "sub_btn_text_for_free" : btnTxtForFree;
    }

    /**
     * Same rule as the left image: null when absent, otherwise base plus name.
     */
    public String getRightBgImg() {
        return rightBgImg != null ? StorageUtil.getSubscriptionImgUri() + rightBgImg : null;
    }

    public String getDisableAdsBtnStartColor() {
        return disableAdsBtnStartColor == null ? "#81CA61" : disableAdsBtnStartColor;
    }

    public String getDisableAdsBtnEndColor() {
        return disableAdsBtnEndColor == null ? "#57B061" : disableAdsBtnEndColor;
    }

    /**
     * Unlike the background images, the icon is never null: a missing name falls back to a default
     * file name before the prefix is added, so the result always starts with the image base.
     */
    public String getDisableAdsBtnIcon() {
        return StorageUtil.getSubscriptionImgUri() +
                (disableAdsBtnIcon == null ? "disable_ads_btn_icon.png" : disableAdsBtnIcon);
    }

    /**
     * Unboxes with a fallback of 1000 when absent; because the return type is a plain int, callers
     * never receive null here, and the period getter below does the same with 15000.
     */
    public int getSliderDelay() {
        return sliderDelay != null ? sliderDelay : 1000;
    }

    public int getSliderPeriod() {
        return sliderPeriod != null ? sliderPeriod : 15000;
    }

}
