/*
 * Consent flow states; only MANUAL_REQUEST, AUTO_REQUEST, SHOW and DISMISS carry an event name,
 * and the others default to empty.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.utils

enum class GoogleCmpStatus( val event: String = "" ){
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
