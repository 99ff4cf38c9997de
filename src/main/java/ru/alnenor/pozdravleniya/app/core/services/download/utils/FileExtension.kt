/*
 * Builds a content Uri for a file through the app's FileProvider, whose authority is the package
 * name plus ".fileprovider".
 */
package ru.alnenor.pozdravleniya.app.core.services.download.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun File.fileToUri(context: Context): Uri {
    return FileProvider.getUriForFile(
        context,
        context.packageName + ".fileprovider",
        this
    )
}
