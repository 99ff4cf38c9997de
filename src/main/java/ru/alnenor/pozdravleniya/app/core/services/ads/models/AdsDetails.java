/*
 * Describes up to three fallback ad slots for one feature and chooses among them by try number.
 * Try 0 maps to firstAd, 1 to secondAd, 2 to thirdAd, and any other value to firstAd. Each slot
 * getter lazily creates an empty AdDetails and stamps it with the current adFeature and its slot
 * name, so setAdFeature should be called before slots are read.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDetails {

    public static final int AD_SLOTS = 3;

    @SerializedName("firstAd")
    @Expose
    private AdDetails firstAd;

    @SerializedName("secondAd")
    @Expose
    private AdDetails secondAd;

    @SerializedName("thirdAd")
    @Expose
    private AdDetails thirdAd;

    private String adFeature;

    private String eventSource = "";

    public AdsDetails() {
    }

    /**
     * Checks the slot for tryNr, then recurses to each later try while tryNr is below AD_SLOTS.
     * Starting from 1, it checks tries 1, 2 and 3; try 3 falls to the default case and checks
     * firstAd, then stops with false.
     */
    public boolean adHasValidSlot(int tryNr) {
        if (getAdDetail(tryNr).isValidAd()) {
            return true;
        }

        if (tryNr < AD_SLOTS) {
            return adHasValidSlot(++tryNr);
        }

        return false;
    }

    public AdDetails getAdDetail(int tryNr) {
        switch (tryNr) {
            case 1:
                return getSecondAd();
            case 2:
                return getThirdAd();
            default:
                return getFirstAd();
        }
    }

    public String getAdFeature() {
        return adFeature != null ? adFeature : "";
    }

    public String getEventSource() {
        return eventSource;
    }

    public AdDetails getFirstAd() {
        if (firstAd == null) {
            firstAd = new AdDetails();
        }

        // Receives the raw field, which may be null, unlike the empty-string fallback that
        // getAdFeature applies.
        firstAd.setAdPage(adFeature);
        firstAd.setAdType("first");
        return firstAd;
    }

    /**
     * Builds "<mode>_<feature>". If the slot's mode prints as 2 and the feature is "rewarded", the
     * key is "2_rewarded"; an unset feature gives "2_".
     */
    public String getKey(int tryNr) {
        AdDetails ad = getAdDetail(tryNr);
        String prefixKey = String.valueOf(ad.getMode());
        String adFeature = getAdFeature();
        return prefixKey + "_" + adFeature;
    }

    public AdDetails getSecondAd() {
        if (secondAd == null) {
            secondAd = new AdDetails();
        }

        secondAd.setAdPage(adFeature);
        secondAd.setAdType("second");
        return secondAd;
    }

    public AdDetails getThirdAd() {
        if (thirdAd == null) {
            thirdAd = new AdDetails();
        }

        thirdAd.setAdPage(adFeature);
        thirdAd.setAdType("third");
        return thirdAd;
    }

    public void setAdFeature(String adFeature) {
        this.adFeature = adFeature;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }
}
