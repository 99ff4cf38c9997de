/*
 * Gson model for a badge that counts new sticker packs. The getters turn a missing id into an
 * empty string and a missing count into zero. Resetting sets the count to zero on this object.
 */
package ru.alnenor.pozdravleniya.app.core.models.stickers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickerBadge {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("newStickersNr")
    @Expose
    private Integer newStickersNr;

    public String getId(){
        return id != null ? id : "";
    }
    public Integer getNewStickerPacksNr() {
        return newStickersNr!=null ? newStickersNr : 0;
    }

    public void resetNewStickerPacksNr(){
        this.newStickersNr = 0;
    }
}
