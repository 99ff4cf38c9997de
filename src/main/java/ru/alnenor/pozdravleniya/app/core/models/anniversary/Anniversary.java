package ru.alnenor.pozdravleniya.app.core.models.anniversary;

import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

/**
 * One anniversary of the anniversaries page. The slug comes encrypted and is decrypted on read.
 */
public class Anniversary {

    @SerializedName("shortTitle")
    private String shortTitle;

    @SerializedName("fullSlug")
    private String fullSlug;

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullSlug() {
        return DecryptionUtils.decryptAES(fullSlug);
    }
}
