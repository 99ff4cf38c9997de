/*
 * Mutable record of one activity, filled through setters by ActivityLogUtil and sent in batches
 * inside ActivityLogListBody to the "logs" endpoint. The fields carry the same JSON names as
 * ActivityBody.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Simple class to map the expected api fields
 */
public class ActivityLog {
    @Expose
    @SerializedName("logName")
    public String logName;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("subjectId")
    public Integer subjectId;

    @Expose
    @SerializedName("subjectType")
    public String subjectType;

    /**
     * This is an Integer, while ActivityBody sends causerId as a String.
     */
    @Expose
    @SerializedName("causerId")
    public Integer causerId;

    @Expose
    @SerializedName("causerType")
    public String causerType;

    @Expose
    @SerializedName("properties")
    public String properties;

    public Integer id;

    public void setCauserId(Integer causerId) {
        this.causerId = causerId;
    }

    public void setCauserType(String causerType) {
        this.causerType = causerType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }
}
