/*
 * Declares how a remote file is fetched by its path, with progress, success or a failure status
 * reported through callbacks.
 */
package ru.alnenor.pozdravleniya.app.core.services.download

import android.net.Uri

import ru.alnenor.pozdravleniya.app.core.services.download.utils.HttpStatus

interface DownloadService {
    fun download(
        path: String?,
        isAfterFailed: Boolean,
        onFailed: (HttpStatus, String, (Uri) -> Unit, (Int) -> Unit) -> Unit,
        onSuccess: (Uri) -> Unit,
        onProgressChanged: (Int) -> Unit,
        loadTryNr: Int = 0
    )
}
