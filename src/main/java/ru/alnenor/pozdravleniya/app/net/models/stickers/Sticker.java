/*
 * Single sticker parsed from JSON. Its image name is rewritten to the .webp form and joined to the
 * sticker storage base to form its link.
 */
package ru.alnenor.pozdravleniya.app.net.models.stickers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.util.StorageUtil;

public class Sticker {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("emojis")
    private List<String> emojis;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        // image must not be null. For example, cat.png becomes cat.webp, and every .png occurrence
        // in the name is replaced.
        return this.image.replace(".png", ".webp");
    }

    public String getImgLink() {
        return StorageUtil.getStickerImgUri() + this.getImage();
    }
}
