package ru.alnenor.pozdravleniya.app.core.models.postcard;

import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.DeepLinkType;

/**
 * What a slug resolves to: a category, or a postcard (then with the postcard).
 */
public class PostcardData {

    @SerializedName("type")
    private DeepLinkType type;

    @SerializedName("postcard")
    private Postcard postcard;

    public DeepLinkType getType() {
        return type;
    }

    public Postcard getPostcard() {
        return postcard;
    }
}
