/*
 * Lists two start-point values, HOME and CATEGORY, that carry no extra data.
 */
package com.norbeza.group.android.reels.utils

internal enum class StartPointReelsType {
    HOME, CATEGORY
}
