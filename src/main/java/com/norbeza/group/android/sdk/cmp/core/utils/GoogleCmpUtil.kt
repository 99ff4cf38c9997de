package com.norbeza.group.android.sdk.cmp.core.utils

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.JvmStatic

/**
 * Utility class that provides methods for handling consent-related operations
 * in compliance with data protection regulations.
 *
 * This class offers functionalities for checking if consent collection is
 * required using Google's User Messaging Platform (UMP).
 */
object GoogleCmpUtil {

    const val CMP_ON_REQUEST = "googleCmpOnRequest"
    const val CMP_ON_SUCCESS = "googleCmpOnSuccess"
    const val CMP_ON_FAILED = "googleCmpOnFailed"

    /**
     * Checks if consent collection is required by the privacy options
     * requirement status using Google's User Messaging Platform (UMP).
     *
     * @param activity The activity context.
     * @return True if consent collection is required, false otherwise.
     */
    @JvmStatic
    fun isCmpRequired(activity: Activity): Boolean {
        // True only for REQUIRED. Both NOT_REQUIRED and UNKNOWN return false, and UNKNOWN is the
        // status before consent information has been updated.
        return UserMessagingPlatform
            .getConsentInformation(activity).privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    // Whether ads may be requested under the current consent state
    var canRequestAds = false

    /**
     * Reads the shared flag. It starts false, so this returns false until some code sets
     * canRequestAds to true.
     */
    @JvmStatic
    fun isRequestAdsEnabled(): Boolean {
        return canRequestAds
    }
}
