package ru.alnenor.pozdravleniya.app.core.models.holiday;

import com.google.gson.annotations.SerializedName;

/**
 * A month of the holidays calendar; id 0 stands for the whole year.
 */
public class Month {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    public Month(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
