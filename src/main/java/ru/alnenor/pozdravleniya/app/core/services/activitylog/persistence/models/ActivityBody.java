/*
 * Gson request body for logging one action, sent by ActivityApi.logAction to the "log" endpoint.
 * Every field is exposed under its own name, and IDs travel as strings, unlike ActivityLog, which
 * uses Integer IDs. With no getters, its values are read only through serialization.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityBody {
    @Expose
    @SerializedName("logName")
    private String logName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("subjectId")
    private String subjectId;
    @Expose
    @SerializedName("subjectType")
    private String subjectType;
    @Expose
    @SerializedName("causerId")
    private String causerId;
    @Expose
    @SerializedName("causerType")
    private String causerType;
    @Expose
    @SerializedName("properties")
    private String properties;

    /**
     * Basic constructor; causerId and properties are left empty.
     *
     * @param logName     Name of log
     * @param description Description of information
     * @param subjectId   Subject ID
     * @param subjectType Subject type
     * @param causerType  Causer type
     */
    public ActivityBody(String logName, String description, String subjectId, String subjectType, String causerType) {
        this.logName = logName;
        this.description = description;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        // Empty strings rather than null keep causerId and properties in the JSON, because Gson
        // drops null fields by default.
        this.causerId = "";
        this.causerType = causerType;
        this.properties = "";
    }

    /**
     * Every argument is stored as given, so any null passed here is left null and omitted by
     * default Gson serialization.
     */
    public ActivityBody(String logName, String description, String subjectId, String subjectType, String causerId, String causerType, String properties) {
        this.logName = logName;
        this.description = description;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.causerId = causerId;
        this.causerType = causerType;
        this.properties = properties;
    }
}
