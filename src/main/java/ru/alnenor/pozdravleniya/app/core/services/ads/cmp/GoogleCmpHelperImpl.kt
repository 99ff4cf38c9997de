/*
 * Wraps the CMP SDK for the app. It creates the SDK once, runs a consent load with options drawn
 * from app state, and tracks progress, analytics and timing from the SDK's callbacks.
 * isCmpLoadingInProgress stays null until the first request callback, which is what needToInitCmp
 * checks. performanceRequestStatus links a request callback to the later success callback.
 * loadGoogleCmp always goes through init, so the SDK exists before loadCmp is called.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.cmp

import android.app.Activity
import com.norbeza.group.android.sdk.cmp.GoogleCmp
import com.norbeza.group.android.sdk.cmp.OOKCmpSdk
import com.norbeza.group.android.sdk.cmp.core.utils.CmpOptions
import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpUtil
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil

class GoogleCmpHelperImpl(
    private val analyticsService: ActivityLogService,
    private val performanceService: AppPerformanceService,
    private val notificationSnackBar: NotificationSnackBar,
) : GoogleCmpHelper {

    /**
     * null means no load has started yet, true means one is running, and false means the last one
     * ended in success or failure.
     */
    private var isCmpLoadingInProgress: Boolean? = null
    private var isEnabledCMP: Boolean? = null
    private var googleCmpSdk: GoogleCmp? = null
    /**
     * Holds the status from the last request callback; metrics are only started and stopped while
     * it is AUTO_REQUEST.
     */
    private var performanceRequestStatus: GoogleCmpStatus = GoogleCmpStatus.NONE

    private fun endPerformanceMetrics(status: GoogleCmpStatus) {
        // Both metrics start together, but only the one matching the final status is stopped. For
        // example, NOT_REQUIRED stops CMP_RESPONSE_NOT_REQUIRED and leaves the SHOW metric
        // running. Resetting to NONE makes a later success for the same request, such as DISMISS
        // after SHOW, skip this block.
        if (this.performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            when (status) {
                GoogleCmpStatus.NOT_REQUIRED -> this.performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
                GoogleCmpStatus.SHOW -> this.performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
                else -> {}
            }
            this.performanceRequestStatus = GoogleCmpStatus.NONE
        }
    }

    private fun logEvent(status: GoogleCmpStatus) {
        // Statuses with a blank event are not sent to analytics.
        if (status.event.isNotBlank()) {
            this.analyticsService.logToYandex(status.event)
        }
    }

    private fun startPerformanceMetrics() {
        if (this.performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            this.performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
            this.performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
        }
    }

    override fun canRequestAds(): Boolean {
        return GoogleCmpUtil.isRequestAdsEnabled()
    }

    override fun init(activity: Activity, isEnabledCmp: Boolean, callBack: () -> Unit) {
        // Overwritten on every call, so loadGoogleCmp passes the SDK the latest value.
        this.isEnabledCMP = isEnabledCmp
        var sdk : GoogleCmp? = this.googleCmpSdk
        // The SDK is created only on the first call. Later calls reuse it and do not reapply the
        // verbose logging setting.
        if (sdk == null) {
            sdk = OOKCmpSdk.initGoogleCmp(activity)
            this.googleCmpSdk = sdk
            sdk!!.setVerboseLogging(MainConfigs.isDevMode())
        }
        callBack()
    }

    override fun needToInitCmp(): Boolean {
        return this.isCmpLoadingInProgress == null
    }

    override fun isCmpLoadingInProgress(): Boolean {
        // null maps to false, so the result is true only while a load is running.
        return this.isCmpLoadingInProgress?.let {
            this.isCmpLoadingInProgress == true
        } ?: false
    }

    override fun isGoogleCMPRequired(activity: Activity): Boolean {
        return GoogleCmpUtil.isCmpRequired(activity)
    }

    override fun loadGoogleCmp(activity: Activity, isEnabledCmp: Boolean, isManualRequest: Boolean, onCompleteListener: (GoogleCmpStatus) -> Unit) {
        this.init(activity, isEnabledCmp, {
            this.googleCmpSdk!!.loadCmp(
                CmpOptions(
                    isManualRequest = isManualRequest,
                    needToShowCmpForm = isManualRequest || AppRatePreferenceUtil.getActualAppEnters(activity) >= 2,
                    isEnabledCMP = this.isEnabledCMP!!),
                {
                    // This is the first point where isCmpLoadingInProgress leaves null, so
                    // needToInitCmp turns false only after the SDK reports a request.
                    this.isCmpLoadingInProgress = true
                    this.performanceRequestStatus = it
                    this.startPerformanceMetrics()
                    this.logEvent(it)
                },
                {
                    this.isCmpLoadingInProgress = false
                    // This can run twice for one load (SHOW, then DISMISS), and onCompleteListener
                    // is called each time.
                    this.endPerformanceMetrics(it)
                    this.logEvent(it)
                    onCompleteListener(it)
                },
                { status, errMsg ->
                    this.isCmpLoadingInProgress = false
                    // The failure event is the status event and the error message joined by an
                    // underscore.
                    if (status.event.isNotBlank()) {
                        this.analyticsService.logToYandex("${status.event}_${errMsg}")
                    }
                    // Only manual requests show the snackbar; onCompleteListener is never called
                    // on failure.
                    if (isManualRequest) {
                        this.notificationSnackBar.showLong("privacy_ads_error_title")
                    }
                })
        })
    }
}
