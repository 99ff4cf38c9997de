/*
 * Lets a screen get an image from the camera or from the system photo picker and reports a file
 * path back through a callback. onCreateView must run first: it registers three activity-result
 * launchers on the ComponentActivity. openCameraOrPermissionDialog and openGallery then store the
 * callback and start those launchers. For a camera capture, the target file's path is saved to
 * CameraImagePreferences before launch so the result handler can check it later. A picked image is
 * copied into the app's files directory on an IO coroutine, and its path is delivered on the main
 * thread.
 */
package ru.alnenor.pozdravleniya.app.core.services.imagepicker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.preferences.CameraImagePreferences
import ru.alnenor.pozdravleniya.app.core.utilities.FileUtils
import ru.alnenor.pozdravleniya.app.core.utilities.PermissionUtil
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil

class ImagePickerServiceImpl(
    private val mContext: Context,
    private val log: ActivityLogService,
    private val pref: CameraImagePreferences
) : ImagePickerService {

    /**
     * Set by openCameraOrPermissionDialog and openGallery and read only when a result arrives, so
     * whichever request ran last receives the result.
     */
    private var imagePickerCallback : ImagePickerServiceCallback? = null
    private var photoURI : Uri? = null
    private var cameraActivityIntent : ActivityResultLauncher<Intent>? = null
    private var cameraRequestPermissionLauncher : ActivityResultLauncher<String>? = null
    private var pickSingleMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    @SuppressLint("CheckResult")
    override fun onCreateView(
        componentActivity: ComponentActivity
        ) {
        // Success needs both RESULT_OK and an existing file at the saved path. Without a callback,
        // true is emitted through FileUtils.getImageFromCamera() instead. A cancel is silent, and
        // any other result code shows a toast.
        cameraActivityIntent = componentActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val file =  File(pref.imageFilePath)

            if (result.resultCode == RESULT_OK && file.exists()) {
                imagePickerCallback?.onPickImage(getCameraImagePath())
                    ?: FileUtils.getImageFromCamera().onNext(true)
            } else if (result.resultCode != RESULT_CANCELED) {
                UiUtil.showToast(
                    componentActivity,
                    componentActivity.getString(R.string.something_went_wrong)
                )
            }
        }
        // A grant goes straight into openCamera, while a denial logs an event and shows a toast.
        cameraRequestPermissionLauncher = componentActivity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                log.logToYandex("Editor_cameraPermissionAllowed")
                openCamera()
            } else {
                log.logToYandex("Editor_cameraPermissionRejected")
                UiUtil.showToast(componentActivity, componentActivity.getString(R.string.unable_select_image_error))
            }
        }
        // A null uri does nothing, and so does a result when no callback has been set. Otherwise
        // onPickImageRequest fires first, then onPickImage or onError once the copy finishes.
        pickSingleMedia = componentActivity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { if (imagePickerCallback != null) {
               getRealPathFromURI(
                   it,
                   onError = {error -> imagePickerCallback?.onError(error)},
                   onSuccess = {
                       imagePickerCallback?.onPickImage(it)
                   },
                   {imagePickerCallback?.onPickImageRequest()}
               )
            } }
        }

    }

    /**
     * Returns whatever path openCamera last saved to the preferences, not a value derived from
     * photoURI.
     */
    override fun getCameraImagePath(): String {
       return pref.imageFilePath
    }

    /**
     * Copies the picked content into app storage and reports the resulting file path
     */
     private fun getRealPathFromURI(
        contentUri: Uri?,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit,
        onRequest: () -> Unit
    ) {
        // A null uri is reported as the fixed message "Error" and no coroutine is started.
        if (contentUri ==  null) {
            onError ("Error")
        } else {
            // Runs synchronously on the caller's thread before the background copy begins, so it
            // always precedes onSuccess or onError.
            onRequest()
            // The scope is created per call and is not tied to any lifecycle. Both callbacks are
            // switched back to Main before they run.
            CoroutineScope(Dispatchers.IO).launch {
                createFileFlow(contentUri)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        withContext(Dispatchers.Main) {
                            onError(e.message ?: "Unknown error")
                        }
                    }
                    .collect { it ->
                        withContext(Dispatchers.Main) {
                            onSuccess(it)
                        }
                    }
            }
        }
    }

    private  fun createFileFlow(
        contentUri: Uri,
    ) : Flow<String> = flow {
        // The extension comes from the content's MIME type. Any unlisted or null type falls back
        // to ".jpg", so "image/bmp" yields ".jpg" and "image/heif" yields ".heic".
        val extension = when (mContext.contentResolver.getType(contentUri)) {
            "image/png" -> ".png"
            "image/jpeg" -> ".jpg"
            "image/gif" -> ".gif"
            "image/webp" -> ".webp"
            "image/heic", "image/heif" -> ".heic"
           else -> ".jpg"
        }
            // The name is "image_" plus the current time in milliseconds plus the extension, for
            // example image_<millis>.png.
            val fileName = "image_${System.currentTimeMillis()}$extension"
            val file = File(mContext.filesDir, fileName)

            mContext.contentResolver.openInputStream(contentUri)?.use { `is` ->
                FileOutputStream(file).use { os -> `is`.copyTo(os) }
            }
            emit( file.absolutePath)
    }
    /**
     * Only the CAMERA permission is acted on. Any other value, including null, does nothing.
     * Exceptions from the launch are logged as crashes.
     */
    override fun launchPermissionDialog(permission: String?) {
        try {
            when (permission) {
                Manifest.permission.CAMERA -> {
                    checkResultLauncherIsValid(
                        cameraRequestPermissionLauncher,
                    )
                    cameraRequestPermissionLauncher?.launch(Manifest.permission.CAMERA)
                }
            }
        } catch (e: Exception) {
            log.logCrash(e)
        }
    }

    override fun openCameraOrPermissionDialog(
        activity: Activity,
       callback : ImagePickerServiceCallback
    ) {
        imagePickerCallback  = callback
        // PermissionUtil picks one path. A first ask calls onAskPermissions(false). A previous
        // denial opens the system dialog. A disabled permission calls onAskPermissions(true). A
        // granted permission opens the camera directly.
        PermissionUtil.checkPermission(
            activity,
            Manifest.permission.CAMERA,
            object : PermissionUtil.PermissionAskListener {
                override fun onPermissionAsk() {
                    callback.onAskPermissions(false)
                }

                override fun onPermissionPreviouslyDenied() {
                    launchPermissionDialog(Manifest.permission.CAMERA)
                }

                override fun onPermissionDisabled() {
                  callback.onAskPermissions(true)
                }

                override fun onPermissionGranted() {
                    openCamera()
                }
            }
        )
    }

    override fun openGallery(
        activity: Activity,
        callback: ImagePickerServiceCallback
    ) {
        imagePickerCallback  = callback
        try {
            // The request is limited to images. If onCreateView has not run, the launcher is null
            // and the safe call does nothing. A launch exception is logged, not rethrown.
            pickSingleMedia?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } catch (ex: Exception) {
            log.logToYandex("openGalleryErrorOnLaunch", "source", "${ex.message}")
        }
    }

    internal fun openCamera() {
        try {
            // The file is created and its path saved before launch, so the result handler can find
            // it afterwards.
            val imageFile: File = FileUtils.createImageFile(mContext)
            pref.imageFilePath = imageFile.absolutePath
            // FileProvider resolves the file only when the authority, here the package name plus
            // ".fileprovider", matches a provider declared for the app.
            photoURI = FileProvider.getUriForFile(
                mContext,
                mContext.applicationContext.packageName + ".fileprovider",
                imageFile
            )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With EXTRA_OUTPUT the camera app writes the full image to this URI, which is why the
            // result handler checks the file rather than the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            cameraActivityIntent?.launch(intent)
        } catch (ex: Exception) {
            log.logToYandex("openCameraErrorOnLaunch", "source", "${ex.message}")
        }
    }

    // No validation is performed on the launcher.
    private fun checkResultLauncherIsValid(
        launcher: ActivityResultLauncher<*>?,
    ) {
    }
}
