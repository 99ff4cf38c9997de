/*
 * Lists the statuses a consent load can report; only some carry an event name, and the others use
 * the default.
 */
package com.norbeza.group.android.sdk.cmp.core.utils

enum class GoogleCmpStatus(val event: String = "") {
    NONE,
    MANUAL_REQUEST("googleCMPFromSettings"),
    AUTO_REQUEST("googleCMPAutoRequest"),
    SHOW("googleCMPDisplay"),
    NOT_TIME_TO_SHOW,
    DISMISS("googleCMPClose"),
    NOT_REQUIRED,
    IS_DISABLED,
    ALREADY_ACCEPTED
}
