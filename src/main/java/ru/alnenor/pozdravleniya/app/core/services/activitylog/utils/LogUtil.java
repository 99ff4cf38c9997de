package ru.alnenor.pozdravleniya.app.core.services.activitylog.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public class LogUtil {
    /**
     * Constant to identify this app logs in logCat
     */
    public static final String METRIC_FIELD = "OOKGroup-Logs";

    private LogUtil() {
        // private configuration
    }

    /**
     * Debug log with the tag "OOKGroup-Logs-" followed by the message key.
     * Printed only when OOK logs are enabled in the env config and both arguments are non-null.
     */
    public static void d(String message, String value) {
        // Null checks keep "null" out of the tag and text. Example: message "ads" gives the tag
        // "OOKGroup-Logs-ads".
        if (MainConfigs.getEnvConfig().isOokLogsEnabled() && message != null && value != null) {
            Log.d(METRIC_FIELD + "-" + message, message + ": " + value);
        }
    }

    /**
     * This function will encapsulate a simple error message
     * Example: "{"type": ${this.type}, "status": ${this.adStatus}, "msg": ${this.errorMessage}}"
     */
    public static String getErrorTmpMsg(String type, int httpStatus, String userMsg) {
        /**
         * <key, value>
         * type: ad type
         * status: HTTP status
         * msg: reason of the error
         */
        return String.format("{\"type\": \"%s\", \"status\": \"%s\", \"msg\": \"%s\"}", type, httpStatus, userMsg);
    }

    /**
     * Get a simple log that will indicate with which file type was opened a postcard.
     */
    public static String getPostcardMediaTypeLog(Postcard postcard) {
        String key;
        // Video is checked first, so a video postcard never gets an extension-based key.
        if (postcard.getMedia().needToShowVideoControlsCore()) {
            key = "postcardDetailsVideo";
        } else {
            // The test is on getAndroidExt while the suffix comes from getMediaFileExt: ".gif"
            // becomes "postcardDetailsGIF".
            if (postcard.getAndroidExt() != null) {
                key = "postcardDetails" + postcard.getMedia().getMediaFileExt().replace(".", "").toUpperCase();
            } else {
                key = "postcardDetails";
            }
        }
        return key;
    }

    /**
     * Logs an error to logCat during development.
     * Printing is flagged by isOokLogsEnabled() in the env config.
     */
    public static void logErrorToLogCat(String adFeature, String provider, String slot, int code, String msg) {
        // d() checks the flag again and also drops the line when provider is null, since provider
        // becomes the tag suffix.
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            d(provider, adFeature + ": Error: " + code + ": " + msg + ": Slot:" + slot);
        }
    }

    /**
     * Printing the stacktrace and logging into Firebase Crashlytics service
     *
     * @param exception exception to record
     */
    public static void logException(Exception exception) {
        // Crashlytics reporting sits behind the same flag, so with OOK logs off exceptions are
        // neither printed nor recorded.
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            exception.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Logs a success message to logCat during development.
     * Printing is flagged by isOokLogsEnabled() in the env config.
     */
    public static void logSuccessToLogCat(String adFeature, String provider, String slot) {
        // Same gating as the error variant; a null provider prints nothing.
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            d(provider, adFeature + ": Success: Slot:" + slot);
        }
    }
}
