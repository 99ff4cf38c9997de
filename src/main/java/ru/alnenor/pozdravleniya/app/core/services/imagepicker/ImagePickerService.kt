/*
 * Declares the image-picking contract for gallery and camera sources, where outcomes, permission
 * prompts and errors reach the caller through ImagePickerServiceCallback, and getCameraImagePath
 * exposes a nullable camera file path.
 */
package ru.alnenor.pozdravleniya.app.core.services.imagepicker

import android.app.Activity

import androidx.activity.ComponentActivity

interface ImagePickerService {
    fun launchPermissionDialog(permission: String?)
    fun onCreateView(componentActivity: ComponentActivity)
    fun openGallery(activity: Activity, callback: ImagePickerServiceCallback)
    fun openCameraOrPermissionDialog(activity: Activity, callback: ImagePickerServiceCallback)
    fun getCameraImagePath(): String?
}
