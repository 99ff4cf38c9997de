/*
 * Connects the app to the image editor delivered as an on-demand Play Core split. goToImageEditor
 * asks the download helper whether the module is present, then either opens the editor at once or
 * downloads it with a progress dialog, forwarding install statuses to the caller. The postcard and
 * callback are kept in fields so onPermissionResult can replay the request after RESULT_OK.
 * download only prefetches the module in the background.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice

import android.app.Activity
import android.util.Log
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import java.util.concurrent.Executors
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartActivityHelper
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartDownloadHelper
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences
import ru.alnenor.pozdravleniya.app.core.ui.ProgressDialog

/**
 * Отвечает за отработку взаимодействия между остальным приложением и динамическим модулем
 * графического редактора
 */
class ImageEditorDynamicFeatureServiceImpl constructor(
    private val startActivityHelper: StartActivityHelper,
    private val downloadHelper: StartDownloadHelper,
    private val log: ActivityLogService,
    private val editorPreferences: EditorPreferences
) : ImageEditorDynamicFeatureService {

    var dialog: ProgressDialog? = null

    var postcard: Postcard? = null

    var onResult: (Int) -> Unit = {}
    /**
     * Переходит на экран графического редактора, либо запросит его закачку
     */
    override fun goToImageEditor(activity: Activity?, postcard: Postcard, onResult: (Int) -> Unit) {
        // These are saved for onPermissionResult. The lambdas below read this.onResult, so a later
        // call changes which callback receives pending statuses.
        this.onResult = onResult
        this.postcard = postcard
        // With a null activity nothing happens and onResult is never called.
        activity?.let {
            downloadHelper.init(activity = activity) { isDownloaded: Boolean ->
                if (isDownloaded) {
                    log.logToYandex("DynamicFeatureResultAlreadyInstalled")
                    startActivityHelper.startActivity(activity, postcard = postcard) { error ->
                        startActivityHelper.notifyError(
                            key = "Editor_DynamicFeatureOpenFailed",
                            activity = activity,
                            errorMessage = error
                        )
                    }
                    editorPreferences.incrementEditorNrOfLaunches()
                    // This reports INSTALLED straight after launching, since no download was
                    // needed.
                    this.onResult(SplitInstallSessionStatus.INSTALLED)
                    return@init
                }
                Log.v(
                    "DynamicFeature",
                    "Try to download"
                )
                // This is called for each session state. Every status, not only the terminal ones,
                // reaches onResult after the checks below.
                downloadHelper.download(showProgressDialog = true) { state ->
                    if (state.status() == SplitInstallSessionStatus.INSTALLED) {
                        log.logToYandex("DynamicFeatureResultInstalledAfterDownload")
                        editorPreferences.incrementEditorNrOfLaunches()
                        startActivityHelper.startActivity(activity, postcard = postcard, onError = {
                            startActivityHelper.notifyError(
                                key = "Editor_DynamicFeatureOpenFailedAfterDownload",
                                activity = activity,
                                errorMessage = it
                            )
                        })
                    } else if (state.status() == SplitInstallSessionStatus.FAILED) {
                        // A failed download passes an empty message.
                        startActivityHelper.notifyError(
                            key = "Editor_DynamicFeatureDownloadingFailed",
                            activity = activity,
                            errorMessage = ""
                        )
                    }
                    this.onResult(state.status())
                }
            }
        }
    }
    /**
     * Выполняет закачку графического редактора в фоне
     */
    override fun download(activity: Activity?) {
        // Each call creates a fresh single-thread executor. shutdown lets the submitted task
        // finish and then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            activity?.let {
                downloadHelper.init(activity = activity) { isDownloaded ->
                    if (!isDownloaded) {
                        // Unlike goToImageEditor, this shows no progress dialog and sets no state
                        // callback.
                        downloadHelper.download()
                    }
                }
            }
        }
        executor.shutdown()
    }

    override fun onPermissionResult(
        activity: Activity,
        resultCode: Int,
    ) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                log.logToYandex("DynamicResultOk")
                // This replays the last editor request with its saved callback. The postcard is
                // then cleared, so a repeated RESULT_OK does nothing.
                postcard?.let {
                    goToImageEditor(activity, postcard = it,onResult)
                }
                postcard = null

            }
            // Any other result code is ignored.
            Activity.RESULT_CANCELED ->
                log.logToYandex("DynamicResultCanceled")
            // TODO: handle canceled case
        }
    }
}
