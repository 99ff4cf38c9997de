/*
 * Wraps a Google consent SDK. `init` creates the SDK instance once and stores the enable flag, and
 * `loadGoogleCmp` then runs a consent load. That load's callbacks update a shared loading flag,
 * time automatic requests and log status events to analytics. The loading flag has three states:
 * null before any request has started, true while a request runs, and false after it completes or
 * fails.
 */
package ru.alnenor.pozdravleniya.app.services.ads.cmp

import android.app.Activity

import com.norbeza.group.android.sdk.cmp.GoogleCmp
import com.norbeza.group.android.sdk.cmp.OOKCmpSdk
import com.norbeza.group.android.sdk.cmp.core.utils.CmpOptions
import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpUtil

import ru.alnenor.pozdravleniya.app.MainConfigs
import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys

class GoogleCmpHelperImpl(
    private val analyticsService: ActivityLogService,
    private val performanceService: AppPerformanceService
) : GoogleCmpHelper {
    private var googleCmpSdk: GoogleCmp? = null
    /**
     * Kept nullable so that `needToInitCmp` can tell "never started" apart from "finished".
     */
    private var cmpLoadingInProgress = null as Boolean?
    private var isEnabledCMP: Boolean? = null
    /**
     * Holds the status seen at request start. It is reset to NONE only after an automatic request
     * completes.
     */
    private var performanceRequestStatus = GoogleCmpStatus.NONE

    override fun init(
        activity: Activity,
        isEnabledCmp: Boolean,
        callBack: () -> Unit,
    ) {
        isEnabledCMP = isEnabledCmp
        // The SDK is created only on the first call. Later calls only update the enable flag and
        // run the callback.
        if (googleCmpSdk == null) {
            googleCmpSdk = OOKCmpSdk.initGoogleCmp(activity)
            googleCmpSdk!!.setVerboseLogging(MainConfigs.isDevMode())
        }
        // The callback runs synchronously after the SDK is known to be non-null, which is why
        // `loadGoogleCmp` can use `!!` on it.
        callBack.invoke()
    }

    override fun canRequestAds() = GoogleCmpUtil.isRequestAdsEnabled()

    override fun loadGoogleCmp(
        activity: Activity,
        isEnabledCmp: Boolean,
        isManualRequest: Boolean,
        onCompleteListener: (cmpStatus: GoogleCmpStatus) -> Unit
    ) {
        init(activity, isEnabledCmp) {
            // The second option is true for a manual request or once the app-entry count reaches
            // 2. For example, an automatic request on the first entry passes false.
            // `isEnabledCMP!!` holds because `init` has just set it.
            googleCmpSdk!!.loadCmp(
                CmpOptions(
                    isManualRequest,
                    // the form may be shown on a manual request or from the second app launch on
                    isManualRequest
                            || AppRatePreferenceUtil.getActualAppEnters(activity) >= 2,
                    isEnabledCMP!!
                ),
                onRequestStarted = { status ->
                    cmpLoadingInProgress = true
                    performanceRequestStatus = status
                    startPerformanceMetrics()
                    logEvent(status)
                }, onCmpComplete = { status ->
                    cmpLoadingInProgress = false
                    endPerformanceMetrics(status)
                    logEvent(status)
                    onCompleteListener.invoke(status)
                }, onError = { status, message ->
                    cmpLoadingInProgress = false
                    if (status.event.isNotBlank())
                        analyticsService.logToYandex(status.event + "_$message")
                })
        }
    }

    override fun isCmpLoadingInProgress(): Boolean {
        return cmpLoadingInProgress != null && cmpLoadingInProgress == true
    }

    /**
     * This stays true only until the first request starts. Completion and error set the flag to
     * false, never back to null.
     */
    override fun needToInitCmp() = cmpLoadingInProgress == null

    override fun isGoogleCMPRequired(activity: Activity): Boolean {
        return GoogleCmpUtil.isCmpRequired(activity)
    }

    /**
     * Statuses with a blank event name are not logged.
     */
    private fun logEvent(status: GoogleCmpStatus) {
        if (status.event.isNotBlank()) {
            analyticsService.logToYandex(status.event)
        }
    }

    /**
     * For an automatic request the outcome is not yet known, so both metrics start.
     * `endPerformanceMetrics` later stops only the one that matches.
     */
    private fun startPerformanceMetrics() {
        if (performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
            performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
        }
    }

    /**
     * For example, an automatic request that ends with NOT_REQUIRED stops only that metric, and
     * any other status stops neither. The reset to NONE keeps a later non-automatic completion
     * from stopping metrics.
     */
    private fun endPerformanceMetrics(status: GoogleCmpStatus) {
        if (performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            if (status == GoogleCmpStatus.NOT_REQUIRED) {
                performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
            } else if (status == GoogleCmpStatus.SHOW) {
                performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
            }
            performanceRequestStatus = GoogleCmpStatus.NONE
        }
    }
}
