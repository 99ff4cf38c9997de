/*
 * Gson model holding the slider and subscription lists; getters swap a missing list for a new
 * empty ArrayList, so callers can iterate without null checks.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class SubscriptionsData implements Parcelable {

    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders;

    @SerializedName("subscriptions")
    @Expose
    private List<Subscription> subscriptions;

    // Reads nothing from the parcel, and writeToParcel writes nothing, so an instance rebuilt from
    // a Parcel has both lists null and its getters return empty lists.
    protected SubscriptionsData(Parcel in) {
    }

    public static final Creator<SubscriptionsData> CREATOR = new Creator<SubscriptionsData>() {
        @Override
        public SubscriptionsData createFromParcel(Parcel in) {
            return new SubscriptionsData(in);
        }

        @Override
        public SubscriptionsData[] newArray(int size) {
            return new SubscriptionsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public List<Slider> getSliders() {
        // The empty list is created fresh on each call and is never stored, so adding to it does
        // not change this object.
        return this.sliders != null ? this.sliders : new ArrayList<>();
    }

    public List<Subscription> getSubscriptions() {
        return this.subscriptions != null ? this.subscriptions : new ArrayList<>();
    }

}
