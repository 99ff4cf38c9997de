/*
 * Wraps a list of OOKGroupAd items given to the constructor; the same list is stored and returned
 * as is, without copying.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import java.util.List;

public class OOKGroupAds {

    private final List<OOKGroupAd> ads;

    public OOKGroupAds(List<OOKGroupAd> ads) {
        this.ads = ads;
    }

    public List<OOKGroupAd> getAds(){
        return ads;
    }

}
