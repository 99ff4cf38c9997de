/*
 * Gson target for an authentication response carrying a jwt string and a nested User. Nothing else
 * sets either field, so both stay null when the JSON lacks those keys.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthData {
    @SerializedName("jwt")
    @Expose
    private String jwt;
    @SerializedName("user")
    @Expose
    private User user;

    public String getJwt() {
        return jwt;
    }

    public User getUser() {
        return user;
    }
}
