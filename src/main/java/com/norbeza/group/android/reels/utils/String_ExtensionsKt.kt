/*
 * Replaces every case-sensitive occurrence of the substring "id" with "in", even inside longer
 * text; for example, "id-ID" becomes "in-ID".
 */
package com.norbeza.group.android.reels.utils

fun String.replaceLanguagesIso(): String {
    val intToIntReplaces = mapOf(
        "id" to "in"
    )
    var temp = this
    intToIntReplaces.forEach { (oldIso, actualIso) ->
        temp = temp.replace(oldIso, actualIso)
    }
    return temp
}
