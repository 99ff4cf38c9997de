/*
 * Downloads a file for a given path on a background coroutine and turns the stream of download
 * results into callback calls. The base link is picked by whether the path names an MP4 file and
 * by the try number, and the bytes go to a file built from a timestamp and the path. Progress goes
 * to onProgressChanged, completion to onSuccess with a Uri of the file, and errors to onFailed. A
 * generic error on the first try instead starts one fresh attempt through this same method.
 */
package ru.alnenor.pozdravleniya.app.core.services.download

import android.content.Context
import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.alnenor.pozdravleniya.app.core.services.download.utils.DownloadResult
import ru.alnenor.pozdravleniya.app.core.services.download.utils.FileUtils
import ru.alnenor.pozdravleniya.app.core.services.download.utils.HttpStatus
import ru.alnenor.pozdravleniya.app.core.services.download.utils.download
import ru.alnenor.pozdravleniya.app.core.services.download.utils.fileToUri
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil

class DownloadServiceImpl(
    private val context: Context
) : DownloadService {

    override fun download(
        path: String?,
        isAfterFailed: Boolean,
        onFailed: (HttpStatus, String, (Uri) -> Unit, (Int) -> Unit) -> Unit,
        onSuccess: (Uri) -> Unit,
        onProgressChanged: (Int) -> Unit,
        loadTryNr: Int
    ) {
        // A null path does nothing: no coroutine starts and no callback is ever called.
        path?.let { localPath ->
            CoroutineScope(Dispatchers.IO).launch {
                val isMp4 = FileUtils.isMp4(localPath)
                val downloadLink =
                    if (isMp4) {
                        // The try number is passed to the link lookup, so a retry may get a
                        // different base link.
                        StorageUtil.getVideoCdnLink(loadTryNr)
                    } else {
                        StorageUtil.getCdnLink(loadTryNr)
                    }

                val file = FileUtils.getFile(DateUtils.getTimestampDate(), localPath, context)
                var loadTry = loadTryNr
                file.download(downloadLink + localPath).collect { result ->
                    when (result) {
                        is DownloadResult.Success -> {
                            onSuccess(file.fileToUri(context))
                        }

                        is DownloadResult.Progress -> {
                            onProgressChanged(result.progress)
                        }

                        is DownloadResult.Error -> {
                            if (result.code == HttpStatus.ERROR) {
                                // A generic error is retried once before reporting the failure
                                if (loadTry < 1) {
                                    loadTry += 1
                                    // The retry launches its own coroutine and reports through the
                                    // same callbacks.
                                    download(
                                        localPath,
                                        true,
                                        onFailed,
                                        onSuccess,
                                        onProgressChanged,
                                        loadTry
                                    )
                                } else {
                                    onFailed(
                                        result.code,
                                        result.message,
                                        onSuccess,
                                        onProgressChanged
                                    )
                                }
                            } else {
                                // Statuses other than the generic error, such as no connection,
                                // fail at once without a retry.
                                onFailed(
                                    result.code,
                                    result.message,
                                    onSuccess,
                                    onProgressChanged
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
