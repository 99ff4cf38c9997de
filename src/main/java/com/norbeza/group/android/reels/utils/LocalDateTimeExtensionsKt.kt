/*
 * Formats a Date as a date string (year-month-day) or a time string (24-hour clock). A new
 * SimpleDateFormat is created on each call, using the device's default time zone and locale.
 */
package com.norbeza.group.android.reels.utils

import java.text.SimpleDateFormat
import java.util.Date

internal fun Date.currentDateFormat(): String {
    val currentDate = this
    // Because the formatter is created inside the call, no formatter instance is shared between
    // calls.
    val currentDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return "${currentDateFormat.format(currentDate)}"
}

internal fun Date.currentTimeFormat(): String {
    val currentTime = this
    val currentTimeFormat = SimpleDateFormat("HH:mm:ss")
    return "${currentTimeFormat.format(currentTime)}"
}
