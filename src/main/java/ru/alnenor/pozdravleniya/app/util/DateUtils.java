package ru.alnenor.pozdravleniya.app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Created once at class load, so day and month reflect that moment rather than each call.
     */
    private static Calendar cal = Calendar.getInstance();

    public static String getCurrentDate() {
        Date currentDate = new Date();
        // Formatted with the default locale's date style.
        DateFormat dateFormat = SimpleDateFormat.getDateInstance();
        return dateFormat.format(currentDate);
    }

    public static int getCalendarDay() {
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendarMonth() {
        // Calendar.MONTH is zero-based; adding one gives 1–12, January being 1.
        return cal.get(Calendar.MONTH) + 1;
    }
}
