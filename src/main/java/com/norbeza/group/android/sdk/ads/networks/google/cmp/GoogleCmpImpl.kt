package com.norbeza.group.android.sdk.ads.networks.google.cmp

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.google.cmp.usecase.LoadGoogleCmpUseCase

/**
 * Default implementation of the [GoogleCmp] interface.
 *
 * This class serves as the default implementation for managing CMP (Consent Manager Platform)
 * operations. It encapsulates the use cases for loading the CMP and provides functionality
 * to set verbose logging for debugging purposes.
 *
 * @param activity The activity context used for various operations.
 */
class GoogleCmpImpl(
    activity: Activity
) : GoogleCmp {

    /**
     * One helper is shared with the use case, so setVerboseLogging on this instance also switches
     * logging for the loading steps the use case performs.
     */
    private val logHelper = AdLogHelper(AdType.CMP)
    /**
     * Built once per instance and given the activity from the constructor; every loadCmp call on
     * this instance goes through the same use case.
     */
    private val loadCmpUseCase = LoadGoogleCmpUseCase(
        logHelper,
        activity
    )

    /**
     * Loads the Consent Manager Platform (CMP) for user consent collection.
     *
     * This function is responsible for initiating the loading process of the
     * Consent Manager Platform (CMP). It takes a [CmpOptions] object containing
     * various settings for the CMP, such as whether to force a manual request or display a Cmp form,
     * and callbacks for different stages of the loading process.
     *
     * @param options The [CmpOptions] object containing CMP-specific settings.
     * @param onRequest Callback invoked on the request stage of the CMP.
     *                 Receives the [GoogleCmpStatus] of the CMP.
     * @param onSuccess Callback invoked when the request process of the CMP is completed successfully.
     *                 Receives the [GoogleCmpStatus] of the CMP.
     * @param onFailed Callback invoked when the request process of the CMP fails.
     *                 Receives the [GoogleCmpStatus] of the CMP along with an error message.
     */
    override fun loadCmp(
        options: CmpOptions,
        onRequest: (status: GoogleCmpStatus) -> Unit,
        onSuccess: (status: GoogleCmpStatus) -> Unit,
        onFailed: (status: GoogleCmpStatus, message: String) -> Unit
    ) {
        // The callbacks are passed on unchanged; the use case decides which of them run and with
        // which status.
        loadCmpUseCase(
            options = options,
            onRequest = onRequest,
            onSuccess = onSuccess,
            onFailed = onFailed
        )
    }

    /**
     * Enables or disables verbose logging for the CMP.
     *
     * This function sets whether verbose logging is enabled or disabled for the CMP.
     * When enabled, detailed log messages will be captured to aid in debugging.
     *
     * @param value If true, enables verbose logging. If false, disables verbose logging.
     */
    override fun setVerboseLogging(value: Boolean) {
        // This only changes the flag of this instance's helper; other AdLogHelper instances keep
        // their own setting.
        logHelper.setVerboseLogging(value)
    }
}
