/*
 * Holds the Google client id from the "google" JSON key; the getter passes it through
 * DecryptionUtils.decryptAES on each call and never returns the raw value.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

public class AdClientId {
    @Expose
    @SerializedName("google")
    private String googleClientId;

    public String getGoogleClientId() {
        return DecryptionUtils.decryptAES(googleClientId);
    }
}
