/*
 * Runs the consent request for users without a subscription and mirrors its progress in a Compose
 * state. loadGoogleCmp creates the SDK through init and then runs the SDK request on a single
 * background thread. The SDK's three callbacks post back to the main looper, where they update
 * googleCmpState, start or stop the performance metrics and log events. successfullyLoaded is set
 * on completion and cleared on error, so later automatic calls go straight to the completion
 * listener while manual requests still reach the SDK. performanceRequestStatus links the request
 * callback to the completion callback, so only automatic requests are timed.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.cmp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.networks.google.cmp.GoogleCmp as OOKGoogleCmp
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import java.util.concurrent.Executors
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

/**
 * Handles logic related to CMP
 * */
class GoogleCmp(private val activityLogService: ActivityLogService, private val performanceService: AppPerformanceService) {

    /**
     * Created by the first init call and reused afterwards; null until then.
     */
    private var googleCmpSdk: OOKGoogleCmp? = null
    /**
     * The latest flag given to init, read with !! inside the request, which always runs after init
     * has set it.
     */
    private var isEnabledCMP: Boolean? = null

    /**
     * Set true only in the completion callback and false in the error callback; while true,
     * non-manual loads skip the SDK.
     */
    private var successfullyLoaded = false

    /**
     * Status passed to the request callback; metrics are started and stopped only when it is
     * AUTO_REQUEST, and it is reset to NONE after stopping.
     */
    private var performanceRequestStatus: GoogleCmpStatus = GoogleCmpStatus.NONE

    /**
     * Written only inside blocks posted to the main looper; isGoogleCMPRequiredAndNotAccepted
     * reads it.
     */
    private val googleCmpState: MutableState<GoogleCmpStatus> = mutableStateOf(GoogleCmpStatus.NONE)

    /**
     * Logs the event of the given CMP status
     */
    private fun logEvent(googleCMPStatus: GoogleCmpStatus) {
        // Statuses whose event is blank are not logged.
        if (googleCMPStatus.event.isNotBlank()) {
            activityLogService.logToYandex(googleCMPStatus.event)
        }
    }

    private fun startPerformanceMetrics() {
        // Both metrics start because the outcome is not known yet; completion later stops only the
        // one matching NOT_REQUIRED or SHOW.
        if (performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
            performanceService.startMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
        }
    }

    private fun endPerformanceMetrics(googleCMPStatus: GoogleCmpStatus) {
        if (performanceRequestStatus == GoogleCmpStatus.AUTO_REQUEST) {
            when (googleCMPStatus) {
                GoogleCmpStatus.NOT_REQUIRED -> {
                    performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_NOT_REQUIRED)
                }

                GoogleCmpStatus.SHOW -> {
                    performanceService.stopMetric(PerformanceKeys.CMP_RESPONSE_SHOW)
                }

                else -> {}
            }
            // The reset keeps a later completion that had no new automatic request from stopping
            // the metrics again.
            performanceRequestStatus = GoogleCmpStatus.NONE
        }
    }

    /**
     * Initializes the CMP SDK if not already initialized, then invokes the callback.
     */
    fun init(activity: Activity, isEnabledCmp: Boolean, callBack: () -> Unit) {
        isEnabledCMP = isEnabledCmp
        // Later calls keep the first instance, built from the first activity, though isEnabledCMP
        // is still overwritten each time.
        if (googleCmpSdk == null) {
            googleCmpSdk = OOKAdsSdk.initGoogleCmp(activity)
            googleCmpSdk!!.setVerboseLogging(MainConfigs.isDevMode())
        }
        // The callback runs synchronously on the caller's thread.
        callBack.invoke()
    }

    fun isGoogleCMPRequired(activity: Activity): Boolean {
        return GoogleCmpUtil.isCmpRequired(activity)
    }

    /**
     * True while a consent request or form is still open, so the user has not answered yet.
     */
    fun isGoogleCMPRequiredAndNotAccepted(): Boolean {
        return googleCmpState.value == GoogleCmpStatus.AUTO_REQUEST
                || googleCmpState.value == GoogleCmpStatus.MANUAL_REQUEST
                || googleCmpState.value == GoogleCmpStatus.SHOW
    }


    /**
     * Main function for cmp work
     */
    fun loadGoogleCmp(
        activity: Activity,
        isEnabledCmp: Boolean = false,
        isManualRequest: Boolean = false,
        onCompleteListener: () -> Unit = {},
    ) {
        // check if user bought subscription, we can skip cmp
        if (SubsPreferenceUtil.isSubscribed()) return
        // once cmp was loaded, only a manual request loads it again
        if (!successfullyLoaded || isManualRequest) {
            init(activity, isEnabledCmp) {
                val handler = Handler(Looper.getMainLooper())
                // the request runs off the main thread, its callbacks are posted back to it
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    val sdk = googleCmpSdk!!

                    // An automatic request with 1 app enter gives false, and with 2 or more gives
                    // true; a manual request is always true.
                    val shouldRequest = isManualRequest || AppRatePreferenceUtil.getActualAppEnters(activity) >= 2

                    val options = CmpOptions(isManualRequest, shouldRequest, isEnabledCMP!!)

                    // The status is stored before posting, so the posted startPerformanceMetrics
                    // already sees it.
                    val onRequestRequired: (status: GoogleCmpStatus) -> Unit = { status ->
                        performanceRequestStatus = status
                        handler.post {
                            googleCmpState.value = status
                            startPerformanceMetrics()
                            logEvent(status)
                        }
                    }

                    val onCmpCompleted: (status: GoogleCmpStatus) -> Unit = { status ->
                        handler.post {
                            googleCmpState.value = status
                            endPerformanceMetrics(status)
                            logEvent(status)

                            // The listener runs before the flag is set, so during the listener
                            // successfullyLoaded still holds its earlier value.
                            onCompleteListener()
                            successfullyLoaded = true
                        }
                    }

                    val onError: (status: GoogleCmpStatus, errMsg: String) -> Unit = { status, errorMsg ->
                        handler.post {
                            googleCmpState.value = status
                            // Clearing the flag lets the next automatic load try again.
                            successfullyLoaded = false
                            if (status.event.isNotBlank()) {
                                // The error message is appended to the event, as in
                                // "<event>_<message>".
                                activityLogService.logToYandex("${status.event}_$errorMsg")
                            }
                        }
                    }

                    // Execute the CMP request
                    sdk.loadCmp(
                        options, onRequestRequired, onCmpCompleted, onError
                    )
                }
                // the worker thread ends once the submitted request has run
                executor.shutdown()
            }
        } else {
            // This branch is taken when consent already loaded and the request is not manual; the
            // listener runs at once and the SDK is not called.
            onCompleteListener.invoke()
        }
    }
}
