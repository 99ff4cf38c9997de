/*
 * Gson model of one calendar day: its day and month numbers, its display titles and the holidays
 * that fall on it. dateShortTitle is read from JSON but has no getter here.
 */
package ru.alnenor.pozdravleniya.app.core.models.holiday;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class HolidayDate {

    @Expose
    @SerializedName("dateHolidays")
    @Getter
    private List<DateHoliday> dateHolidays;
    @Expose
    @SerializedName("dateShortTitle")
    @Nullable
    private String dateShortTitle;
    @Expose
    @SerializedName("dateTitle")
    @Nullable
    @Getter
    private String dateTitle;
    @Expose
    @SerializedName("day")
    @Getter
    private int day;
    @Expose
    @SerializedName("month")
    @Getter
    private int month;

}
