/*
 * Gson model for one sticker pack, or for an entry that only marks an advertisement. The
 * no-argument constructor sets type to "stickerPack", and Gson uses that constructor when it
 * parses, since type is not in the JSON. The String constructor lets callers build other entries,
 * such as "advertisement". The tray image name is stored encrypted: getImgPath decrypts it and
 * swaps .png for .webp, and getImgLink adds the storage sticker URI in front. The isNew and isFree
 * integers count as true only when they equal 1. A missing providersLinks map becomes an empty
 * ArrayMap.
 */
package ru.alnenor.pozdravleniya.app.core.models.stickers;

import android.util.ArrayMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

public class StickersPack {
	public StickersPack() {
        type = "stickerPack";
    }

    /**
     * type must not be null, because isAd calls equals on it.
     */
    public StickersPack(String type) {
        this.type = type;
    }

    private String type;

    public String getType() {
        return type;
    }

    public boolean isAd() {
        return type.equals("advertisement");
    }

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("identifier")
    @Expose
    private String identifier;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("publisher")
    @Expose
    private String publisher;

    @SerializedName("trayImageFile")
    @Expose
    private String trayImageFile;

    @SerializedName("stickers")
    @Expose
    private List<Sticker> stickers;

    @SerializedName("publisherWebsite")
    @Expose
    private String publisherWebsite;

    @SerializedName("privacyPolicyWebsite")
    @Expose
    private String privacyPolicyWebsite;

    @SerializedName("licenseAgreementWebsite")
    @Expose
    private String licenseAgreementWebsite;

    @SerializedName("inAppPurchaseId")
    @Expose
    private String inAppPurchaseId;

    @SerializedName("providersLinks")
    @Expose
    private Map<String, String> providersLinks;

    @SerializedName("isNew")
    @Expose
    private Integer isNew;

    /**
     * Only 1 counts as new, so null, 0 or 2 all give false.
     */
    public boolean getIsNew() {
        return isNew != null && isNew == 1;
    }

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("isFree")
    @Expose
    private Integer isFree;

    /**
     * Same rule as getIsNew: only 1 counts as free.
     */
    public boolean isFree() {
        return isFree != null && isFree == 1;
    }

    /**
     * Returns the raw JSON id, which can be null.
     */
    public Integer getOriginalId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Decrypted tray image name, with the .png extension swapped for .webp.
     * */
    public String getImgPath() {
        return DecryptionUtils.decryptAES(this.trayImageFile)
                .replace(".png", ".webp");
    }

    /**
     * An id of 12 gives "stickers/12".
     */
    public String getPackViewRoot() {
        return "stickers/"+ id;
    }

    /**
     * For a tray name that decrypts to "t.png", this gives the sticker URI followed by "t.webp".
     */
    public String getImgLink() {
        return StorageUtil.getStickerImgUri()+ getImgPath();
    }

    /**
     * Stored unchanged, and getImgPath still decrypts it, so it must hold an encrypted name.
     */
    public void setTrayImageFile(String trayImageFile) {
        this.trayImageFile = trayImageFile;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public String getInAppPurchaseId() {
        return inAppPurchaseId;
    }

    /**
     * Returns a new empty ArrayMap on each call when the JSON had no links, so writes to it are
     * lost.
     */
    public Map<String, String> getProvidersLinks() {
        return providersLinks!=null ?
                providersLinks :
                new ArrayMap<>();
    }

}
