/*
 * Declares the on-demand install of the editor module. init binds an activity and reports whether
 * the module is present, and download fetches it.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper

import android.app.Activity
import com.google.android.play.core.splitinstall.SplitInstallSessionState

interface StartDownloadHelper {
    fun download(showProgressDialog: Boolean = false, onResult: (SplitInstallSessionState) -> Unit = {})
    fun isInstalled() : Boolean
    fun init(activity: Activity, onSuccess:(isInstalled: Boolean) -> Unit)
}
