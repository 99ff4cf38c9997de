package com.norbeza.group.android.sdk.cmp.core.helpers

import com.norbeza.group.android.sdk.cmp.core.constants.Constants

/**
 * Data class representing the structure of log data.
 *
 * @param status The status of the CMP event.
 * @param action The action being performed in the CMP event.
 * @param message Additional message related to the CMP event.
 */
data class LogData(
    var status: String = Constants.EMPTY_STRING,
    var action: String = Constants.EMPTY_STRING,
    var message: String = Constants.EMPTY_STRING
)
