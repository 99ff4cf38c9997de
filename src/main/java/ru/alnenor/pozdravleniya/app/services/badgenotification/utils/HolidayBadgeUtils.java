/*
 * Counts the holidays on today's date. setHolidayData finds the first holiday date matching the
 * current day and month, stores that date's holiday count in a static field, and getHolidayNr
 * reads it back.
 */
package ru.alnenor.pozdravleniya.app.services.badgeNotification.utils;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Holiday;
import ru.alnenor.pozdravleniya.app.net.models.HolidayDate;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class HolidayBadgeUtils {

    private static int holidayNr;

    public static int getHolidayNr() {
        return holidayNr;
    }

    public static void setHolidayData(List<Holiday> holidayList) {
        // Reset first, so a null list or no match leaves 0.
        holidayNr = 0;

        if (holidayList != null) {
            loop_holiday:
            for (Holiday holiday : holidayList) {
                for (HolidayDate holidayDate : holiday.getHolidayDates()) {
                    if (holidayDate.getDay() == DateUtils.getCalendarDay() && holidayDate.getMonth() == DateUtils.getCalendarMonth()) {
                        holidayNr = holidayDate.getDateHolidays().size();
                        // The labelled break leaves both loops at the first match, so later
                        // matching dates are ignored.
                        break loop_holiday;
                    }

                }
            }
        }
    }
}
