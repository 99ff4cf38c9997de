/*
 * Holds an author read by Gson and passed between Android components as a Parcel; getAvatar turns
 * the stored file name into a link. The Parcel keeps the raw name, so a round trip does not add
 * the prefix twice.
 */
package ru.alnenor.pozdravleniya.app.core.models.authors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

/**
 * The author of a postcard. The avatar comes as a file name and is read as a full image link.
 */
public class Author implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    protected Author(Parcel in) {
        id = in.readInt();
        name = in.readString();
        avatar = in.readString();
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel in) {
            return new Author(in);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        // Example: avatar "x.png" reads as getAuthorsImgUri() + "x.png", while a null avatar
        // returns null rather than the prefix joined with "null".
        return avatar != null ? StorageUtil.getAuthorsImgUri() + avatar : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order int, string, string must match the read order of the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(avatar);
    }
}
