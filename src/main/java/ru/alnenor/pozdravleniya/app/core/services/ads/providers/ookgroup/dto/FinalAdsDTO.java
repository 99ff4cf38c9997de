/*
 * Holds a list of ads and their ad type. The getters return an empty string or a new empty list in
 * place of null; that new list is not stored, so changes made to it are lost.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.dto;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.OOKGroupAd;

public class FinalAdsDTO {
    private final List<OOKGroupAd> ads;
    private final String adType;

    public FinalAdsDTO(List<OOKGroupAd> ads, String adType) {
        this.ads = ads;
        this.adType = adType;
    }

    public String getAdType() {
        return adType == null ? "" : this.adType;
    }

    public List<OOKGroupAd> getAds() {
        return ads == null ? new ArrayList<>() : this.ads;
    }
}
