/*
 * Gson model holding the encrypted Google ad client id, which is decrypted with
 * DecryptionUtils.decryptAES on every read.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

public class AdClientId {

    @SerializedName("google")
    @Expose
    private String googleClientId;

    public String getGoogleClientId() {
        return DecryptionUtils.decryptAES(googleClientId);
    }

}
