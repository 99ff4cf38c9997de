/*
 * String keys for click-count logging fields; the private constructor blocks instantiation.
 */
package ru.alnenor.pozdravleniya.app.util;

public class LogClicksConsts {
    public static final String COUNT_CLICKS_FIELD = "countClicks";
    public static final String DATE_FIELD = "date-";
    public static final String COUNT_FIELD = "count-";

    private LogClicksConsts() {
    }
}
