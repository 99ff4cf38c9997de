/*
 * Describes a sharing target for sticker packs, loaded from JSON and passed between Android
 * components as a Parcelable. Image URLs are built by prefixing the provider storage base to the
 * icon and step image names. Per-provider share statistics live in preferences under a key derived
 * from the provider key. iterateShareCount and updateShareDate write those statistics, and the
 * matching getters read them back.
 */
package ru.alnenor.pozdravleniya.app.net.models.stickers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import ru.alnenor.pozdravleniya.app.services.stickers.utils.WhatsAppUtil;
import ru.alnenor.pozdravleniya.app.util.StorageUtil;
import ru.alnenor.pozdravleniya.app.util.preferences.LogClicksPrefUtil;

public class StickerPackProvider implements Parcelable {

    @Expose
    @SerializedName("title")
    private final String title;

    @Expose
    @SerializedName("key")
    private final String key;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("stepImg")
    private String stepImg;

    @Expose
    @SerializedName("color")
    private final String color;

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<StickerPackProvider> CREATOR = new Creator<StickerPackProvider>() {
        @Override
        public StickerPackProvider createFromParcel(Parcel in) {
            return new StickerPackProvider(in);
        }

        @Override
        public StickerPackProvider[] newArray(int size) {
            return new StickerPackProvider[size];
        }
    };

    public StickerPackProvider(String title, String key, String color) {
        this.title = title;
        this.key = key;
        this.color = color;
    }

    /**
     * Parcel strings are read by position, so this order (title, key, icon, stepImg, color) must
     * match writeToParcel exactly.
     */
    protected StickerPackProvider(Parcel in) {
        title = in.readString();
        key = in.readString();
        icon = in.readString();
        stepImg = in.readString();
        color = in.readString();
    }


    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public String getIcon() {
        return icon;
    }

    public String getColor() {
        // Falls back to a fixed hex color when the JSON omits color, so callers never receive null
        // here.
        return color == null ? "#F18848" : color;
    }

    public String getStepImg() {
        return stepImg;
    }

    public String getIconUrl() {
        return StorageUtil.getStickerProvidersImgUri() + this.getIcon();
    }

    public String getStepImgUrl() {
        return StorageUtil.getStickerProvidersImgUri() + this.getStepImg();
    }

    /**
     * isWhatsApp also relies on this key. A key of whatsapp yields
     * stickerPackProviderKey_whatsapp, and a null key yields the literal suffix null.
     */
    public String getProviderPreferenceKey() {
        return "stickerPackProviderKey_" + this.getKey();
    }

    public void iterateShareCount(final Context mContext) {
        // Read, increment, write: a stored count of 3 is saved back as 4.
        int count = this.getSharedCount(mContext);
        count++;
        LogClicksPrefUtil.setNrOfClicks(mContext, getProviderPreferenceKey(), count);
    }

    public void updateShareDate(final Context mContext) {
        // Stores the current time as epoch milliseconds, the value getLastShareDate later returns.
        long clickDate = Calendar.getInstance().getTime().getTime();
        LogClicksPrefUtil.setClickDate(mContext, getProviderPreferenceKey(), clickDate);
    }

    public int getSharedCount(Context mContext) {
        return LogClicksPrefUtil.getNrOfClicks(mContext, getProviderPreferenceKey());
    }

    public long getLastShareDate(Context mContext) {
        return LogClicksPrefUtil.getClickDate(mContext, getProviderPreferenceKey());
    }

    public boolean isWhatsApp() {
        return getProviderPreferenceKey().equals("stickerPackProviderKey_whatsapp");
    }

    public boolean isTransparent(Context context, String packIdentifier) {
        // Because of the operand order, WhatsAppUtil is queried even for other providers. The
        // result is true only for the WhatsApp provider when the given pack is already added.
        return WhatsAppUtil.isStickersPackAdded(context, packIdentifier) && this.isWhatsApp();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(key);
        dest.writeString(icon);
        dest.writeString(stepImg);
        dest.writeString(color);
    }
}
