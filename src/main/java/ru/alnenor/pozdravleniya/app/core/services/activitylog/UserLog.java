/*
 * Defines three postcard actions, each with a string that logUserActions sends as the subject
 * type; getName returns "userLogs" for all of them. initPostcardLogs stores a causer type and a
 * postcardIds JSON property on the constant and returns it, ready to pass to logUserActions.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public enum UserLog {
    VIEW_POSTCARD("viewPostcard"),
    OPEN_POSTCARD("openPostcard"),
    SHARE_POSTCARD("sharePostcard");

    /**
     * Enum constants are single shared instances, so these values stay on the constant until the
     * next initPostcardLogs call.
     */
    private JSONObject properties;
    private final String subjectId;
    private String causerType;

    UserLog(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getCauserType() {
        return causerType;
    }

    public String getName() {
        return "userLogs";
    }

    public JSONObject getProperties() {
        return properties;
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

        // A new object replaces the previous properties even if put throws, in which case the
        // stored object is empty.
        JSONObject properties = new JSONObject();
        try {
            properties.put("postcardIds", postcardIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.properties = properties;
    }
}
