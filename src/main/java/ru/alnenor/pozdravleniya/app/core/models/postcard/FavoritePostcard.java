package ru.alnenor.pozdravleniya.app.core.models.postcard;

import com.google.gson.annotations.SerializedName;

/**
 * The favourite record that the backend answers when a postcard is added to favourites.
 */
public class FavoritePostcard {

    @SerializedName("postcardId")
    private int postcardId;

    @SerializedName("userId")
    private String userId;
}
