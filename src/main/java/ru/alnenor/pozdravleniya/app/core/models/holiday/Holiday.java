/*
 * Top-level holiday payload read from the "holidayDates" key: a list of dates, each grouping its
 * holidays. The getter returns the list as held, without copying it.
 */
package ru.alnenor.pozdravleniya.app.core.models.holiday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Holiday {

    @Expose
    @SerializedName("holidayDates")
    private List<HolidayDate> holidayDates;

    public Holiday(List<HolidayDate> holidayDates) {
        this.holidayDates = holidayDates;
    }

    public List<HolidayDate> getHolidayDates() {
        return holidayDates;
    }
}
