/*
 * Installs the "editor" module through Play Feature Delivery, with an optional progress dialog,
 * and reports the outcome as a SplitInstallSessionState. init stores the activity and creates the
 * SplitInstallManager that the other methods depend on. download watches the network, opens the
 * dialog, registers a status listener, starts the install and arms a timeout. Network loss, task
 * failure, FAILED, INSTALLED and the timeout each report through onResult and then call destroy.
 * destroy clears the manager along with all other state, so a later download needs init again.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper

import android.app.Activity
import android.util.Log
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import kotlin.math.roundToInt
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.utils.ImageEditorDynamicFeatureConstants
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkReceiverType
import ru.alnenor.pozdravleniya.app.core.ui.ProgressDialog

class StartDownloadHelperImpl(
    private val networkReceiverHelper: NetworkReceiverService,
    private val timeoutRunner: TimeoutRunner,
    private val log: ActivityLogService,
) : StartDownloadHelper {

    private val editorName = "editor"
    /**
     * Set by init; download and the dialog read it, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private val receiverKey = NetworkReceiverType.EDITOR_DYNAMIC_FEATURE
    /**
     * destroy clears it, and init creates a new one only when it is null.
     */
    private var splitInstallManager: SplitInstallManager? = null
    /**
     * Non-null while an install session is being tracked; download checks it so that it does not
     * start a second install.
     */
    private var listener: SplitInstallStateUpdatedListener? = null
    /**
     * Percentage shown in the dialog; it keeps its last value between DOWNLOADING updates and
     * destroy resets it to 0.
     */
    private var progress: Int = 0
    private var showProgressDialog : Boolean = false
    /**
     * The listener and the timeout call the latest callback stored here; destroy replaces it with
     * a no-op.
     */
    private var onResult: (SplitInstallSessionState) -> Unit = {}
    private var dialog : ProgressDialog? = null


    override fun init(activity: Activity, onSuccess: (Boolean) -> Unit) {
        this.activity = activity
        if (splitInstallManager == null)
            splitInstallManager = SplitInstallManagerFactory.create(activity)
        // Reports only whether the module is already present; it starts no download.
        onSuccess(isInstalled())
    }

    override fun download(
        showProgressDialog: Boolean,
        onResult: (SplitInstallSessionState) -> Unit,
    ) {
        this.showProgressDialog = showProgressDialog
        this.onResult = onResult

        // A false value means the connection was lost, which ends the session with the synthetic
        // error state.
        networkReceiverHelper.registerNetworkReceiver(activity, receiverKey) {
            if (!it) {
                Log.v("DynamicFeature", "Error: No Network");
                onResult(createErrorState())
                destroy()
            }
        }

        // The dialog opens before the guard below, so a repeat call during a running install can
        // still open it.
        openProgressDialog()

        // An install is already in progress; the callback stored above will receive its result.
        if(listener != null) return
        listener = initListener()

        SplitInstallRequest
            .newBuilder()
            .addModule(editorName)
            .build()
            .let {
                log.logToYandex("Editor_DynamicFeatureDownloadStarted")
                // The listener is registered before startInstall so that it receives status
                // updates from the start of the session.
                splitInstallManager!!.registerListener(listener!!)
                splitInstallManager!!.startInstall(it)
            }
            .addOnCompleteListener {
                log.logToYandex("Editor_DynamicFeatureSuccessfullyInstalled")
                Log.v("DynamicFeature", "Successfully installed.")
            }
            .addOnSuccessListener {
                // Task success means the request was accepted and a session id was returned, not
                // that installation has finished.
                log.logToYandex("Editor_DynamicFeatureDownloadingCompleted")
                Log.v("DynamicFeature", "Loading...")
            }
            .addOnFailureListener { exception ->
                log.logToYandex("Editor_DynamicFeatureDownloadingFailed")
                Log.v("DynamicFeature", "Error: ${exception.message}")
                onResult(createErrorState())
                destroy()
            }

        // Report an error if the install does not finish within the default timeout
        activity.runOnUiThread {
            // destroy cancels this timer, so it does not fire after the session has ended.
            timeoutRunner.runWithTimeout {
                this.onResult(createErrorState())
                destroy()
            }
        }

    }

    /**
     * The manager is null before init and after destroy, so this call throws in those states.
     */
    override fun isInstalled(): Boolean =
        splitInstallManager!!.installedModules.contains(editorName)


    private fun initListener(): SplitInstallStateUpdatedListener =
        SplitInstallStateUpdatedListener { state: SplitInstallSessionState ->
            when (state.status()) {
                SplitInstallSessionStatus.CANCELING -> {
                    Log.v("DynamicFeature", "CANCELING")
                }

                SplitInstallSessionStatus.CANCELED -> {
                    Log.v("DynamicFeature", "CANCELED")
                    // Cleans up without calling onResult.
                    destroy()
                }

                SplitInstallSessionStatus.FAILED -> {
                    Log.v("DynamicFeature", "Failed: ${state.errorCode()}")
                    onResult(state)
                    destroy()
                }

                SplitInstallSessionStatus.DOWNLOADED -> {
                    Log.v("DynamicFeature", "DOWNLOADED")
                }

                SplitInstallSessionStatus.DOWNLOADING -> {
                    Log.v(
                        "DynamicFeature",
                        "Bytes downloaded: ${state.bytesDownloaded()}; Total bytes to download: ${state.totalBytesToDownload()}"
                    )
                    setProgressValueInDialog(state)
                }

                SplitInstallSessionStatus.INSTALLED -> {
                    onResult(state)
                    destroy()
                }

                SplitInstallSessionStatus.INSTALLING -> {
                    Log.v("DynamicFeature", "INSTALLING")
                }

                SplitInstallSessionStatus.PENDING -> {
                    Log.v("DynamicFeature", "PENDING")
                }

                SplitInstallSessionStatus.UNKNOWN -> {
                    Log.v("DynamicFeature", "UNKNOWN")
                }

                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    Log.v("DynamicFeature", "Requires user permission")
                    // Play shows its confirmation screen; the answer returns to the activity's
                    // onActivityResult under DOWNLOAD_EDITOR_PERMISSION, and the listener keeps
                    // receiving statuses.
                    splitInstallManager!!.startConfirmationDialogForResult(
                        state, activity, ImageEditorDynamicFeatureConstants.DOWNLOAD_EDITOR_PERMISSION
                    )
                }
            }
        }


    private fun openProgressDialog() {
        // Keeps to a single dialog, which opens at the current progress; that is 0 after destroy.
        if(showProgressDialog && dialog == null) {
            dialog = ProgressDialog(activity, R.string.prepare_for_image_editing)
            dialog!!.showDialog(progress)
            log.logToYandex("Editor_editorLoadingDisplayed")
            Log.v("DynamicFeature", "Progress: $progress%")
        }
    }

    private fun setProgressValueInDialog(status: SplitInstallSessionState) {
        // Updates with zero bytes keep the previous value; for example, 3,000,000 of 12,000,000
        // bytes gives 0.25 × 100 = 25.
        if (status.bytesDownloaded() > 0)
            progress =
                ((status.bytesDownloaded().toFloat() / status.totalBytesToDownload().toFloat()) * 100).roundToInt()
        dialog?.onProgress(progress)
    }

    fun destroy() {
        // An exception in any step skips the steps after it and is only logged.
        try {
            // The manager is still set at this point because it is cleared further down.
            listener?.let { item ->
                splitInstallManager!!.unregisterListener(item)
            }
            dialog?.dismiss()
            dialog = null
            listener = null
            splitInstallManager = null
            showProgressDialog = false
            progress = 0
            // Any late event after cleanup calls this no-op instead of the old caller.
            onResult = {}
            networkReceiverHelper.unregisterReceiver(receiverKey)
            timeoutRunner.cancel()
            Log.v("DynamicFeature", "Destroy")
        }catch (e: Exception) {
            log.logToYandex("errorOnDestroyEditorDownloader", "source", e.message.toString())
        }
    }

    /**
     * Builds the synthetic state used for network loss, task failure and timeout, so callers
     * handle them like a Play status; its values are fixed.
     */
    fun createErrorState(): SplitInstallSessionState {
        return SplitInstallSessionState.create(1, 6, -6, 0, 0, emptyList(), emptyList())
    }

}
