/*
 * Holds a sticker badge read from JSON, with an id and a count of new sticker packs; null values
 * read as "" and 0, and a reset sets the count to zero.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickerBadge {
    @SerializedName("id")
    @Expose private String id;
    @SerializedName("newStickersNr")
    @Expose private Integer newStickersNr;

    public Integer getNewStickerPacksNr() {
        return newStickersNr != null ? newStickersNr : 0;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public void resetNewStickerPacksNr() {
        newStickersNr = 0;
    }
}
