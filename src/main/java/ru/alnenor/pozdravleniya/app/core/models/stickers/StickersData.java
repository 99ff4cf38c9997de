/*
 * Gson model for one page of the sticker catalogue: the providers, the packs, the Play Store link
 * and the totals. The page field is not in the JSON; callers set it through setNextPage. The
 * parcel carries only androidPlayStoreLink. After a parcel round trip, providers and stickerPacks
 * are null, the totals and page are zero, and getProviders returns an empty list.
 */
package ru.alnenor.pozdravleniya.app.core.models.stickers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StickersData implements Parcelable {
    @SerializedName("providers")
    @Expose
    private List<StickerPackProvider> providers;

    @SerializedName("androidPlayStoreLink")
    @Expose
    private String androidPlayStoreLink;

    @SerializedName("stickerPacks")
    @Expose
    private List<StickersPack> stickerPacks;

    @SerializedName("totalPacks")
    @Expose
    private int totalPacks;

    @SerializedName("totalPages")
    @Expose
    private int totalPages;

    /**
     * Has no JSON annotations. It holds whatever number the caller passes to setNextPage.
     */
    private int page;

    private StickersData(Parcel in) {
        androidPlayStoreLink = in.readString();
    }

    public static final Creator<StickersData> CREATOR = new Creator<>() {
        @Override
        public StickersData createFromParcel(Parcel in) {
            return new StickersData(in);
        }

        @Override
        public StickersData[] newArray(int size) {
            return new StickersData[size];
        }
    };

    public int getTotalPages() {
        return totalPages;
    }

    public List<StickerPackProvider> getProviders() {
        // A missing provider list gives a new empty list on each call, so adding to the result
        // does not change this object.
        return providers!=null? providers : new ArrayList<>();
    }

    public String getAndroidPlayStoreLink() {
        return androidPlayStoreLink;
    }

    /**
     * Unlike getProviders, this can return null when the JSON had no stickerPacks.
     */
    public List<StickersPack> getStickerPacks() {
        return stickerPacks;
    }

    public int getNextPage() {
        return page;
    }

    public void setNextPage(int page){
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(androidPlayStoreLink);
    }
}
