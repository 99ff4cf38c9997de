/*
 * Holds two string prefixes for click count and date fields; it cannot be instantiated.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public class LogClicksConsts {

    public static final String COUNT_FIELD = "count-";
    public static final String DATE_FIELD = "date-";

    private LogClicksConsts() {
    }
}
