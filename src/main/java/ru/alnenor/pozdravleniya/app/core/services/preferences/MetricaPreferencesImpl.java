/*
 * Keeps one user id string in the metrics preference file, the same file
 * CameraImagePreferencesImpl uses. Each set overwrites the previous id.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class MetricaPreferencesImpl implements MetricaPreferences {

    /**
     * Public key, which must not match the image path key in the shared metrics file.
     */
    public static final String METRICS_USER_ID_KEY = "metricaUserIdPrefName";

    private final Context mContext;

    public MetricaPreferencesImpl(Context context) {
        mContext = context;
    }

    @Override
    public void setAppMetricaUserId(String id) {
        PreferenceUtil.setString(mContext,
                id,
                PrefFile.METRICS_PREF_KEY.getKey(),
                METRICS_USER_ID_KEY);
    }

    @Override
    public String getAppMetricaUserId() {
        // Returns whatever PreferenceUtil.getString yields when no id was ever set.
        return PreferenceUtil.getString(mContext,
                PrefFile.METRICS_PREF_KEY.getKey(),
                METRICS_USER_ID_KEY);
    }
}
