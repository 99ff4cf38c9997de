package ru.alnenor.pozdravleniya.app.core.utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    private DateUtils() {
    }

    /**
     * Returns local midnight today in epoch millis, using the default time zone.
     */
    public static long getCurrentDateMilli() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getTimestampDate() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static int getCalendarDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendarMonth() {
        // Calendar.MONTH is zero-based; adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static String getDate() {
        return getDate("yyyy-MM-dd");
    }

    public static String getTime() {
        return getTime("HH:mm:ss");
    }

    /**
     * Today's date in the given pattern, e.g. "dd" for the day of the month.
     */
    public static String getDate(String pattern) {
        return new SimpleDateFormat(pattern).format(newDate());
    }

    /**
     * The current time in the given pattern, e.g. "HH" for the hour.
     */
    public static String getTime(String pattern) {
        return new SimpleDateFormat(pattern).format(newDate());
    }

    /**
     * Calendar.DAY_OF_WEEK of today: 1 (Sunday) to 7 (Saturday).
     */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * A moment a year ago, so that items stamped with it sort after the ones saved now.
     */
    public static long getTimeInThePast() {
        return getCurrentTimeWithBuffer(-365);
    }

    private static Date newDate() {
        return Calendar.getInstance().getTime();
    }

    public static long getRemainedMilli(long milliDate) {
        return milliDate - System.currentTimeMillis();
    }

    /**
     * Leaves "%s" after the number for the caller's unit label. A zero or negative part yields "".
     */
    public static String getHoursStr(long milli) {
        int hours = getRemainedHours(milli);
        return hours > 0 ? hours + "%s " : "";
    }

    public static String getMinutesStr(long milli) {
        int minutes = getRemainedMinutes(milli);
        return minutes > 0 ? minutes + "%s " : "";
    }

    public static String getSecondsStr(long milli) {
        int seconds = getRemainedSeconds(milli);
        return seconds > 0 ? seconds + "%s" : "";
    }

    /**
     * 3,725,000 ms gives "1%s 2%s 5%s", and 125,000 ms gives "2%s 5%s", so the number of %s
     * varies. Hours do not wrap at 24. Negative input yields "".
     */
    public static String getRemainedTimeStr(long milli) {
        return getHoursStr(milli) + getMinutesStr(milli) + getSecondsStr(milli);
    }

    public static int getRemainedMinutes(long millis) {
        return (int) (millis / (1000 * 60) % 60);
    }

    public static int getRemainedSeconds(long millis) {
        return (int) (millis / 1000 % 60);
    }

    /**
     * Epoch seconds, so that two readings subtract to the seconds between them.
     */
    public static int getCurrTimeInSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static int getRemainedHours(long millis) {
        return (int) (millis / (1000 * 60 * 60));
    }

    /**
     * @param days to check. e.g tomorrow,yesterday
     * @return milliseconds [days] from now
     */
    public static long getCurrentTimeWithBuffer(int days) {
        // Negative days go back in time. The time of day is kept.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime().getTime();
    }
}
