package ru.alnenor.pozdravleniya.app.core.models.poll;

import com.google.gson.annotations.SerializedName;

/**
 * One answer a poll offers.
 */
public class Answer {

    @SerializedName("id")
    private Integer id;

    @SerializedName("answer")
    private String answer;

    public Integer getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }
}
