package com.norbeza.group.android.sdk.cmp.core.helpers

import com.norbeza.group.android.sdk.cmp.core.constants.AdType
import com.norbeza.group.android.sdk.cmp.core.utils.LogUtil

/**
 * Helper class for logging CMP-related events.
 *
 * This class provides methods for logging CMP-related events with optional verbose logging.
 *
 * @param logAction The type of CMP action being logged.
 */
class AdLogHelper(
    private val logAction: AdType
) {

    /**
     * Off by default, so log() writes nothing until setVerboseLogging(true) is called.
     */
    private var isEnabledVerboseLogging = false

    /**
     * Logs the provided event data with optional parameters.
     *
     * Nothing is logged unless verbose logging is enabled. Blank values are left out
     * of the logged message.
     *
     * @param mode The mode of CMP (optional).
     * @param slot The slot of CMP (optional).
     * @param key The key of CMP (optional).
     * @param logData The CMP event data to be logged.
     */
    fun log(
        mode: String? = null,
        slot: String? = null,
        key: String? = null,
        logData: LogData
    ) {
        if (isEnabledVerboseLogging) {
            val modeMsg = getMessage("mode", mode)
            val slotMsg = getMessage("slot", slot)
            val keyMsg = getMessage("key", key)
            val statusMsg = getMessage("status", logData.status)
            val actionMsg = getMessage("action", logData.action)
            val messageMsg = getMessage("message", logData.message)
            // Example: action "load" and status "ok" give ` "action": "load", "status": "ok",`. If
            // every value is blank, the message stays empty, and dropLast leaves it empty.
            val message = "$actionMsg$statusMsg$messageMsg$keyMsg$modeMsg$slotMsg"
            // Drop the trailing comma of the last field
            LogUtil.d(
                logAction.name,
                message.dropLast(1)
            )
        }
    }

    private fun getMessage(
        status: String,
        value: String?
    ): String {
        // Null, empty or whitespace-only values give no fragment. Other values give a fragment
        // with a leading space and a trailing comma, so fragments join directly.
        return if (value.isNullOrBlank()) {
            ""
        } else {
            """ "$status": "$value","""
        }
    }

    /**
     * Enables or disables verbose logging based on the provided boolean value.
     *
     * @param value Boolean indicating whether verbose logging should be enabled (`true`) or disabled (`false`).
     */
    fun setVerboseLogging(value: Boolean) {
        isEnabledVerboseLogging = value
    }
}
