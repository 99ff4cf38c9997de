/*
 * Enum constants name the postcard actions that logUserActions queues. Each has a fixed subject
 * name plus a causer type and JSON properties that initPostcardLogs sets, returning the same
 * constant so it can be passed straight on.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public enum UserLog {
    VIEW_POSTCARD("viewPostcard"),
    OPEN_POSTCARD("openPostcard"),
    SHARE_POSTCARD("sharePostcard");

    private final String subjectId;
    /**
     * Enum constants are single instances, so each initPostcardLogs call replaces the values from
     * the previous one.
     */
    private JSONObject properties;
    private String causerType;

    UserLog(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subjectId;
    }

    public UserLog initPostcardLogs(String causerType, List<Integer> postcardIds) {
        this.causerType = causerType;
        setPostcardIdsProperty(postcardIds);
        return this;
    }

    public void setPostcardIdsProperty(List<Integer> postcardIds) {
        JSONObject properties = new JSONObject();
        // A failing put is only printed; the properties field is still replaced, in that case with
        // an empty object.
        try {
            properties.put("postcardIds", postcardIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.properties = properties;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public String getCauserType() {
        return causerType;
    }

    public String getName() {
        return "userLogs";
    }
}
