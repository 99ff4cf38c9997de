/*
 * Provides typed Bundle readers. On API 33 (TIRAMISU) and above they use the class-taking
 * getParcelable overloads, and below that they fall back to the deprecated untyped calls. The
 * reified T supplies the class at each call site.
 */
package com.norbeza.group.android.reels.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        // as? returns null instead of throwing when the stored value is not a T.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
}
