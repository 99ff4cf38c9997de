/*
 * Holds shared consent state and event names for the Google consent flow, and checks whether the
 * privacy options entry point must be offered to the user.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.utils

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

internal object GoogleCmpUtil {

    var canRequestAds = false

    const val CMP_ON_FAILED = "googleCmpOnFailed"
    const val CMP_ON_SUCCESS = "googleCmpOnSuccess"
    const val CMP_ON_REQUEST = "googleCmpOnRequest"

    fun isCmpRequired(activity: Activity): Boolean {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Only REQUIRED yields true; NOT_REQUIRED and UNKNOWN both give false.
        return consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

}
