package com.norbeza.group.android.reels.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Возвращает дату в формате yyyy-MM-dd
 */
fun Date.currentDateFormat(): String {
    // A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
    // default time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val currentDate = sdf.format(this)

    return currentDate.toString()
}

/**
 * Возвращает время в формате HH:mm:ss
 */
fun Date.currentTimeFormat(): String {
    // HH is the 24-hour clock, 00 to 23.
    val sdf = SimpleDateFormat("HH:mm:ss")
    val currentTime = sdf.format(this)

    return currentTime.toString()
}
