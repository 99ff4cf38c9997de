/*
 * Sticker pack entry from the catalogue JSON. It also serves for non-pack rows, told apart by a
 * type field that is not part of the JSON. Gson-created and default-constructed packs get type
 * stickerPack, while the String constructor lets callers create other kinds, such as the
 * advertisement rows checked by isAd. Getters turn integer flags into booleans and build image and
 * view paths from the stored names.
 */
package ru.alnenor.pozdravleniya.app.net.models.stickers;

import android.util.ArrayMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.util.StorageUtil;

public class StickersPack {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("stickers")
    private List<Sticker> stickers;
    @Expose
    @SerializedName("publisher")
    private String publisher;
    @Expose
    @SerializedName("publisherWebsite")
    private String publisherWebsite;
    @Expose
    @SerializedName("privacyPolicyWebsite")
    private String privacyPolicyWebsite;
    @Expose
    @SerializedName("licenseAgreementWebsite")
    private String licenseAgreementWebsite;
    @Expose
    @SerializedName("trayImageFile")
    private String trayImageFile;
    @Expose
    @SerializedName("inAppPurchaseId")
    private String inAppPurchaseId;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("isFree")
    private Integer isFree;
    @Expose
    @SerializedName("isNew")
    private Integer isNew;

    @Expose
    @SerializedName("providersLinks")
    private Map<String, String> providersLinks;

    private String type;

    public StickersPack() {
        this.type = "stickerPack";
    }

    public StickersPack(String type) {
        this.type = type;
    }

    /**
     * Numeric server id, whereas getId returns the string identifier.
     */
    public Integer getOriginalId() {
        return id;
    }

    public String getPackViewRoot() {
        // For example, id 7 gives stickers/7, and a null id gives stickers/null.
        return "stickers/" + id;
    }

    public String getId() {
        return identifier;
    }

    public boolean isFree() {
        // Only the value 1 gives true; 0, null or any other number gives false.
        return isFree != null && isFree == 1;
    }

    public boolean getIsNew() {
        return isNew != null && isNew == 1;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTitle() {
        return title;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getImgLink() {
        return StorageUtil.getStickerImgUri() + this.getImgPath();
    }

    public String getImgPath(){
        // trayImageFile must be non-null. For example, tray.png becomes tray.webp.
        return this.trayImageFile.replace(".png", ".webp");
    }

    public String getInAppPurchaseId() {
        return inAppPurchaseId;
    }

    public boolean isAd() {
        // type must be non-null, so a pack made with new StickersPack(null) throws here.
        return type.equals("advertisement");
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getProvidersLinks() {
        // Missing links give a new empty ArrayMap on each call, so writes to it are lost.
        return this.providersLinks == null ? new ArrayMap<>() : this.providersLinks;
    }
}
