/*
 * Carries one activity-log record as a request body, with seven string fields that each map to a
 * JSON key of the same name. The two constructors differ only in whether the causer ID and the
 * properties are supplied by the caller.
 */
package ru.alnenor.pozdravleniya.app.net.models.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityBody {
    @SerializedName("logName")
    @Expose
    private String logName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("subjectId")
    @Expose
    private String subjectId;
    @SerializedName("subjectType")
    @Expose
    private String subjectType;
    @SerializedName("causerId")
    @Expose
    private String causerId;
    @SerializedName("causerType")
    @Expose
    private String causerType;
    @SerializedName("properties")
    @Expose
    private String properties;

    /**
     * Takes every field as given, including nulls, which are stored unchanged.
     */
    public ActivityBody(String logName,
                        String description,
                        String subjectId,
                        String subjectType,
                        String causerId,
                        String causerType,
                        String properties) {
        this.logName = logName;
        this.description = description;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.causerId = causerId;
        this.causerType = causerType;
        this.properties = properties;
    }

    /**
     * For records with no causer ID or extra properties, both are set to empty strings rather than
     * left null, while the caller still supplies the causer type.
     */
    public ActivityBody(String logName,
                        String description,
                        String subjectId,
                        String subjectType,
                        String causerType) {
        this.logName = logName;
        this.description = description;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.causerId = "";
        this.causerType = causerType;
        this.properties = "";
    }

}
