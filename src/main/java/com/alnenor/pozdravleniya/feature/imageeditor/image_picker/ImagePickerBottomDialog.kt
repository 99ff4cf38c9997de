package com.alnenor.pozdravleniya.feature.imageeditor.image_picker

import android.app.Activity
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alnenor.pozdravleniya.feature.imageeditor.R

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService

/**
 * The "add a photo" sheet of the editor layout: the gallery or the camera. Like the crop sheet, it
 * moves only through openDialog and dismiss.
 */
class ImagePickerBottomDialog(
    private val log: ActivityLogService,
    private val onGallery: () -> Unit,
    private val onCamera: () -> Unit,
    activity: Activity
) {
    private val sheetBehavior: BottomSheetBehavior<View> =
        BottomSheetBehavior.from(activity.findViewById<View>(R.id.cl_image_picker)!!)
    private val dialogOpacity: View = activity.findViewById(R.id.dialog_opacity)!!

    init {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        sheetBehavior.isDraggable = false
        activity.findViewById<View>(R.id.image_picker_gallery)!!.setOnClickListener {
            dismiss()
            onGallery()
        }
        activity.findViewById<View>(R.id.image_picker_camera)!!.setOnClickListener {
            dismiss()
            onCamera()
        }
    }

    fun openDialog() {
        if (sheetBehavior.state != BottomSheetBehavior.STATE_SETTLING) {
            log.logToRemoteProviders("Editor_photoDialogDisplayed")
            dialogOpacity.visibility = View.VISIBLE
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun dismiss() {
        dialogOpacity.visibility = View.GONE
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    val state
        get() = sheetBehavior.state
}
