/*
 * Gson and Parcelable model of one ad entry: ids, texts, a link, image file names and lists of
 * category and postcard ids. The text getters turn null or empty values into "". The image getters
 * prefix the file name with a storage base URI. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because a Parcel is read back strictly in sequence.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class OOKGroupAd implements Parcelable {

  @Expose
  @SerializedName("id")
  private final Integer id;

  @Expose
  @SerializedName("adSlotId")
  private final Integer adSlotId;

  @Expose
  @SerializedName("appId")
  private final String appId;

  @Expose
  @SerializedName("type")
  private final String type;

  @Expose
  @SerializedName("title")
  private final String title;

  @Expose
  @SerializedName("description")
  private final String description;

  @Expose
  @SerializedName("link")
  private final String link;

  @Expose
  @SerializedName("btnTitle")
  private final String btnTitle;

  @Expose
  @SerializedName("bgImg")
  private final String bgImg;

  @Expose
  @SerializedName("iconImg")
  private final String iconImg;

  @Expose
  @SerializedName("categoryIds")
  private final List<String> categoryIds;

  @Expose
  @SerializedName("postcardIds")
  private final List<String> postcardIds;

  @Expose
  @SerializedName("radius")
  private Integer radius;

  protected OOKGroupAd(Parcel in) {
    // A nullable Integer is stored as a flag byte followed by the int only when the flag is
    // nonzero. Flag 0 restores null, which matches the writing side.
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
    // The eight strings are read in exactly the order writeToParcel writes them. Reordering either
    // side would shift every later value into the wrong field.
    appId = in.readString();
    type = in.readString();
    title = in.readString();
    description = in.readString();
    link = in.readString();
    btnTitle = in.readString();
    bgImg = in.readString();
    iconImg = in.readString();
    // createStringArrayList mirrors writeStringList and keeps the two lists in the same order as
    // on write.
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

  public String getAppId() {
    return appId;
  }

  public String getBgImg() {
    // The file name is appended by plain concatenation, so a null bgImg produces the base URI
    // followed by the text "null".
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

  public List<String> getPostsIds(boolean isCategory) {
    // Returns the category list when the flag is true, otherwise the postcard list. Either may be
    // null if the JSON omitted it.
    return isCategory ? categoryIds : postcardIds;
  }

  public Integer getRadius() {
    // The result depends only on which fragment is current. It is 15 when that name equals the
    // home fragment's class name, and 1 otherwise.
    return MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment") ? 15 : 1;
  }

  public String getTitle() {
    return StringUtil.isNotNullOrEmpty(title) ? title : "";
  }

  public String getType() {
    return type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    if (id == null) {
      // Writes flag 0 for a null id, or flag 1 followed by the value, which is the format the
      // constructor expects.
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

}
