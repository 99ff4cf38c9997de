/*
 * Static logging helpers whose output is all switched off unless the environment config enables
 * these logs. Debug lines go to Logcat under a tag built from a fixed prefix and the key, and
 * exceptions also go to Crashlytics.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;

public class LogUtil {
    public final static String METRIC_FIELD = "OOKGroup-Logs";

    private LogUtil() {}

    public static void d(String key, String val) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            // A null key or value is dropped silently instead of being logged.
            if (key != null && val != null) {
                Log.d(METRIC_FIELD + "-" + key, key + ": " + val);
            }
        }
    }

    public static void logErrorToLogCat(String adFeature, String provider, String slot, int errCode, String errMsg) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            d(provider, adFeature + ": Error: " + errCode + ": " + errMsg + ": Slot:" + slot);
        }
    }

    public static void logSuccessToLogCat(String adFeature, String provider, String slot) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            d(provider, adFeature + ": Success: Slot:" + slot);
        }
    }

    public static void logException(Exception e) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Labels a postcard's media type for logs. The postcard and its media must be non-null.
     */
    public static String getPostcardMediaTypeLog(Postcard postcard) {
        if (postcard.getMedia().needToShowVideoControlsCore()) {
            return "postcardDetailsVideo";
        } else {
            // The android extension only decides the branch. The suffix comes from the media file
            // extension with dots removed and upper-cased, so ".gif" gives "postcardDetailsGIF".
            return (postcard.getAndroidExt() != null) ? ("postcardDetails" + postcard.getMedia().getMediaFileExt().replace(".", "").toUpperCase()) : "postcardDetails";
        }
    }
}
