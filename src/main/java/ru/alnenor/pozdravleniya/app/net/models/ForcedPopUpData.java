/*
 * Gson model of a pop-up from the server, with an image, a link and three integer flags, which
 * Android can pass between components as a Parcelable. The flags are nullable Integers so an
 * absent JSON field stays distinct from 0, and each boolean getter decides what absence means.
 */
package ru.alnenor.pozdravleniya.app.net.models;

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

    public static final Parcelable.Creator<ForcedPopUpData> CREATOR = new Parcelable.Creator<ForcedPopUpData>() {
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
     * Must read in exactly the order writeToParcel writes: two strings, then for each flag a
     * marker byte, 0 for null, followed by the int only when the marker is non-zero.
     */
    protected ForcedPopUpData(Parcel in) {
        this.image = in.readString();
        this.link = in.readString();
        if (in.readByte() == 0) {
            this.show = null;
        } else {
            this.show = in.readInt();
        }
        if (in.readByte() == 0) {
            this.isPopup = null;
        } else {
            this.isPopup = in.readInt();
        }
        if (in.readByte() == 0) {
            this.withCloseBtn = null;
        } else {
            this.withCloseBtn = in.readInt();
        }
    }

    public ForcedPopUpData() {
    }

    public String getImage() {
        return image;
    }

    /**
     * Only the value 1 counts as shown; null, 0 or 2 all give false.
     */
    public boolean show() {
        return show != null && show == 1;
    }

    public boolean isPopup() {
        return isPopup != null && isPopup == 1;
    }

    /**
     * Unlike show and isPopup, an absent value defaults to true, so the close button appears
     * unless the server sends a value other than 1.
     */
    public boolean isWithCloseBtn() {
        return withCloseBtn == null || withCloseBtn == 1;
    }

    public String getLink() {
        return link;
    }

    /**
     * Gives show a non-null value, so a later writeToParcel writes marker byte 1 followed by it.
     */
    public void setShow(int show) {
        this.show = show;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.image);
        parcel.writeString(this.link);
        if (this.show == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.show);
        }
        if (this.isPopup == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.isPopup);
        }
        if (this.withCloseBtn == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.withCloseBtn);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
