/*
 * Holds a list of custom targets that Gson fills from the "customTargets" JSON key, and implements
 * Parcelable through CREATOR so the object can travel in a Parcel. getCustomTargets stands in an
 * empty list when the key was absent, so callers can iterate without a null check.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdProperties implements Parcelable {

    @SerializedName("customTargets")
    @Expose
    private List<AdManagerCustomTarget> customTargets;

    protected AdProperties(Parcel in) {
    }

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

    /**
     * When the field is null, each call returns a new empty list that is not stored, so adding to
     * it changes nothing in this object.
     */
    public List<AdManagerCustomTarget> getCustomTargets() {
        return customTargets != null ? customTargets : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
