/*
 * Holder with final fields for two OOKGroupAd lists and an ad type string. Only the two lists can
 * be read back, and they are kept exactly as passed, not copied.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.utils;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAd;

public class AdsDTO {

    private final List<OOKGroupAd> ads;
    private final List<OOKGroupAd> otherAds;
    private final String adType;

    public AdsDTO(List<OOKGroupAd> ads, List<OOKGroupAd> otherAds, String adType) {
        this.ads = ads;
        this.otherAds = otherAds;
        this.adType = adType;
    }

    public List<OOKGroupAd> getAds() {
        return ads;
    }

    public List<OOKGroupAd> getOtherAds() {
        return otherAds;
    }

}
