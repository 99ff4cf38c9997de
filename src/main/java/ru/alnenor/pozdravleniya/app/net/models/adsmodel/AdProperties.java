/*
 * Wraps the list of ad manager custom targets read from JSON, and lets the object be passed
 * between Android components as a Parcelable.
 */
package ru.alnenor.pozdravleniya.app.net.models.adsmodel;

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

    /**
     * An absent list yields a new empty list on each call, so additions to it are not kept.
     */
    public List<AdManagerCustomTarget> getCustomTargets() {
        return customTargets == null
                ? new ArrayList<>()
                : customTargets;
    }

    /**
     * Reads nothing, in step with writeToParcel, which writes nothing.
     */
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

    @Override
    public int describeContents() {
        // Zero because no file descriptors are packed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
