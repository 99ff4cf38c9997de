/*
 * Gson model carrying a list of custom targets, also declared Parcelable. writeToParcel writes
 * nothing and the Parcel constructor reads nothing, so an instance that goes through a Parcel
 * comes back with customTargets null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdProperties implements Parcelable {

    @Expose
    @SerializedName("customTargets")
    private List<AdManagerCustomTarget> customTargets;

    protected AdProperties(Parcel in) {
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<AdProperties> CREATOR = new Creator<AdProperties>() {
        @Override
        public AdProperties createFromParcel(Parcel in) {
            return new AdProperties(in);
        }

        @Override
        public AdProperties[] newArray(int size) {
            return new AdProperties[size];
        }
    };

    public List<AdManagerCustomTarget> getCustomTargets() {
        // A missing list becomes a new empty ArrayList on each call. It is not stored, so items
        // added to it are dropped.
        return customTargets == null ? new ArrayList<>() : customTargets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
