/*
 * Request body that Gson writes as a JSON object with message, senderEmail, senderName and type
 * keys, all set once by the constructor. With no getters it is only built and serialized. Null
 * arguments are left out of the JSON under Gson's default settings.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorMessageBody {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("senderEmail")
    @Expose
    private String senderEmail;
    @SerializedName("senderName")
    @Expose
    private String senderName;
    @SerializedName("type")
    @Expose
    private String type;

    public ErrorMessageBody(String message, String senderEmail, String senderName, String type) {
        this.message = message;
        this.senderEmail = senderEmail;
        this.senderName = senderName;
        this.type = type;
    }
}
