/*
 * Top-level payload of the subscriptions response, holding plan and slide lists parsed by Gson.
 * Getters return a new empty list when a key is absent, so callers can iterate without null
 * checks; adding to that empty list does not change the stored field.
 */
package ru.alnenor.pozdravleniya.app.net.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionsData implements Parcelable {
    @SerializedName("subscriptions")
    @Expose
    private List<Subscription> subscriptions;
    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders;

    public List<Subscription> getSubscriptions() {
        return subscriptions == null ? new ArrayList<Subscription>() : subscriptions;
    }

    public List<Slider> getSliders() {
        return sliders == null ? new ArrayList<Slider>() : sliders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SubscriptionsData(Parcel in) {
    }

    /**
     * Recreates instances from a Parcel through the protected constructor; newArray allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SubscriptionsData> CREATOR = new Parcelable.Creator<SubscriptionsData>() {
        @Override
        public SubscriptionsData createFromParcel(Parcel source) {
            return new SubscriptionsData(source);
        }

        @Override
        public SubscriptionsData[] newArray(int size) {
            return new SubscriptionsData[size];
        }
    };
}
