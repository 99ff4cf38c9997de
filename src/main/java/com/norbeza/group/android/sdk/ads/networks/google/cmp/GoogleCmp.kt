package com.norbeza.group.android.sdk.ads.networks.google.cmp

import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.CmpOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus

/**
 * Interface defining the Google Consent Management Platform (CMP) operations.
 */
interface GoogleCmp {

    /**
     * Loads the Consent Manager Platform (CMP) for user consent collection.
     *
     * This function is responsible for initiating the loading process of the
     * Consent Manager Platform (CMP). It takes CMP-specific settings encapsulated
     * within the [CmpOptions] parameter. The provided callbacks handle different
     * stages of the CMP loading process.
     *
     * @param options The [CmpOptions] object containing CMP-specific settings.
     * @param onRequest Callback invoked on the request stage of the CMP.
     *                 Receives the [GoogleCmpStatus] of the CMP.
     * @param onSuccess Callback invoked when the request process of the CMP is completed successfully.
     *                 Receives the [GoogleCmpStatus] of the CMP.
     * @param onFailed Callback invoked when the request process of the CMP fails.
     *                 Receives the [GoogleCmpStatus] of the CMP and a string containing the error message.
     */
    fun loadCmp(
        options: CmpOptions,
        onRequest: (status: GoogleCmpStatus) -> Unit,
        onSuccess: (status: GoogleCmpStatus) -> Unit,
        onFailed: (status: GoogleCmpStatus, message: String) -> Unit
    )

    /**
     * Enables or disables verbose logging for the Consent Manager Platform (CMP).
     *
     * @param value If true, enables verbose logging. If false, disables verbose logging.
     */
    fun setVerboseLogging(value: Boolean)
}
