/*
 * Describes a target that sticker packs can be shared to. Gson reads it from JSON, and it
 * implements Parcelable so it can be passed between Android components. Every per-provider value
 * kept in preferences goes through LogClicksPrefUtil under getProviderPreferenceKey. These values
 * are the share count, which iterateShareCount reads and rewrites, and the last share time, which
 * updateShareDate sets. The icon and step image URLs are the provider image URI from StorageUtil
 * followed by the stored file name.
 */
package ru.alnenor.pozdravleniya.app.core.models.stickers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LogClicksPrefUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.WhatsAppUtil;

public class StickerPackProvider implements Parcelable {
    @SerializedName("title")
    @Expose
    private final String title;

    @SerializedName("key")
    @Expose
    private final String key;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("stepImg")
    @Expose
    private String stepImg;

    @SerializedName("color")
    @Expose
    private final String color;


    /**
     * Reads title, key, icon, stepImg and color in the same order that writeToParcel writes them.
     * Reordering either side would put values into the wrong fields.
     */
    protected StickerPackProvider(Parcel in) {
        title = in.readString();
        key = in.readString();
        icon = in.readString();
        stepImg = in.readString();
        color = in.readString();
    }

    public static final Creator<StickerPackProvider> CREATOR = new Creator<>() {
        @Override
        public StickerPackProvider createFromParcel(Parcel in) {
            return new StickerPackProvider(in);
        }

        @Override
        public StickerPackProvider[] newArray(int size) {
            return new StickerPackProvider[size];
        }
    };

    /**
     * Sets only title, key and color, and leaves icon and stepImg null.
     */
    public StickerPackProvider(String title, String key, String color) {
        this.title = title;
        this.key = key;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getColor() {
        // A provider without a color falls back to the fixed orange hex value.
        return color!=null ? color : "#F18848";
    }

    public String getIconUrl() {
        return StorageUtil.getStickerProvidersImgUri() + getIcon();
    }

    public String getKey() {
        return key;
    }

    public String getStepImg() {
        return stepImg;
    }

    public String getStepImgUrl() {
        return StorageUtil.getStickerProvidersImgUri() + getStepImg();
    }

    public int getSharedCount(@NonNull Context mContext) {
        return LogClicksPrefUtil.getNrOfClicks(mContext, getProviderPreferenceKey());
    }

    public long getLastShareDate(@NonNull Context mContext) {
        return LogClicksPrefUtil.getClickDate(mContext, getProviderPreferenceKey());
    }

    /**
     * Reads the stored count, adds one and writes it back, so a stored 4 becomes 5. Two calls that
     * overlap can both read 4.
     */
    public void iterateShareCount(@NonNull Context mContext) {
        int count = getSharedCount(mContext);
        count++;
        LogClicksPrefUtil.setNrOfClicks(
                mContext,
                getProviderPreferenceKey(),
                count);
    }

    public void updateShareDate(@NonNull Context mContext) {
        // Stores the current time as milliseconds since the epoch.
        long dateNow = Calendar.getInstance().getTime().getTime();
        LogClicksPrefUtil.setClickDate(
                mContext,
                getProviderPreferenceKey(),
                dateNow);
    }

    /**
     * True only when key is "whatsapp", because the preference key is the prefix followed by key.
     */
    public boolean isWhatsApp() {
        return getProviderPreferenceKey().equals("stickerPackProviderKey_whatsapp");
    }

    /**
     * Needs both conditions: the pack is already added according to WhatsAppUtil, and this
     * provider is WhatsApp.
     */
    public boolean isTransparent(@NonNull Context context, String packId) {
        return WhatsAppUtil.isStickersPackAdded(context, packId) && isWhatsApp();
    }

    /**
     * The key "whatsapp" gives "stickerPackProviderKey_whatsapp", and a null key gives
     * "stickerPackProviderKey_null".
     */
    public String getProviderPreferenceKey() {
        return "stickerPackProviderKey_" + key;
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
