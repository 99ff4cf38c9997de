package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user of an auth answer (AuthData.user): the messaging topic that the birthday greeting is
 * sent to.
 */
public class User {
    @SerializedName("topic")
    @Expose
    private String topic;

    public String getTopic() {
        return topic;
    }
}
