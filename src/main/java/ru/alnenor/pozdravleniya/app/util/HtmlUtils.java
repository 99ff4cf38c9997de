/*
 * Builds HTML markup strings by wrapping text in bold and font-color tags.
 */
package ru.alnenor.pozdravleniya.app.util;

public class HtmlUtils {

    public static String getTextBold(String s) {
        return String.format("<b>%s</b>", s);
    }

    public static String getTextFontFont(String color, String text) {
        return String.format("<font color='%s'>%s</font>", color, text);
    }

    public static String getTxtWithBoldAndFont(String color, String text) {
        // The font tag is nested inside the bold tag, so the color applies to bold text.
        return HtmlUtils.getTextBold(HtmlUtils.getTextFontFont(color, text));
    }
}
