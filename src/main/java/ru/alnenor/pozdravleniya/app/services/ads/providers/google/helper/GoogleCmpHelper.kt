/*
 * Contract for checking, collecting and reopening user consent before ads run, plus a persisted
 * readiness flag; GoogleCmpHelperImpl implements it on top of the User Messaging Platform and
 * CmpPreferences.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper

import android.app.Activity

import ru.alnenor.pozdravleniya.app.services.ads.common.utils.GoogleCMP
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.GoogleCmpResponse

interface GoogleCmpHelper {
    fun checkGoogleCMPRequired(activity: Activity?): Boolean
    fun setupGoogleCMP(activity: Activity?, googleCMP: GoogleCMP, isFirstOpen: Boolean)
    fun showGoogleCMP(activity: Activity?, googleCmpResponse: GoogleCmpResponse)
    fun isCmpPrefReady(): Boolean
    fun setCmpPrefReady()
}
