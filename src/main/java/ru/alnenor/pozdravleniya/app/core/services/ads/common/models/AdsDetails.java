/*
 * Holds up to three ad slots tried in order, plus a feature name and an event source that are not
 * read from JSON. A try number picks a slot. Each slot getter creates a missing slot, then stamps
 * it with the feature as page and "first", "second" or "third" as type.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDetails {

    /**
     * Upper bound of the retry recursion in adHasValidSlot.
     */
    public static final int AD_SLOTS = 3;

    @Expose
    @SerializedName("firstAd")
    private AdDetails firstAd;

    @Expose
    @SerializedName("secondAd")
    private AdDetails secondAd;

    @Expose
    @SerializedName("thirdAd")
    private AdDetails thirdAd;

    private String adFeature;
    /**
     * Starts empty rather than null, so getEventSource never returns null unless a caller sets it
     * to null.
     */
    private String eventSource = "";

    private AdDetails getFirstAd() {
        if (firstAd == null) {
            firstAd = new AdDetails();
        }
        firstAd.setAdPage(adFeature);
        firstAd.setAdType("first");
        return firstAd;
    }

    private AdDetails getSecondAd() {
        if (secondAd == null) {
            secondAd = new AdDetails();
        }
        secondAd.setAdPage(adFeature);
        secondAd.setAdType("second");
        return secondAd;
    }

    private AdDetails getThirdAd() {
        if (thirdAd == null) {
            thirdAd = new AdDetails();
        }
        thirdAd.setAdPage(adFeature);
        thirdAd.setAdType("third");
        return thirdAd;
    }

    public boolean adHasValidSlot(int tryNr) {
        // Steps upward through the try numbers until a valid slot is found. From 0 with every slot
        // invalid it checks first, second, third, then first again at try 3, where 3 < AD_SLOTS
        // fails and the result is false.
        if (getAdDetail(tryNr).isValidAd()) {
            return true;
        } else {
            if (tryNr < AD_SLOTS) {
                return adHasValidSlot(tryNr + 1);
            }
        }
        return false;
    }

    public AdDetails getAdDetail(int tryNr) {
        // Only 1 and 2 pick the second and third slots. 0, negative and out-of-range numbers all
        // fall back to the first slot.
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
        // A null feature becomes "", so keys then end in a bare underscore.
        return adFeature == null ? "" : adFeature;
    }

    public String getEventSource() {
        return eventSource;
    }

    public String getKey(int tryNr) {
        // Joins the chosen slot's mode with the feature. For example, a mode m on slot 0 with
        // feature rewarded gives "m_rewarded".
        return getAdDetail(tryNr).getMode() + "_" + getAdFeature();
    }

    public void setAdFeature(String adFeature) {
        this.adFeature = adFeature;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

}
