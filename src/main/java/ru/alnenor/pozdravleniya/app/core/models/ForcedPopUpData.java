/*
 * Holds a pop-up description read from JSON (an image, a link and three integer flags) and passes
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor share
 * one byte layout, so any new field must go into both at the same position. The boolean accessors
 * turn the nullable integer flags into yes/no answers, and each flag has its own default when it
 * is absent.
 */
package ru.alnenor.pozdravleniya.app.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForcedPopUpData implements Parcelable {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("show")
    @Expose
    private Integer show;
    @SerializedName("is_popup")
    @Expose
    private Integer isPopup;
    @SerializedName("with_close_btn")
    @Expose
    private Integer withCloseBtn;

    public static final Creator<ForcedPopUpData> CREATOR = new Creator<ForcedPopUpData>() {
        @Override
        public ForcedPopUpData createFromParcel(Parcel source) {
            return new ForcedPopUpData(source);
        }

        @Override
        public ForcedPopUpData[] newArray(int size) {
            return new ForcedPopUpData[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes: two strings, then for each flag a marker
     * byte, where 0 means null and any other value means an int follows.
     */
    protected ForcedPopUpData(Parcel in) {
        image = in.readString();
        link = in.readString();
        if (in.readByte() == 0) {
            show = null;
        } else {
            show = in.readInt();
        }
        if (in.readByte() == 0) {
            isPopup = null;
        } else {
            isPopup = in.readInt();
        }
        if (in.readByte() == 0) {
            withCloseBtn = null;
        } else {
            withCloseBtn = in.readInt();
        }
    }

    public ForcedPopUpData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: show=1, isPopup=null, withCloseBtn=0 writes image, link, byte 1 and int 1, byte
        // 0, then byte 1 and int 0.
        dest.writeString(image);
        dest.writeString(link);
        if (show == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(show);
        }
        if (isPopup == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isPopup);
        }
        if (withCloseBtn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(withCloseBtn);
        }
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public boolean isPopup() {
        // A missing flag, or any value other than 1, counts as false.
        return isPopup != null && isPopup == 1;
    }

    public boolean isWithCloseBtn() {
        // Opposite default to the other flags: a missing with_close_btn yields true, and only a
        // present value other than 1, such as 0, yields false.
        return withCloseBtn == null || withCloseBtn == 1;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public boolean show() {
        return show != null && show == 1;
    }
}
