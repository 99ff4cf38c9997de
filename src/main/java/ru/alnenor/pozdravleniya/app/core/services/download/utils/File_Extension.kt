/*
 * Turns a file into a content URI through the FileProvider registered under the app's package name
 * plus ".fileprovider".
 */
package ru.alnenor.pozdravleniya.app.core.services.download.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun File.fileToUri(context: Context): Uri {
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", this)
}
