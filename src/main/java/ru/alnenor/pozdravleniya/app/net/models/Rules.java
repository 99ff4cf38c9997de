/*
 * Gson model holding rules text read from the JSON "data" field; the constructor also lets code
 * build one directly from a string.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rules {

    @SerializedName("data")
    @Expose
    private String rulesText;

    public Rules(String rulesText) {
        this.rulesText = rulesText;
    }

    public String getRulesText() {
        return rulesText;
    }

    public void setRulesText(String rulesText) {
        this.rulesText = rulesText;
    }
}
