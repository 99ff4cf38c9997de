/*
 * Gson model whose JSON "data" field maps to a list of HolidaysData; the list stays null when that
 * field is absent.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayDataData {

    @SerializedName("data")
    @Expose
    List<HolidaysData> dataList;

    public List<HolidaysData> getDataList() {
        return dataList;
    }

    public void setDataList(List<HolidaysData> dataList) {
        this.dataList = dataList;
    }
}
