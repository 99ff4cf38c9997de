/*
 * Counts today's holidays and keeps the result in a static field that HolidayBadgeServiceImpl
 * reads when drawing the badge.
 */
package ru.alnenor.pozdravleniya.app.services.holidaybadge.utils;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Holiday;
import ru.alnenor.pozdravleniya.app.net.models.HolidayDate;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class HolidayBadgeUtils {

    private static int holidayNr = 0;

    public static int getHolidayNr() {
        return holidayNr;
    }

    public static void setHolidayData(List<Holiday> holidayData) {
        // Reset so that a null list, or one without today's day and month, yields 0.
        holidayNr = 0;
        if (holidayData != null) {
            for (Holiday holiday : holidayData) {
                boolean isContinue = false;

                List<HolidayDate> holidayDates = holiday.getHolidayDates();
                for (HolidayDate holidayDate : holidayDates) {
                    if ((holidayDate.getDay() == DateUtils.getCalendarDay()) && (holidayDate.getMonth() == DateUtils.getCalendarMonth())) {
                        // Only the first HolidayDate matching today counts; for example, if it
                        // holds four dateHolidays, holidayNr becomes 4 and both loops stop.
                        holidayNr = holidayDate.getDateHolidays().size();
                        isContinue = true;
                        break;
                    }
                }

                if (isContinue) break;
            }
        }
    }
}
