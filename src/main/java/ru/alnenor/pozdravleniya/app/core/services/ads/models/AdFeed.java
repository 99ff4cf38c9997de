/*
 * Gson model of the feed ad section. getCommonFeedAd tags the parsed entry with COMMON_FEED_AD, or
 * returns an untagged empty AdsDetails when the entry is absent.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdFeed {
    public final static String COMMON_FEED_AD = "common_feed_ad";

    @SerializedName("common_feed_ad")
    @Expose
    private AdsDetails postcardDetailFeed;

    public AdsDetails getCommonFeedAd() {

        if (postcardDetailFeed != null) {
            postcardDetailFeed.setAdFeature(AdFeed.COMMON_FEED_AD);
            return postcardDetailFeed;
        }
        return new AdsDetails();
    }
}
