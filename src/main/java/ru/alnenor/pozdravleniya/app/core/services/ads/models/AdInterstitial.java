/*
 * Gson model of the common and sticker-pack interstitial ad settings. Each getter replaces a
 * missing entry with an empty AdsDetails, stores it in its field and then tags it with its feature
 * name. Repeated calls therefore return the same tagged object and never null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdInterstitial {

    @SerializedName("common_interstitial")
    @Expose
    private AdsDetails commonInterstitial;

    @SerializedName("stickers_pack_interstitial")
    @Expose
    private AdsDetails stickerPackInterstitial;

    public AdsDetails getCommonInterstitial() {
        commonInterstitial = commonInterstitial != null ? commonInterstitial : new AdsDetails();
        commonInterstitial.setAdFeature("common_interstitial");
        return commonInterstitial;
    }

    public AdsDetails getStickersPackInterst() {
        stickerPackInterstitial = stickerPackInterstitial != null ? stickerPackInterstitial : new AdsDetails();
        stickerPackInterstitial.setAdFeature("stickers_pack_interstitial");
        return stickerPackInterstitial;
    }
}
