/*
 * Provides the current date as a default-locale medium-style string, plus today's day of month and
 * month number from the default calendar.
 */
package ru.alnenor.pozdravleniya.app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String getCurrentDate() {
        Date currentDate = new Date();
        DateFormat dateFormat = SimpleDateFormat.getDateInstance();
        return dateFormat.format(currentDate);
    }

    public static int getCalendarDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendarMonth() {
        // Calendar.MONTH is zero-based, so the added one makes January 1 and December 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
