package com.norbeza.group.android.sdk.cmp.core.utils

/**
 * Data class representing various configuration options for Consent Manager Platform.
 *
 * @param isManualRequest Flag indicating whether the request is manual.
 * @param needToShowCmpForm Flag indicating whether the CMP form should be shown.
 * @param isEnabledCMP Flag indicating whether the CMP is enabled.
 */
data class CmpOptions(
    val isManualRequest: Boolean,
    val needToShowCmpForm: Boolean,
    val isEnabledCMP: Boolean
)
