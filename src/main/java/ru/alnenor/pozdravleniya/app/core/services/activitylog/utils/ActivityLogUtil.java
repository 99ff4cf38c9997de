/*
 * Static helper that builds an ActivityLog from the given fields plus a JSON properties object
 * enriched with the user ID, the Android SDK level and a stored metrics profile ID.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.utils;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;

/**
 * Class with helper functions for activity log
 */

public class ActivityLogUtil {

    private ActivityLogUtil() {
        // empty constructor
    }

    public static ActivityLog buildOOKGroupLog(Context context, String logName, Integer subjectId, String subjectType, Integer causerId, String causerType, JSONObject prop) {
        ActivityLog actLog = new ActivityLog();

        actLog.setLogName(logName);
        actLog.setSubjectId(subjectId);
        actLog.setSubjectType(subjectType);
        actLog.setCauserId(causerId);
        actLog.setCauserType(causerType);

        // A caller-supplied object is changed in place, so the added keys stay visible to the
        // caller. A null gets a fresh empty object.
        JSONObject properties = prop;
        if (properties == null) {
            properties = new JSONObject();
        }

        // Each put replaces any key of the same name already in prop. If a put throws, the stack
        // trace is printed, the later keys are skipped, and the log is still built.
        try {
            properties.put("userId", ConfigUtil.getUID(context));
            properties.put("androidSDK", Build.VERSION.SDK_INT);
            properties.put("yandexProfileID", PreferenceUtil.getString(context, PrefFile.METRICS_PREF_KEY.getKey(), "metricaUserIdPrefName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Properties are stored as a JSON string because ActivityLog.properties is a String.
        actLog.setProperties(properties.toString());

        return actLog;
    }
}
