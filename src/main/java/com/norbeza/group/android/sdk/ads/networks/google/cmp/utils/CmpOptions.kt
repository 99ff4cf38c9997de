/*
 * Carries three boolean flags that configure the Google consent flow.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.utils

data class CmpOptions (
    val isManualRequest:Boolean,
    val needToShowCmpForm:Boolean,
    val isEnabledCMP:Boolean
)
