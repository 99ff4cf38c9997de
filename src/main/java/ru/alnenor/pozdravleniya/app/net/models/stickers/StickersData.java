/*
 * One page of the sticker catalogue as returned by the server, holding pack and provider lists
 * plus totals for paging. The page number is not part of the JSON, and the caller sets it through
 * setPage.
 */
package ru.alnenor.pozdravleniya.app.net.models.stickers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StickersData implements Parcelable {

    @Expose
    @SerializedName("totalPacks")
    private int totalPacks;
    @Expose
    @SerializedName("totalPages")
    private int totalPages;
    @Expose
    @SerializedName("androidPlayStoreLink")
    private String androidPlayStoreLink;
    @Expose
    @SerializedName("stickerPacks")
    private List<StickersPack> stickerPacks;
    @Expose
    @SerializedName("providers")
    private List<StickerPackProvider> providers;
    private int page;

    public static final Creator<StickersData> CREATOR = new Creator<StickersData>() {
        @Override
        public StickersData createFromParcel(Parcel in) {
            return new StickersData(in);
        }

        @Override
        public StickersData[] newArray(int size) {
            return new StickersData[size];
        }
    };

    /**
     * Reads back only the store link that writeToParcel writes. The lists, totals and page come
     * from JSON parsing or setPage, so a copy rebuilt from a Parcel has them at their defaults.
     */
    private StickersData(Parcel in) {
        androidPlayStoreLink = in.readString();
    }

    public List<StickersPack> getStickerPacks() {
        return stickerPacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(androidPlayStoreLink);
    }

    public int getTotalPacks() {
        return totalPacks;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<StickerPackProvider> getProviders() {
        // A missing providers array yields a fresh empty list on each call, so items added to that
        // list are not kept.
        return this.providers == null ? new ArrayList<>() : this.providers;
    }
}
