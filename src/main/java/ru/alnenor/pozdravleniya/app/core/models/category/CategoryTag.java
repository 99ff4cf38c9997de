/*
 * Carries a tag's title and encrypted slug, read by Gson and moved between components as a Parcel.
 * The Parcel holds the slug still encrypted, and getFullSlug decrypts it anew on every call rather
 * than caching the result.
 */
package ru.alnenor.pozdravleniya.app.core.models.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

/**
 * A tag of a category: a link to another category. The slug comes encrypted and is decrypted on
 * read.
 */
public class CategoryTag implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("fullSlug")
    private String fullSlug;

    protected CategoryTag(Parcel in) {
        // Reads fields in the order writeToParcel writes them; a mismatch would swap title and
        // slug silently.
        title = in.readString();
        fullSlug = in.readString();
    }

    public static final Creator<CategoryTag> CREATOR = new Creator<CategoryTag>() {
        @Override
        public CategoryTag createFromParcel(Parcel in) {
            return new CategoryTag(in);
        }

        @Override
        public CategoryTag[] newArray(int size) {
            return new CategoryTag[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getFullSlug() {
        return DecryptionUtils.decryptAES(fullSlug);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: title, then the encrypted slug.
        dest.writeString(title);
        dest.writeString(fullSlug);
    }
}
