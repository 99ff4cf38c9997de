/*
 * Holds a list of ads with an ad type. The getters swap null for an empty list or empty string,
 * and a null list gives a new empty list on every call.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.dto;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;

public class FinalAdsDTO {

    private final List<OOKGroupAd> ads;
    private final String adType;

    public FinalAdsDTO(List<OOKGroupAd> ads, String adType) {
        this.ads = ads;
        this.adType = adType;
    }

    public List<OOKGroupAd> getAds() {
        return ads == null ? new ArrayList<>() : ads;
    }

    public String getAdType() {
        return adType == null ? "" : adType;
    }
}
