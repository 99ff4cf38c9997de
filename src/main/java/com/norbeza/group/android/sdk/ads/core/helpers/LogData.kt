package com.norbeza.group.android.sdk.ads.core.helpers

/**
 * Data class representing logging information for ad events.
 *
 * @property status The current status of the ad event.
 * @property action The action associated with the log event.
 * @property message A detailed message describing the event or context.
 */
internal data class LogData(
    var status: String = "",
    var action: String = "",
    var message: String = ""
)
