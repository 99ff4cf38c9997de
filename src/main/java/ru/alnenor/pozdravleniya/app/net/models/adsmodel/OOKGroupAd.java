/*
 * Describes one custom ad block from the server, with titles, a link, images and the category or
 * postcard IDs it targets, and can be passed between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must handle fields in the same order, and nullable integers
 * travel as a presence byte followed by the value. Text getters turn rejected text into an empty
 * string, image getters prepend a base URI from StorageUtil, and getRadius picks its value from
 * the screen currently shown.
 */
package ru.alnenor.pozdravleniya.app.net.models.adsmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.util.StorageUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class OOKGroupAd implements Parcelable {

    @SerializedName("id")
    @Expose
    private final Integer id;

    @SerializedName("adSlotId")
    @Expose
    private final Integer adSlotId;

    @SerializedName("appId")
    @Expose
    private final String appId;

    @SerializedName("type")
    @Expose
    private final String type;

    @SerializedName("title")
    @Expose
    private final String title;

    @SerializedName("description")
    @Expose
    private final String description;

    @SerializedName("link")
    @Expose
    private final String link;

    @SerializedName("btnTitle")
    @Expose
    private final String btnTitle;

    @SerializedName("bgImg")
    @Expose
    private final String bgImg;

    @SerializedName("iconImg")
    @Expose
    private final String iconImg;

    /**
     * Targeting lists, chosen by getPostsIds according to whether the ad is shown in a category or
     * a postcard context.
     */
    @SerializedName("categoryIds")
    @Expose
    private final List<String> categoryIds;

    @SerializedName("postcardIds")
    @Expose
    private final List<String> postcardIds;

    @SerializedName("radius")
    @Expose
    private Integer radius;

    /**
     * Reads in exactly the order writeToParcel writes, so any change to one needs the same change
     * to the other. A 0 byte means the integer was null and any other byte means an int follows,
     * so an id of 42 arrives as byte 1 then 42.
     */
    protected OOKGroupAd(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            adSlotId = null;
        } else {
            adSlotId = in.readInt();
        }
        appId = in.readString();
        type = in.readString();
        title = in.readString();
        description = in.readString();
        link = in.readString();
        btnTitle = in.readString();
        bgImg = in.readString();
        iconImg = in.readString();
        categoryIds = in.createStringArrayList();
        postcardIds = in.createStringArrayList();
    }

    public static final Creator<OOKGroupAd> CREATOR = new Creator<OOKGroupAd>() {
        @Override
        public OOKGroupAd createFromParcel(Parcel in) {
            return new OOKGroupAd(in);
        }

        @Override
        public OOKGroupAd[] newArray(int size) {
            return new OOKGroupAd[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the title only when StringUtil.isNotNullOrEmpty accepts it, otherwise an empty
     * string, so views can show the result without a check.
     */
    public String getTitle() {
        return StringUtil.isNotNullOrEmpty(title)
                ? title : "";
    }

    public String getDescription() {
        return StringUtil.isNotNullOrEmpty(description)
                ? description : "";
    }

    public String getLink() {
        return link;
    }

    public String getBtnTitle() {
        return StringUtil.isNotNullOrEmpty(btnTitle)
                ? btnTitle : "";
    }

    /**
     * Joins the base URI from StorageUtil with the stored value by plain concatenation, adding no
     * separator.
     */
    public String getBgImg() {
        return StorageUtil.getOOKGroupAdImgUri() + bgImg;
    }

    public String getIconImg() {
        return StorageUtil.getOOKGroupAdIconImgUri() + iconImg;
    }

    /**
     * True selects categoryIds and false selects postcardIds; the list is returned as stored, so
     * it may be null.
     */
    public List<String> getPostsIds(boolean isCategoryContext) {
        return isCategoryContext
                ? categoryIds
                : postcardIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        if (adSlotId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(adSlotId);
        }
        parcel.writeString(appId);
        parcel.writeString(type);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(link);
        parcel.writeString(btnTitle);
        parcel.writeString(bgImg);
        parcel.writeString(iconImg);
        parcel.writeStringList(categoryIds);
        parcel.writeStringList(postcardIds);
    }

    /**
     * Returns 15 when MainConfigs reports the fully qualified HomeFragment class name as the
     * current fragment, and 1 on every other screen.
     */
    public Integer getRadius() {
        return MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment")
                ? 15
                : 1;
    }
}
