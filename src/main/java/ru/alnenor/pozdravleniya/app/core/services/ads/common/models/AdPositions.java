/*
 * Gson model holding one "top" ad placement, which the getter creates on first use when the JSON
 * left it out.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdPositions {

    @Expose
    @SerializedName("top")
    private AdsDetails top;

    public AdsDetails getTop() {
        // The default is stored in the field, so later calls return the same instance.
        if (top == null) {
            top = new AdsDetails();
        }
        return top;
    }

}
