/*
 * Installs the "editor" dynamic feature module on demand through Play Core split install. init
 * must run first, because it sets the lateinit activity and creates the SplitInstallManager that
 * isInstalled and download dereference. download registers a network watcher, can show a progress
 * dialog, attaches a state listener, starts the install and arms a timeout. Session states flow
 * through the listener into the progress dialog and the caller's onResult. Installed, failed,
 * canceled, no-network, task-failure and timeout outcomes all end in destroy, which clears every
 * field including the manager. A later download therefore needs another init call first.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper

import android.app.Activity
import android.util.Log
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import kotlin.math.roundToInt
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkReceiverType
import ru.alnenor.pozdravleniya.app.core.ui.ProgressDialog

private const val DYNAMIC_FEATURE = "DynamicFeature"
/**
 * Request code passed with the confirmation dialog, so the activity's result callback can
 * recognise the user's answer.
 */
private const val REQUEST_EDITOR_INSTALL = 116

class StartDownloadHelperImpl(
    private val networkReceiverHelper: NetworkReceiverService, private val timeoutRunner: TimeoutRunner,
    private val log: ActivityLogService
) : StartDownloadHelper {

    private var dialog: ProgressDialog? = null
    private var splitInstallManager: SplitInstallManager? = null
    /**
     * Read only by openProgressDialog, and reset to false on teardown.
     */
    private var showProgressDialog = false
    private val receiverKey = NetworkReceiverType.EDITOR_DYNAMIC_FEATURE
    private val editorName = "editor"
    private lateinit var activity: Activity

    /**
     * Last computed percentage, kept so that a dialog opened mid-download starts at the current
     * value instead of zero.
     */
    private var progress = 0
    /**
     * A non-null listener marks an install session in flight, and download uses it to avoid
     * starting a second one.
     */
    private var listener: SplitInstallStateUpdatedListener? = null
    /**
     * Caller's callback for the current download, replaced by a no-op on teardown so later events
     * reach nobody.
     */
    private var onResult: (SplitInstallSessionState) -> Unit = {}

    // Failed state reported to the caller when the download cannot go on
    private fun createErrorState(): SplitInstallSessionState {
        // Session id 1, zero byte counts and NETWORK_ERROR are fixed, so timeouts and task
        // failures also report a network error code.
        val errorState: SplitInstallSessionState = SplitInstallSessionState.create(
            1, //sessionId,
            SplitInstallSessionStatus.FAILED,
            SplitInstallErrorCode.NETWORK_ERROR, //errorCode,
            0L, //bytesDownloaded,
            0L, //totalBytesToDownload,
            emptyList(), //moduleNamesNamesList,
            emptyList() //languagesList
        )
        return errorState
    }

    /**
     * Resets the helper to its state before init and download. The listener is unregistered before
     * the manager reference is cleared. An exception anywhere in this block is logged, not
     * rethrown, and any reset steps after it are skipped.
     */
    private fun destroy() {
        try {
            listener?.let { splitInstallManager!!.unregisterListener(it) }
            dialog?.dismiss()

            dialog = null
            listener = null
            splitInstallManager = null
            showProgressDialog = false
            progress = 0
            onResult = {}
            networkReceiverHelper.unregisterReceiver(receiverKey)
            timeoutRunner.cancel()
            Log.v(DYNAMIC_FEATURE, "Destroy")
        } catch (e: Exception) {
            log.logToYandex("errorOnDestroyEditorDownloader", "source", e.message.toString())
        }
    }

    private fun initListener(): SplitInstallStateUpdatedListener {
        // DOWNLOADING updates the progress. INSTALLED and FAILED pass the state to onResult and
        // then tear down, while CANCELED tears down without calling onResult. The other states
        // only log.
        return SplitInstallStateUpdatedListener { state ->
            when (state.status()) {
                SplitInstallSessionStatus.UNKNOWN -> Log.v(DYNAMIC_FEATURE, "UNKNOWN")
                SplitInstallSessionStatus.PENDING -> Log.v(DYNAMIC_FEATURE, "PENDING")
                SplitInstallSessionStatus.DOWNLOADING -> {
                    Log.v(
                        DYNAMIC_FEATURE,
                        "Bytes downloaded: ${state.bytesDownloaded()}; Total bytes to download: ${state.totalBytesToDownload()}"
                    )

                    setProgressValueInDialog(state)
                }
                SplitInstallSessionStatus.DOWNLOADED -> Log.v(DYNAMIC_FEATURE, "DOWNLOADED")
                SplitInstallSessionStatus.INSTALLING -> Log.v(DYNAMIC_FEATURE, "INSTALLING")
                SplitInstallSessionStatus.INSTALLED -> {
                    onResult(state)
                    destroy()
                }
                SplitInstallSessionStatus.FAILED -> {
                    Log.v(DYNAMIC_FEATURE, "Failed: ${state.errorCode()}")
                    onResult(state)
                    destroy()
                }
                SplitInstallSessionStatus.CANCELED -> {
                    Log.v(DYNAMIC_FEATURE, "CANCELED")
                    destroy()
                }
                // Play asks the user to approve the download. Play shows the dialog on the bound
                // activity, and the session continues through this listener afterwards.
                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    Log.v(DYNAMIC_FEATURE, "Requires user permission")
                    splitInstallManager!!.startConfirmationDialogForResult(
                        state,
                        activity,
                        REQUEST_EDITOR_INSTALL
                    )
                }
                SplitInstallSessionStatus.CANCELING -> Log.v(DYNAMIC_FEATURE, "CANCELING")
            }
        }
    }

    private fun openProgressDialog() {
        // Opens at most one dialog per session, and only when the caller asked for it.
        if (showProgressDialog && dialog == null) {
            dialog = ProgressDialog(activity, R.string.prepare_for_image_editing)
            dialog!!.showDialog(progress)
            log.logToYandex("Editor_editorLoadingDisplayed")
            Log.v(DYNAMIC_FEATURE, "Progress: $progress%")
        }
    }

    private fun setProgressValueInDialog(status: SplitInstallSessionState) {
        // The check skips early updates with nothing downloaded yet. For example, 512 of 2048
        // bytes gives 0.25 * 100 = 25.
        if (status.bytesDownloaded() > 0) {
            progress = (status.bytesDownloaded().toFloat() / status.totalBytesToDownload()
                .toFloat() * 100F).roundToInt()
        }

        dialog?.onProgress(progress)
    }

    /**
     * When called while a session is running, this only swaps the callback and dialog flag,
     * re-registers the network receiver and may open the dialog. The install and timeout are set
     * up just on the first call.
     */
    override fun download(showProgressDialog: Boolean, onResult: (SplitInstallSessionState) -> Unit) {
        this.showProgressDialog = showProgressDialog
        this.onResult = onResult

        // Losing connectivity at any point ends the session with the synthetic error state.
        networkReceiverHelper.registerNetworkReceiver(activity, receiverKey) { isConnected ->
            if (!isConnected) {
                Log.v(DYNAMIC_FEATURE, "Error: No Network")
                onResult(createErrorState())
                destroy()
            }
        }

        openProgressDialog()

        if (listener == null) {
            listener = initListener()

            val request = SplitInstallRequest.newBuilder()
                .addModule(editorName)
                .build()

            log.logToYandex("Editor_DynamicFeatureDownloadStarted")

            // The listener is registered before startInstall, so status updates from the new
            // session are not missed.
            splitInstallManager!!.registerListener(listener!!)

            splitInstallManager!!.startInstall(request)
                .addOnCompleteListener { task ->
                    log.logToYandex("Editor_DynamicFeatureSuccessfullyInstalled")
                    Log.v(DYNAMIC_FEATURE, "Successfully installed.")
                }
                .addOnSuccessListener {
                    log.logToYandex("Editor_DynamicFeatureDownloadingCompleted")
                    Log.v(DYNAMIC_FEATURE, "Loading...")
                }
                .addOnFailureListener { e ->
                    log.logToYandex("Editor_DynamicFeatureDownloadingFailed")
                    Log.v(DYNAMIC_FEATURE, "Error: ${e.message}")
                    onResult(createErrorState())
                    destroy()
                }

            // If the session has not finished when the runner fires, it reports the error state
            // and tears down. destroy cancels the runner on every normal ending.
            activity.runOnUiThread {
                timeoutRunner.runWithTimeout {
                    this.onResult(createErrorState())
                    destroy()
                }
            }

        }
    }

    override fun init(activity: Activity, onSuccess: (isInstalled: Boolean) -> Unit) {
        this.activity = activity

        // An existing manager is reused across repeated init calls. One is created only after
        // construction or after destroy has cleared it.
        if (splitInstallManager == null)
            splitInstallManager = SplitInstallManagerFactory.create(activity)

        onSuccess(isInstalled())
    }

    override fun isInstalled(): Boolean {
        // The module counts as installed only when its exact name appears in the manager's
        // installed module set.
        return splitInstallManager!!.installedModules.contains(editorName)
    }
}
