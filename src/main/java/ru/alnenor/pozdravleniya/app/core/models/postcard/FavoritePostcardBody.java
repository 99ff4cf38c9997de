/*
 * Request body carrying a postcard id, a user id and an app type, each exposed to Gson under that
 * name. There are no setters, so the values are fixed at construction.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoritePostcardBody {

    @Expose
    @SerializedName("appType")
    private String appType;
    @Expose
    @SerializedName("postcardId")
    private int postcardId;
    @Expose
    @SerializedName("userId")
    private String userId;

    public FavoritePostcardBody(int postcardId, String userId, String appType) {
        this.postcardId = postcardId;
        this.userId = userId;
        this.appType = appType;
    }
}
