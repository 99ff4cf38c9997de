/*
 * Drives a bottom-sheet crop screen. openDialog expands the sheet and loads the image at a path
 * into imageCropView through a BitmapRegionDecoder. The next button then crops on a worker thread,
 * saves the result as a PNG and passes its path to onResult. All views are looked up in the
 * activity's layout during construction, so the activity must already contain them. Back and title
 * taps, load failures and dismiss() only collapse the sheet, so one instance is reused for every
 * image.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.crop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alnenor.pozdravleniya.feature.imageeditor.R
import com.alnenor.pozdravleniya.feature.imageeditor.utils.Utils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import ru.alnenor.pozdravleniya.app.core.helpers.createFeatheredBitmap
import ru.alnenor.pozdravleniya.app.core.helpers.bitmapToFile
import ru.alnenor.pozdravleniya.app.core.helpers.getCircularBitmap
import ru.alnenor.pozdravleniya.app.core.helpers.modifyOrientation
import ru.alnenor.pozdravleniya.app.core.helpers.saveInFile
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar

/**
 * onResult receives the absolute path of the saved PNG and is called from the crop worker thread.
 */
class CropBottomDialog(
    val activity: Activity,
    val log: ActivityLogService,
    val notify: NotificationSnackBar,
    val onResult: (path: String) -> Unit
) {
    private lateinit var sheetBehavior: BottomSheetBehavior<View>
    private lateinit var nextBtn: TextView
    private lateinit var backBtn: ImageView
    private lateinit var pageTitle: TextView
    private lateinit var loadingView: RelativeLayout

    /**
     * Assigned in initSheet during construction, so it is set before any public method can run.
     */
    lateinit var imageCropView: SimpleCropView

    init {
        initSheet()
    }

    private fun initSheet() {
        val layout = activity.findViewById<ConstraintLayout>(R.id.cl_crop_photo)!!
        sheetBehavior = BottomSheetBehavior.from(layout)
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // With dragging off, the sheet changes state only through openDialog and dismiss.
        sheetBehavior.isDraggable = false
        imageCropView = activity.findViewById(R.id.imageCropView)!!
        nextBtn = activity.findViewById(R.id.next_btn)!!
        backBtn = activity.findViewById(R.id.back_btn)!!
        pageTitle = activity.findViewById(R.id.sticker_edit_title)!!
        loadingView = activity.findViewById(R.id.loadingView)!!

        initListeners()
    }

    private fun initListeners() {
        backBtn.setOnClickListener {
            dismiss()
        }

        pageTitle.setOnClickListener {
            dismiss()
        }

        // The overlay is shown first, and the crop and file write run on a plain Thread to keep
        // the UI responsive. Only IOException is caught, and only that branch hides loadingView
        // again.
        nextBtn.setOnClickListener {
            loadingView.visibility = View.VISIBLE
            log.logToRemoteProviders("Editor_cropSaved")
            object : Thread() {
                override fun run() {
                    try {
                        // If crop() or getCircularBitmap() returns null, nothing further happens
                        // and onResult is not called.
                        imageCropView.crop()?.let {
                            val croppedImage = it.getCircularBitmap()

                            croppedImage?.let {
                                showResult(it)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // The overlay change and the snackbar must run on the main thread, hence
                        // runOnUiThread.
                        activity.runOnUiThread {
                            loadingView.visibility = View.GONE
                            log.logToYandex("errorOccurredOnCrop", "source", e.message.toString())
                            notify.show("error_message")
                        }
                    }
                }
            }.start()
        }
    }

    /**
     * Decodes the whole file, applies modifyOrientation using the source path, and writes the
     * result to a new file via bitmapToFile. The crop view then reads regions from that oriented
     * copy, not from the source.
     */
    private fun loadImage(imgPath: String?) {
        imgPath?.let {
            val imageFile = File(it)
            var bitmap: Bitmap? = BitmapFactory.decodeFile(imageFile.absolutePath)
            if (bitmap != null) {
                bitmap = bitmap.modifyOrientation(imageFile.absolutePath)
                val file = bitmap.bitmapToFile(activity).toString()

                // If the activity is finishing or the written path is empty, nothing is loaded and
                // no error is shown.
                if (!activity.isFinishing && !TextUtils.isEmpty(file) &&
                    Utils.isValidContextForGlide(activity)
                ) {
                    try {
                        // API 31 and above use the path-only overload, and older versions use the
                        // deprecated one with isShareable false.
                        val regionDecoder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            BitmapRegionDecoder.newInstance(file)
                        } else {
                            @Suppress("DEPRECATION") BitmapRegionDecoder.newInstance(file, false)
                        }

                        imageCropView.setBitmapRegionDecoder(regionDecoder!!)
                    } catch (e: Exception) {
                        log.logToYandex("errorOccurredOnCrop", "source", e.message.toString())
                        notify.show("error_message")
                        dismiss()
                    }
                }
            } else {
                // An undecodable or missing file is logged and notified, and the sheet is
                // collapsed.
                log.logToYandex("errorOccurredOnCrop", "source", "Bitmap is null")
                notify.show("error_message")
                dismiss()
            }
        }
    }

    /**
     * Runs on the caller's thread, which is the worker thread when called from the next button.
     * Quality 100 has no effect because PNG is lossless.
     */
    internal fun showResult(bitmap: Bitmap) {
        val featheredBitmap = bitmap.createFeatheredBitmap()
        val file = featheredBitmap.saveInFile(getCropFile(), Bitmap.CompressFormat.PNG, 100)
        onResult.invoke(file.absolutePath)
    }

    private fun getCropFile(): File {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The millisecond field keeps names distinct within one second, so two crops 5 ms apart
        // get different -SSS suffixes.
        val timeStamp = SimpleDateFormat("yyyyMMdd-hhmmss-SSS").format(Date())
        val mediaFile = File(dir, "Cropped-$timeStamp.png")
        // Creates the pictures directory if it is missing. If getExternalFilesDir returned null,
        // parentFile is null and this step is skipped.
        mediaFile.parentFile?.mkdirs()

        return mediaFile
    }

    fun openDialog(cropImagePath: String?) {
        cropImagePath?.let {
            // Calls made while the sheet is settling are ignored, so a repeated tap during the
            // expand animation does not reload the image.
            if (sheetBehavior.state != BottomSheetBehavior.STATE_SETTLING) {
                log.logToRemoteProviders("Editor_cropPageOpened")
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                loadImage(cropImagePath)
            }
        } ?: run {
            log.logToYandex("errorOccurredOnCrop", "source", "Path is null")
            notify.show("error_message")
        }
    }

    fun dismiss() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Reports the current BottomSheetBehavior state so callers can tell whether the sheet is
     * expanded or collapsed.
     */
    val state
        get() = sheetBehavior.state
}
