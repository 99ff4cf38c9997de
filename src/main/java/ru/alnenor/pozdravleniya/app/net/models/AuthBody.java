/*
 * Request body that Gson writes as a JSON object with provider, code and email keys, all set once
 * in the constructor. Email has no getter, so code only builds and sends it.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthBody {
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("email")
    @Expose
    private String email;

    public AuthBody(String provider, String code, String email) {
        this.provider = provider;
        this.code = code;
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public String getProvider() {
        return provider;
    }
}
