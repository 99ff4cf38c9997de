/*
 * Shows a modal progress dialog built from a layout resource, with a title, a progress bar and a
 * percent label. showDialog must be called first, because it creates the Dialog and looks up the
 * views. Until then, dismiss, onProgress and setTranslates do nothing, since the references they
 * use are still null. After that, callers push values through onProgress and close the dialog with
 * dismiss.
 */
package ru.alnenor.pozdravleniya.app.core.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import ru.alnenor.pozdravleniya.app.core.R

class ProgressDialog(private val activity: Activity, private val titleId: Int) {

    private var dialog: Dialog? = null
    private var mainTextView: TextView? = null
    private var percentTextView: TextView? = null
    var progressBar: ProgressBar? = null

    private fun setupNativeBackButton() {
        // Returns true for the back key's down event, consuming it before the dialog handles it;
        // other keys and actions are passed on.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun onProgress(progress: Int) {
        // Values above 100 are ignored and lower values are applied unchanged; for example, 42
        // sets the bar to 42 and the label to "42%".
        if (progress <= 100) {
            val progressPercent = "$progress%"
            progressBar?.progress = progress
            percentTextView?.text = progressPercent
        }
    }

    fun setTranslates() {
        mainTextView?.text = activity.getString(titleId)
    }

    fun showDialog(progress: Int) {
        // Each call creates a new Dialog and rebinds every view field to the newly inflated
        // layout.
        dialog = Dialog(activity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(true)

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view =
            inflater.inflate(R.layout.dialog_progress_bar, null, false)

        mainTextView = view.findViewById(R.id.mainTextView)
        mainTextView?.textSize = 18f
        percentTextView = view.findViewById(R.id.percent)
        progressBar = view.findViewById(R.id.progressBar)

        dialog?.setContentView(view)

        val window = dialog?.window
        if (window != null) {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(metrics)

            val padding = activity.resources.getDimension(R.dimen.dynamic_feature_progress_dialog_padding)
            // Width is the screen width minus the padding dimension, for example 1080 px minus 96
            // px gives 1016 px; height wraps the content.
            val width = metrics.widthPixels - padding.toInt()

            window.setLayout(
                width,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setGravity(Gravity.CENTER)
        }

        // These run after the views are found, so the title and initial progress are in place
        // before show.
        setupNativeBackButton()
        setTranslates()
        onProgress(progress)
        dialog?.show()
    }
}
