package ru.alnenor.pozdravleniya.app.util;

public class HtmlUtils {

    public static String getTextBold(String s) {
        return String.format("<b>%s</b>", s);
    }

    public static String getTextFontFont(String s, String s1) {
        return String.format("<font color='%s'>%s</font>", s, s1);
    }

    /**
     * Font goes inside bold: ("red", "Hi") gives <b><font color='red'>Hi</font></b>.
     */
    public static String getTxtWithBoldAndFont(String s, String s1) {
        return HtmlUtils.getTextBold(HtmlUtils.getTextFontFont(s, s1));
    }
}
