package com.norbeza.group.android.sdk.cmp.core.constants

/**
 * Object containing constant values.
 */
object Constants {
    /**
     * Default for LogData fields; AdLogHelper treats it as blank and leaves that field out.
     */
    const val EMPTY_STRING = ""
}
