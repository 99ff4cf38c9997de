/*
 * Folds a one-entry map over the string, replacing every "id" substring with "in".
 */
package com.norbeza.group.android.reels.utils

fun String.replaceLanguagesIso(): String =
    mapOf(
        "id" to "in",
    ).entries.fold(this) { string: String, entry: Map.Entry<String, String> ->
        string.replace(entry.key, entry.value)
    }
