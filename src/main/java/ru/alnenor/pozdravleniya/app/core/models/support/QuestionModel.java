package ru.alnenor.pozdravleniya.app.core.models.support;

import com.google.gson.annotations.SerializedName;

/**
 * A question of the support FAQ with its answer.
 */
public class QuestionModel {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
