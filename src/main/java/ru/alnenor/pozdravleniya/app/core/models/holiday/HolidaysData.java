package ru.alnenor.pozdravleniya.app.core.models.holiday;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The holidays page: the months to pick from and the holidays of the chosen month (or year).
 */
public class HolidaysData {

    @SerializedName("holidays")
    private List<Holiday> holidays;

    @SerializedName("months")
    private List<Month> months;

    public HolidaysData(List<Holiday> holidays, List<Month> months) {
        this.holidays = holidays;
        this.months = months;
    }

    public List<Holiday> getHolidays() {
        return holidays;
    }

    public List<Month> getMonths() {
        return months;
    }
}
