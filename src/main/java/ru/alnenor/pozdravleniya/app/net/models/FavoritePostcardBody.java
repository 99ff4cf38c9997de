/*
 * Request body for setFavoritePostcard: Gson writes the postcard id, user id and app type under
 * their @SerializedName keys, with values fixed at construction and no getters.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoritePostcardBody {
    @SerializedName("postcardId")
    @Expose
    private int postcardId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("appType")
    @Expose
    private String appType;

    public FavoritePostcardBody(int postcardId, String userId, String appType) {
        this.postcardId = postcardId;
        this.userId = userId;
        this.appType = appType;
    }
}
