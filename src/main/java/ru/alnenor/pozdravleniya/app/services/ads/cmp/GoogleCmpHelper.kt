/*
 * Declares the consent-form operations: initialising with an enable flag, loading the consent form
 * with a status callback, and querying whether ads may be requested, whether loading is running,
 * whether initialisation is needed and whether consent is required.
 */
package ru.alnenor.pozdravleniya.app.services.ads.cmp

import android.app.Activity

import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpStatus

interface GoogleCmpHelper {
    fun init(activity: Activity, isEnabledCmp: Boolean, callBack: () -> Unit)
    fun canRequestAds(): Boolean
    fun loadGoogleCmp(
        activity: Activity,
        isEnabledCmp: Boolean,
        isManualRequest: Boolean = false,
        onCompleteListener: (cmpStatus: GoogleCmpStatus) -> Unit
    )
    fun isCmpLoadingInProgress(): Boolean
    fun needToInitCmp(): Boolean
    fun isGoogleCMPRequired(activity: Activity): Boolean
}
