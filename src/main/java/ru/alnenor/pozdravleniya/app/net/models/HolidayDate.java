/*
 * Gson model of one calendar date with its title, short title, day, month and the holidays on that
 * date.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayDate {

    @SerializedName("dateTitle")
    @Expose
    private String dateTitle;
    @SerializedName("dateHolidays")
    @Expose
    private List<DateHoliday> dateHolidays;
    @SerializedName("day")
    @Expose
    private int day;
    @SerializedName("month")
    @Expose
    private int month;
    @SerializedName("dateShortTitle")
    @Expose
    private String dateShortTitle;


    /**
     * Sets only the title and holiday list; day and month stay 0 and dateShortTitle null, whereas
     * Gson-built instances take them from the JSON.
     */
    public HolidayDate(String dateTitle, List<DateHoliday> dateHolidays) {
        this.dateTitle = dateTitle;
        this.dateHolidays = dateHolidays;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public List<DateHoliday> getDateHolidays() {
        return dateHolidays;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }
}
