/*
 * Declares how the editor's on-demand module is checked and installed; implementations expect init
 * to be called before isInstalled or download.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper

import android.app.Activity
import com.google.android.play.core.splitinstall.SplitInstallSessionState

interface StartDownloadHelper {
    fun init(activity: Activity, onSuccess: (Boolean) -> Unit)
    fun isInstalled(): Boolean
    fun download(
        showProgressDialog: Boolean = false,
        onResult: (SplitInstallSessionState) -> Unit = {},
    )
}
