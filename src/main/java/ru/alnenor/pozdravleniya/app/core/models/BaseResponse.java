/*
 * Generic envelope for server replies: Gson fills data and errors from the JSON keys of those
 * names, and each subclass fixes the payload type.
 */
package ru.alnenor.pozdravleniya.app.core.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardError;

public abstract class BaseResponse<T> {

    @SerializedName("data")
    @Expose
    private T data;
    @SerializedName("errors")
    @Expose
    private List<PostcardError> errors = null;

    public BaseResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public List<PostcardError> getErrors() {
        return errors;
    }

    /**
     * True only when the reply carried at least one error; a null errors list and an empty one
     * both count as not failed.
     */
    public boolean isFailed() {
        return errors != null && !errors.isEmpty();
    }
}
