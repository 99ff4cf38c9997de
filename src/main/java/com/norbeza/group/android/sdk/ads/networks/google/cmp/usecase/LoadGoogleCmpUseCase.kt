/*
 * Runs one consent check through Google's User Messaging Platform and reports how it went through
 * three caller callbacks. When CMP is switched off in the options, it succeeds at once with
 * IS_DISABLED. Otherwise it fires onRequest and asks the platform to refresh consent info. On an
 * answer it either succeeds directly or passes control to ShowGoogleCmpUseCase to decide on a
 * form. Success paths that skip the form set the shared GoogleCmpUtil.canRequestAds flag to true,
 * and every outcome is logged through AdLogHelper before its callback runs.
 */
package com.norbeza.group.android.sdk.ads.networks.google.cmp.usecase

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil

internal class LoadGoogleCmpUseCase(
    private val logHelper: AdLogHelper,
    private val activity: Activity,
) {

    /**
     * Created once per use case with the same logger and activity, so any form opens on the
     * activity that made the request.
     */
    private val showCmpFormUseCase: ShowGoogleCmpUseCase = ShowGoogleCmpUseCase(logHelper, activity)

    private fun callBackOnError(
        err: FormError,
        onFailed: (GoogleCmpStatus, String) -> Unit,
    ) {
        // Update errors are reported as AUTO_REQUEST whatever options.isManualRequest is. The
        // logged message is the status name, an underscore and the platform message.
        logHelper.log(logData = LogData(status = "googleCmpOnFailed", message = GoogleCmpStatus.AUTO_REQUEST.name + "_" + err.message))
        onFailed(GoogleCmpStatus.AUTO_REQUEST, err.message)
    }

    private fun callBackOnIsCmpDisabled(onSuccess: (GoogleCmpStatus) -> Unit) {
        // A disabled CMP counts as permission to request ads, so the flag is set without
        // contacting the platform.
        GoogleCmpUtil.canRequestAds = true
        logHelper.log(logData = LogData(status = "googleCmpOnSuccess", message = GoogleCmpStatus.IS_DISABLED.name))
        onSuccess(GoogleCmpStatus.IS_DISABLED)
    }

    private fun callBackOnRequest(
        options: CmpOptions,
        onRequest: (GoogleCmpStatus) -> Unit,
    ) {
        if (options.isManualRequest) {
            logHelper.log(logData = LogData(status = "googleCmpOnRequest", message = GoogleCmpStatus.MANUAL_REQUEST.name))
            onRequest(GoogleCmpStatus.MANUAL_REQUEST)
        } else {
            logHelper.log(logData = LogData(status = "googleCmpOnRequest", message = GoogleCmpStatus.AUTO_REQUEST.name))
            onRequest(GoogleCmpStatus.AUTO_REQUEST)
        }
    }

    private fun callBackOnSuccessfullyResponse(
        info: ConsentInformation,
        options: CmpOptions,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit,
    ) {
        // Branches are tried in order: for an automatic request, "not required" is checked before
        // "already accepted". A manual request skips both and always reaches the form step.
        when {
            // если не ручной запрос и он не обязателен
            !options.isManualRequest && !GoogleCmpUtil.isCmpRequired(activity) -> {
                GoogleCmpUtil.canRequestAds = true
                logHelper.log(logData = LogData(status = "googleCmpOnSuccess", message = GoogleCmpStatus.NOT_REQUIRED.name))
                onSuccess(GoogleCmpStatus.NOT_REQUIRED)
            }
            // если не ручной запрос и уже получен ответ "можно показывать рекламу"
            !options.isManualRequest && info.canRequestAds() -> {
                GoogleCmpUtil.canRequestAds = true
                logHelper.log(logData = LogData(status = "googleCmpOnSuccess", message = GoogleCmpStatus.ALREADY_ACCEPTED.name))
                onSuccess(GoogleCmpStatus.ALREADY_ACCEPTED)
            }
            // во всех других случаях пытаемся показать cmp окно
            else -> {
                // Even here no form may open, because needToShowCmpForm can end the call with
                // NOT_TIME_TO_SHOW.
                showCmpFormUseCase.invoke(options.isManualRequest, options.needToShowCmpForm, onSuccess, onFailed)
            }
        }
    }

    operator fun invoke(
        options: CmpOptions,
        onRequest: (GoogleCmpStatus) -> Unit,
        onSuccess: (GoogleCmpStatus) -> Unit,
        onFailed: (GoogleCmpStatus, String) -> Unit,
    ) {
        if (!options.isEnabledCMP) {
            this.callBackOnIsCmpDisabled(onSuccess)
            return
        }
        val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The request does not mark the user as under the age of consent.
        val params: ConsentRequestParameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // onRequest runs before the update starts, so it comes before onSuccess or onFailed for
        // this call.
        this.callBackOnRequest(options, onRequest)
        // The platform answers asynchronously through one of the two listeners, which route to the
        // success or the error handling above.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { this.callBackOnSuccessfullyResponse(consentInformation, options, onSuccess, onFailed) },
            { this.callBackOnError(it, onFailed) },
        )
    }
}
