package com.norbeza.group.android.sdk.ads.core.utils

import android.util.Log

/**
 * Utility object for logging debug messages.
 *
 * This object provides methods for logging debug messages with a specified tag.
 */
object LogUtil {

    private const val METRIC_FIELD = "OOKGroupSdk-Logs"

    /**
     * Logs a debug message.
     *
     * @param key The adType constant associated with the debug message.
     * @param value The debug message as a formatted string.
     */
    fun d(
        key: String,
        value: String
    ) {
        // Example: key "CMP" and value ` "action": "load"` give {"adType": "CMP", "action":
        // "load"}, and every entry uses the same tag.
        Log.d(
            METRIC_FIELD,
            "{\"adType\": \"$key\",$value}"
        )
    }
}
