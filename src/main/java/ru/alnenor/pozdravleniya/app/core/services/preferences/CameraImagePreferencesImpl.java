/*
 * Keeps a single image file path as a string in the metrics preference file. Each set overwrites
 * the previous path.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class CameraImagePreferencesImpl implements CameraImagePreferences {

    /**
     * Public key that shares the metrics file with MetricaPreferencesImpl, so it must stay
     * distinct from the keys there.
     */
    public static final String METRICA_IMAGE_PATH = "metricaImagePath";

    private final Context mContext;

    public CameraImagePreferencesImpl(Context context) {
        mContext = context;
    }

    @Override
    public void setImageFilePath(String path) {
        PreferenceUtil.setString(mContext,
                path,
                PrefFile.METRICS_PREF_KEY.getKey(), METRICA_IMAGE_PATH);
    }

    @Override
    public String getImageFilePath() {
        // Returns whatever PreferenceUtil.getString yields for this key, including when no path
        // was ever set.
        return PreferenceUtil.getString(mContext,
                PrefFile.METRICS_PREF_KEY.getKey(), METRICA_IMAGE_PATH);
    }
}
