/*
 * Pairs a text option value with a premium flag. mapIntoTextParam builds the array from raw
 * strings, and getActiveParam looks up the entry matching a current value.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

public class TextParam {
    String  param;
    boolean isPremium;


    public TextParam(String param, boolean isPremium) {
        this.param = param;
        this.isPremium = isPremium;
    }

    public static TextParam[] mapIntoTextParam(String[] values) {
        TextParam[] textParams = new TextParam[values.length];
        for (int i = 0; i < values.length; i++) {
            // Indexes 0 to 2 are free and every later entry is premium; for example, five values
            // give false, false, false, true, true.
            boolean isPremium = i > 2 ? true : false;
            textParams[i] = new TextParam(values[i], isPremium);
        }
        return textParams;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    /**
     * Returns the first entry whose param equals value, and falls back to the first entry when
     * none match. A null value also falls back, while an empty array throws.
     */
    public static TextParam getActiveParam(TextParam[] params, String value) {
        for (TextParam p : params) {
            if (p.param.equals(value)) {
                return p;
            }
        }
        return params[0];
    }
}
