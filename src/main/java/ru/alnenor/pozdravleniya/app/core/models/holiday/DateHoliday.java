/*
 * Gson model of one holiday on a date. Slug and image are stored encrypted and decrypted by their
 * getters on every call, while background and title are returned as stored.
 */
package ru.alnenor.pozdravleniya.app.core.models.holiday;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

@Getter
public class DateHoliday {

    @Expose
    @SerializedName("backgroundNew")
    @Nullable
    private String background;
    @Expose
    @SerializedName("fullSlug")
    @Nullable
    @Setter
    private String fullSlug;
    @Expose
    @SerializedName("image")
    @Nullable
    private String image;
    @Expose
    @SerializedName("title")
    @Nullable
    @Setter
    private String title;

    public DateHoliday(String title, String fullSlug, String image) {
        this.title = title;
        this.fullSlug = fullSlug;
        this.image = image;
    }

    public String getFullSlug() {
        return DecryptionUtils.decryptAES(fullSlug);
    }

    /**
     * A missing image gives "". Otherwise every ".gif" in the decrypted name becomes ".jpg", so
     * "cake.gif" yields "cake.jpg".
     */
    public String getImage() {
        return image != null ? DecryptionUtils.decryptAES(image).replace(".gif", ".jpg") : "";
    }

}
