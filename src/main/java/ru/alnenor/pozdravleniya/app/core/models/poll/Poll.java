package ru.alnenor.pozdravleniya.app.core.models.poll;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A poll of the app config: shown between startDate and endDate (epoch millis) to users with at
 * least `sessions` app starts.
 */
public class Poll {

    @SerializedName("id")
    private Integer id;

    @SerializedName("question")
    private String question;

    @SerializedName("image")
    private String image;

    @SerializedName("answers")
    private List<Answer> answers;

    @SerializedName("sessions")
    private int sessions;

    @SerializedName("startDate")
    private long startDate;

    @SerializedName("endDate")
    private long endDate;

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public int getSessions() {
        return sessions;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
