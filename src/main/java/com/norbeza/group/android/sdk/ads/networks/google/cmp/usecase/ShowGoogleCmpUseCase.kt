/*
 * Decides whether to open a consent form and reports each step through the caller's callbacks. If
 * the form is not due, it succeeds with NOT_TIME_TO_SHOW. Otherwise it reports SHOW, then opens
 * the privacy options form for a manual request or the platform's consent form for an automatic
 * one, and reports DISMISS when that form closes. One invocation can therefore call onSuccess
 * twice: first with SHOW, then with DISMISS.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.usecase

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil

internal class ShowGoogleCmpUseCase(
    private val logHelper: AdLogHelper,
    private val activity: Activity,
) {

    operator fun invoke(
        isManualRequest: Boolean,
        needToShowCmpForm: Boolean,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit,
    ) {
        if (!needToShowCmpForm) {
            logHelper.log(logData = LogData(status = "googleCmpOnSuccess", message = GoogleCmpStatus.NOT_TIME_TO_SHOW.name))
            onSuccess(GoogleCmpStatus.NOT_TIME_TO_SHOW)
        } else {
            logHelper.log(logData = LogData(status = "googleCmpOnSuccess", message = GoogleCmpStatus.SHOW.name))
            // SHOW is sent before the form opens, so callers receive it even if the form later
            // fails.
            onSuccess(GoogleCmpStatus.SHOW)
            val listener: ConsentForm.OnConsentFormDismissedListener = ConsentForm.OnConsentFormDismissedListener { formError: FormError? ->
                if (formError != null) {
                    logHelper.log(logData = LogData(status = "googleCmpOnFailed", message = GoogleCmpStatus.DISMISS.name + "_" + formError.message))
                    onFailed(GoogleCmpStatus.DISMISS, formError.message)
                } else {
                    // Closing without an error sets the shared ad-request flag to true, with no
                    // check of what the user chose.
                    GoogleCmpUtil.canRequestAds = true
                    logHelper.log(logData = LogData(status = "googleCmpOnSuccess", message = GoogleCmpStatus.DISMISS.name))
                    onSuccess(GoogleCmpStatus.DISMISS)
                }
            }
            if (isManualRequest) {
                UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
            } else {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)
            }
        }
    }
}
