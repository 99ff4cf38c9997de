/*
 * Opens the image editor, which ships as a dynamic feature module, installing that module first
 * when needed and reporting split-install status codes to the caller. goToImageEditor stores the
 * postcard and callback, then asks the download helper whether the module is present. If it is,
 * the editor launches at once; if not, the module downloads with retry and the editor launches on
 * INSTALLED. onPermissionResult replays the stored request, so goToImageEditor must have run
 * first. download only prefetches the module in the background.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service

import android.app.Activity
import android.util.Log
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import java.util.concurrent.Executors
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartActivityHelper
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartDownloadHelper
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences
import ru.alnenor.pozdravleniya.app.core.ui.ProgressDialog

class ImageEditorDynamicFeatureServiceImpl(
    private val startActivityHelper: StartActivityHelper,
    private val downloadHelper: StartDownloadHelper,
    private val log: ActivityLogService,
    private val editorPreferences: EditorPreferences
) : ImageEditorDynamicFeatureService {
    /**
     * Kept so onPermissionResult can replay the request; cleared after a RESULT_OK replay.
     */
    var postcard: Postcard? = null
    /**
     * Receives SplitInstallSessionStatus codes; replaced on each goToImageEditor call.
     */
    var onResult: (Int) -> Unit = {}
    var dialog: ProgressDialog? = null

    override fun goToImageEditor(activity: Activity?, postcard: Postcard, onResult: (Int) -> Unit) {
        this.onResult = onResult
        this.postcard = postcard
        // With a null activity nothing runs and onResult is never called.
        activity?.also { a ->
            downloadHelper.init(a) { isInstalled ->
                if (isInstalled) {
                    log.logToYandex("DynamicFeatureResultAlreadyInstalled")
                    startActivityHelper.startActivity(a, postcard) { startActivityHelper.notifyError("Editor_DynamicFeatureOpenFailed", a, it) }
                    editorPreferences.incrementEditorNrOfLaunches()
                    this.onResult.invoke(SplitInstallSessionStatus.INSTALLED)
                } else {
                    Log.v("DynamicFeature", "Try to download")
                    downloadHelper.download(withRetry = true) { state ->
                        when (state.status()) {
                            SplitInstallSessionStatus.INSTALLED -> {
                                log.logToYandex("DynamicFeatureResultInstalledAfterDownload")
                                editorPreferences.incrementEditorNrOfLaunches()
                                startActivityHelper.startActivity(a, postcard) {
                                    startActivityHelper.notifyError("Editor_DynamicFeatureOpenFailedAfterDownload", a, it)
                                }
                            }
                            SplitInstallSessionStatus.FAILED -> {
                                startActivityHelper.notifyError("Editor_DynamicFeatureDownloadingFailed", a, "")
                            }
                        }
                        // Every status update from the download is forwarded, including
                        // intermediate ones, not only INSTALLED or FAILED.
                        this.onResult.invoke(state.status())
                    }
                }
            }
        }
    }

    override fun download(activity: Activity?) {
        // Runs init on a separate single-thread executor, so the calling thread does not wait for
        // the check to start.
        Executors.newSingleThreadExecutor().apply {
            execute {
                activity?.also { a ->
                    downloadHelper.init(a) { isInstalled ->
                        if (!isInstalled) {
                            // Downloads without retry and without a status callback, so nothing
                            // launches when it finishes.
                            downloadHelper.download()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK replays the request; RESULT_CANCELED just logs, and any other code does
     * nothing, leaving the postcard stored.
     */
    override fun onPermissionResult(activity: Activity, resultCode: Int) {
        if (resultCode == Activity.RESULT_CANCELED) {
            log.logToYandex("DynamicResultCanceled")
        } else if (resultCode == Activity.RESULT_OK) {
            log.logToYandex("DynamicResultOk")
            postcard?.also {
                goToImageEditor(activity = activity, postcard = it, onResult)
            }
            // Cleared so a later RESULT_OK without a fresh goToImageEditor call opens nothing.
            postcard = null
        }
    }
}
