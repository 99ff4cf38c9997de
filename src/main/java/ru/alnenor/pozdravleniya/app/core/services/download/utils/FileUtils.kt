/*
 * Names files for shared videos inside the app's internal files directory, keeping the extension
 * of the source link.
 */
package ru.alnenor.pozdravleniya.app.core.services.download.utils

import android.content.Context
import java.io.File

object FileUtils {
    fun getFile(name: String, uri: String, context: Context): File {
        return File(
            context.filesDir.path,
            "shareVideo${name}.${getExtensionFromUri(uri)}"
        )
    }

    /**
     * For "x/clip.mp4" this yields "mp4"; with no dot the whole string is returned.
     */
    private fun getExtensionFromUri(uri: String): String {
        return uri.substringAfterLast(".")
    }

    fun isMp4(uri: String): Boolean {
        return (getExtensionFromUri(uri) == "mp4")
    }
}
