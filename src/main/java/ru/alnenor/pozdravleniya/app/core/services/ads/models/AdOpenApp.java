/*
 * Gson model carrying the app-open ad settings read from the appOpenAds JSON key.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdOpenApp {

    @SerializedName("appOpenAds")
    @Expose
    private AdsDetails appOpenAds;

    /**
     * Never returns null: it creates empty details if the JSON lacked the key, then tags them with
     * the feature name.
     */
    public AdsDetails getAppOpenAds() {
        if (appOpenAds == null) {
            appOpenAds = new AdsDetails();
        }
        appOpenAds.setAdFeature("appOpenAds");
        return appOpenAds;
    }

}
