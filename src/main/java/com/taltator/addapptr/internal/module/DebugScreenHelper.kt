/*
 * Shows a debug dialog with the app's ad setup and placement state when the device is shaken.
 * enableDebugScreen attaches a ShakeDetector to the accelerometer, and its callback runs
 * showDebugDialog, which gets the current activity from the Delegate and builds the dialog on the
 * UI thread. Two flags are shared state: debugScreenEnabled controls sensor registration in the
 * pause and resume hooks, and showingDebugDialog stops dialogs from stacking. showingDebugDialog
 * also lets onActivityResume rebuild a dialog that handleActivityPause dismissed. The host should
 * pair handleActivityPause with handleActivityResume so the listener is not left registered while
 * paused.
 */
package com.taltator.addapptr.internal.module

import loading.AdLoadingState
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.CheckBox
import android.widget.TextView
import com.taltator.addapptr.PlacementSize
import com.taltator.addapptr.R
import com.taltator.addapptr.internal.Placement
import com.taltator.addapptr.internal.SupportedNetworks
import com.taltator.addapptr.internal.Version
import com.taltator.addapptr.internal.http.AdRequestParams

class DebugScreenHelper(private val delegate: Delegate) {

    /**
     * Becomes true only after a usable accelerometer is found; disable and the pause and resume
     * hooks check it.
     */
    private var debugScreenEnabled = false
    private var debugDialog: AlertDialog? = null
    /**
     * True from show until the cancel listener runs, so it also survives handleActivityPause's
     * dismiss.
     */
    private var showingDebugDialog = false
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var shakeDetector: ShakeDetector? = null

    /**
     * Enables debug screen.
     */
    fun enableDebugScreen(application: Application, registerListener: Boolean) {
        // Repeat calls do nothing while enabled, so the detector is never registered twice.
        if (debugScreenEnabled) {
            return
        }
        sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager?.let {
            accelerometer = it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            accelerometer?.let { sensor ->
                if (sensor.maximumRange < MIN_ACCELEROMETER_RANGE) {
                    return
                }
                debugScreenEnabled = true

                if (shakeDetector == null) {
                    // There's no need to initialize ShakeDetector more than once
                    shakeDetector = ShakeDetector(
                        sensor.maximumRange,
                        object : ShakeDetector.OnShakeListener {
                            override fun onShake() {
                                showDebugDialog()
                            }
                        }
                    )
                }
                // Passing false leaves registration to the next handleActivityResume.
                if (registerListener) {
                    it.registerListener(shakeDetector, sensor, SensorManager.SENSOR_DELAY_UI)
                }
            }
        }
    }

    fun disableDebugScreen() {
        if (!debugScreenEnabled) return
        // The detector is kept, so re-enabling reuses the same instance.
        sensorManager?.unregisterListener(shakeDetector)
        debugScreenEnabled = false
    }

    fun handleActivityPause() {
        if (debugScreenEnabled) {
            sensorManager?.unregisterListener(shakeDetector)
        }
        // dismiss does not fire the cancel listener, so showingDebugDialog stays true and
        // onActivityResume reopens the dialog with fresh info.
        debugDialog?.dismiss()
        debugDialog = null
    }

    fun handleActivityResume() {
        if (debugScreenEnabled) {
            sensorManager?.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun onActivityResume(activity: Activity) {
        if (showingDebugDialog && !activity.isFinishing) {
            activity.runOnUiThread {
                showDebugDialogInternal(activity)
            }
        }
    }

    fun showDebugDialog() {
        val activity = delegate.getActivity() ?: return
        // A second shake while the dialog is up is ignored instead of opening another dialog.
        if (activity.isFinishing || showingDebugDialog) {
            return
        }
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread {
            showDebugDialogInternal(activity)
        }
    }

    private fun showDebugDialogInternal(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(Version.FULL_NAME)

        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.aatkit_debug_dialog, null)
        builder.setView(dialogView)
        val debugInfo = dialogView.findViewById<TextView>(R.id.debugDialogMessage)
        debugInfo.text = getDebugInfo()
        builder.setNeutralButton("Close") { dialog, _ ->
            val checkbox = dialogView.findViewById<CheckBox>(R.id.doNotShowAgainCheckbox)
            // A checked box turns off shake detection until enableDebugScreen is called again.
            if (checkbox.isChecked) {
                disableDebugScreen()
            }
            dialog.cancel()
        }

        val dialog = builder.create()
        dialog.setCancelable(true)
        // Both the Close button (via cancel) and back-press or outside-touch cancellation reach
        // this listener and reset the state.
        dialog.setOnCancelListener {
            showingDebugDialog = false
            debugDialog = null
        }
        // Set before show so a shake arriving during display is rejected.
        showingDebugDialog = true
        dialog.show()
        debugDialog = dialog
    }

    fun getDebugInfo(): String {
        val debugInfo = StringBuilder()
        debugInfo
            .append("(")
            .append(AdRequestParams.appID)
            .append(")\n")
        // A test bundle takes precedence over a test ID, and testAppId 0 means live mode; for
        // example, a null bundle with testAppId 5 gives "Using test ID:5".
        if (AdRequestParams.testAppBundle != null) {
            debugInfo
                .append("Using test bundle: ")
                .append(AdRequestParams.testAppBundle)
                .append("\n\n")
        } else if (AdRequestParams.testAppId != 0) {
            debugInfo
                .append("Using test ID:")
                .append(AdRequestParams.testAppId)
                .append("\n\n")
        } else {
            debugInfo.append("Live Mode\n\n")
        }
        debugInfo.append("Currently loaded ads: \n")
        for (placement in delegate.getPlacements()) {
            var loadedAdInfo = placement.loadedAdNames
            // The loading note needs both a loader on this placement and the global AdLoadingState
            // reporting loading.
            if (placement.loader != null && AdLoadingState.isLoading()) {
                loadedAdInfo += ", Loading new ad."
            }
            debugInfo
                .append(placement.realName)
                .append(": ")
                .append(loadedAdInfo)
                .append("\n")

            // Only fullscreen, native and rewarded-video placements list a last shown ad, with
            // "None" when no name is recorded.
            if ((
                    placement.size == PlacementSize.Fullscreen ||
                        placement.size == PlacementSize.Native ||
                        placement.size == PlacementSize.RewardedVideo
                    )
            ) {
                val lastShown = placement.lastShownAdName ?: "None"
                debugInfo.append("\t\t Last shown: ").append(lastShown).append("\n")
            }
        }
        // Each of the three network lists adds its section only when it is non-empty.
        if (SupportedNetworks.disabledNetworks.isNotEmpty()) {
            debugInfo.append("\nNetworks disabled from code:\n")
            for (network in SupportedNetworks.disabledNetworks) {
                debugInfo.append(network.toString()).append("\n")
            }
        }
        if (SupportedNetworks.networksWithRemovedSdks.isNotEmpty()) {
            debugInfo.append("\nNetworks with removed SDKs:\n")
            for (network in SupportedNetworks.networksWithRemovedSdks) {
                debugInfo.append(network.toString()).append("\n")
            }
        }
        if (SupportedNetworks.unsupportedNetworks.isNotEmpty()) {
            debugInfo.append("\nNetworks not supported on this device:\n")
            for (network in SupportedNetworks.unsupportedNetworks) {
                debugInfo.append(network.toString()).append("\n")
            }
        }
        debugInfo.append("\nDevice type: ").append(AdRequestParams.model)
        return debugInfo.toString()
    }

    /**
     * Supplies the placements and the current activity; a null activity makes showDebugDialog
     * return without showing anything.
     */
    interface Delegate {
        fun getPlacements(): List<Placement>

        fun getActivity(): Activity?
    }

    companion object {
        private const val MIN_ACCELEROMETER_RANGE = 19
    }
}
