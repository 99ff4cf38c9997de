/*
 * Gson model of the common and stickers-pack interstitial configs. When a key is absent, each
 * getter creates and stores an empty AdsDetails, then stamps the feature name on every call. So
 * neither getter returns null, and repeated calls return the same object.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdInterstitial {
    @Expose
    @SerializedName("common_interstitial")
    private AdsDetails commonInterstitial;
    @Expose
    @SerializedName("stickers_pack_interstitial")
    private AdsDetails stickerPackInterstitial;

    public AdsDetails getCommonInterstitial() {
        if (commonInterstitial == null) {
            commonInterstitial = new AdsDetails();
        }
        commonInterstitial.setAdFeature("common_interstitial");
        return commonInterstitial;
    }

    public AdsDetails getStickersPackInterst() {
        if (stickerPackInterstitial == null) {
            stickerPackInterstitial = new AdsDetails();
        }
        stickerPackInterstitial.setAdFeature("stickers_pack_interstitial");
        return stickerPackInterstitial;
    }
}
