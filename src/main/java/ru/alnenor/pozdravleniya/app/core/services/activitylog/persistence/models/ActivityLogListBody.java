package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper class to consume logs in API
 */
public class ActivityLogListBody {
    /**
     * Serialised as {"logList": [...]} for the batch endpoint; a null list is dropped by a default
     * Gson.
     */
    @Expose
    @SerializedName("logList")
    private List<ActivityLog> logList;

    /**
     * Basic constructor
     *
     * @param logList List of ActivityLog
     */
    public ActivityLogListBody(List<ActivityLog> logList) {
        this.logList = logList;
    }
}
