/*
 * Describes one promotional ad item, filled by Gson from JSON or rebuilt from a Parcel through
 * CREATOR. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * First come the nullable Integers, each as a presence byte then the int, followed by eight
 * strings and then the two id lists. Getters turn stored image names into URIs through StorageUtil
 * and replace null or empty text with an empty string. getPostsIds picks the category or postcard
 * id list depending on what the caller asks for.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class OOKGroupAd implements Parcelable {

    /**
     * These link fields are neither mapped from JSON nor parcelled; they are set only through
     * setBgImgLink and setIconImgLink.
     */
    private String bgImgLink;
    private String iconImgLink;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("adSlotId")
    @Expose
    private Integer adSlotId;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("btnTitle")
    @Expose
    private String btnTitle;
    @SerializedName("bgImg")
    @Expose
    private String bgImg;
    @SerializedName("iconImg")
    @Expose
    private String iconImg;
    @SerializedName("categoryIds")
    @Expose
    private List<String> categoryIds;

    @SerializedName("postcardIds")
    @Expose
    private List<String> postcardIds;

    @SerializedName("radius")
    @Expose
    private Integer radius;

    public OOKGroupAd() {
    }

    /**
     * Builds an ad in code; adSlotId, link, both image names and radius stay null.
     */
    public OOKGroupAd(Integer id, String appId, String type, String title, String description, String btnTitle, List<String> categoryIds, List<String> postcardIds) {
        this.id = id;
        this.appId = appId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.btnTitle = btnTitle;
        this.categoryIds = categoryIds;
        this.postcardIds = postcardIds;
    }

    /**
     * The read order mirrors writeToParcel. A zero byte means the Integer was null; otherwise the
     * next int is the value, so byte 1 followed by 7 restores id as 7.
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

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getBgImg() {
        // Prefixes the stored file name with the base URI from StorageUtil, so "a.png" becomes
        // that base followed by "a.png".
        return StorageUtil.getOOKGroupAdImgUri() + bgImg;
    }

    public String getBtnTitle() {
        return StringUtil.isNotNullOrEmpty(btnTitle) ? btnTitle : "";
    }

    public String getDescription() {
        return StringUtil.isNotNullOrEmpty(description) ? description : "";
    }

    public String getIconImg() {
        return StorageUtil.getOOKGroupAdIconImgUri() + iconImg;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns the list field itself, so the result can be null, and changes made to it alter this
     * ad.
     */
    public List<String> getPostsIds(boolean isCategory) {
        return isCategory ? categoryIds : postcardIds;
    }

    public Integer getRadius() {
        // The value depends only on the screen recorded in MainConfigs: 15 when it is the home
        // fragment, 1 anywhere else.
        return MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment") ? 15 : 1;
    }

    public String getTitle() {
        return StringUtil.isNotNullOrEmpty(title) ? title : "";
    }

    public String getType() {
        return type;
    }

    /**
     * The link is the given storage string followed by getBgImg(), which already carries the
     * StorageUtil prefix.
     */
    public void setBgImgLink(String storage) {
        this.bgImgLink = storage + getBgImg();
    }

    public void setIconImgLink(String storage) {
        this.iconImgLink = storage + getIconImg();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each nullable Integer is written as a presence byte: 1 followed by the value, or 0
        // alone. The Parcel constructor checks this byte before reading.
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
        // Parcel keeps a null list as null through writeStringList and createStringArrayList, so
        // absent id lists stay null after a round trip.
        parcel.writeStringList(categoryIds);
        parcel.writeStringList(postcardIds);
    }
}
