package com.norbeza.group.android.sdk.ads.core.helpers

import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil

/**
 * Helper class for logging ad-related actions and data.
 *
 * @param logAction The type of ad action being logged.
 */
internal class AdLogHelper(
    private val logAction: AdType
) {

    /**
     * Off by default, so log() prints nothing until setVerboseLogging(true) is called.
     */
    private var isEnabledVerboseLogging: Boolean = false

    /**
     * Constructs a formatted message string for a given field and value.
     *
     * @param status The name of the field.
     * @param value The value of the field.
     * @return A formatted message string or an empty string if the value is null or blank.
     */
    private fun getMessage(status: String, value: String?): String =
        if (value.isNullOrBlank()) {
            ""
        } else {
            " \"$status\": \"$value\","
        }

    /**
     * Logs detailed information about an ad event.
     *
     * @param mode The mode of the ad.
     * @param slot The ad slot ID.
     * @param key The key associated with the ad.
     * @param logData The `LogData` object containing status, action, and message.
     * @param nrOfAds The number of ads (if applicable).
     */
    fun log(
        mode: String? = null,
        slot: String? = null,
        key: String? = null,
        logData: LogData,
        nrOfAds: Int? = null
    ) {
        if (isEnabledVerboseLogging) {
            val modeMessage = getMessage("mode", mode)
            val slotMessage = getMessage("slot", slot)
            val keyMessage = getMessage("key", key)
            val statusMessage = getMessage("status", logData.status)
            val actionMessage = getMessage("action", logData.action)
            val messageMessage = getMessage("message", logData.message)
            val nrOfAdsMessage = getMessage("nrOfAds", nrOfAds?.toString())

            // Null or blank fields are omitted, and fields always appear in this fixed order. For
            // example, action "load" and slot "s1" give ` "action": "load", "slot": "s1",`. A zero
            // nrOfAds still prints, because "0" is not blank. If every field is empty, the result
            // stays empty after dropLast.
            val combinedMessage =
                "$actionMessage$statusMessage$messageMessage$keyMessage$modeMessage$slotMessage$nrOfAdsMessage"

            // Drop the trailing comma
            LogUtil.d(
                logAction.name,
                combinedMessage.dropLast(1)
            )
        }
    }

    /**
     * Sets whether verbose logging is enabled.
     *
     * @param value A boolean indicating if verbose logging should be enabled.
     */
    fun setVerboseLogging(value: Boolean) {
        isEnabledVerboseLogging = value
    }
}
