/*
 * Gson model for one sticker. Gson fills it from the exposed JSON fields. The image name arrives
 * encrypted: getImage decrypts it and swaps .png for .webp, and getImgLink puts the storage
 * sticker URI in front of that name. The asset path methods instead use the stored name as it is,
 * under default_stickers.
 */
package ru.alnenor.pozdravleniya.app.core.models.stickers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

public class Sticker {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("isVip")
    @Expose
    private Boolean isVipContent;

    @SerializedName("emojis")
    @Expose
    private List<String> emojis;

    /**
     * Uses the raw image field, not the decrypted name, so for an image field of "a.png" this
     * returns "default_stickers/a.png".
     */
    public String getAssetMainPath() {
        return "default_stickers/" + image;
    }

    public String getAssetImageFullPath() {
        return "file:///android_asset/" + getAssetMainPath();
    }

    public Integer getId() {
        return id;
    }

    /**
     * A sticker whose JSON had no id counts as a local image.
     */
    public boolean isLocalImage(){
        return id == null;
    }

    /**
     * Decrypts the stored image name and swaps the .png extension for .webp,
     * the format of the file that is actually loaded.
     * */
    public String getImage() {
        return DecryptionUtils.decryptAES(this.image)
                .replace(".png", ".webp");
    }

    public String getImgLink() {
        return StorageUtil.getStickerImgUri()+ getImage();
    }

    public List<String> getEmojis() {
        return emojis;
    }

    public Boolean isVipContent() {
        return isVipContent;
    }

    /**
     * Stores the value unchanged, and getImage still passes it through decryptAES, so it must hold
     * an encrypted name.
     */
    public void setImage(String image) {
        this.image = image;
    }
}
