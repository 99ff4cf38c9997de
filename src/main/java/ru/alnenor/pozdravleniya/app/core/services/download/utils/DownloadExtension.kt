/*
 * Streams a URL into this file as a flow of download results that runs on the IO dispatcher.
 * Progress percentages come as each buffer is written, and Success follows the full copy. Any
 * exception thrown inside becomes one Error, whose status separates network failures from the
 * rest.
 */
package ru.alnenor.pozdravleniya.app.core.services.download.utils

import java.io.File
import java.io.FileOutputStream
import java.net.ConnectException
import java.net.SocketException
import java.net.URL
import java.net.UnknownHostException
import java.nio.channels.Channels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil

fun File.download(link: String): Flow<DownloadResult> =
    flow {
        @Suppress("BlockingMethodInNonBlockingContext")
        val url = URL(link)

        val connection = url.openConnection()
        // The content length is -1 when the server sends none, and that turns off progress events
        // below.
        val fileLength = connection.contentLength

        @Suppress("BlockingMethodInNonBlockingContext")
        url.openStream().use { input ->

            Channels.newChannel(input).use {
                // Real downloading here
                FileOutputStream(this@download).use { fileOut ->
                    val buf = ByteArray(1024 * 8)
                    var bytesRead = 0
                    var count: Long = 0
                    var progress = 0

                    while(input.read(buf).also { bytesRead = it } >= 0) {
                        fileOut.write(buf, 0, bytesRead)
                        count += bytesRead
                        if (fileLength > 0) {
                            // The count is a Long, so count times 100 cannot overflow; for example
                            // 4096 of 8192 bytes gives 50.
                            emit(DownloadResult.Progress((count * 100 / fileLength).toInt()))
                        }
                    }
                }
            }
        }
        LogUtil.d("mediaSuccessfullyLoaded", link)

        // Finish
        emit(DownloadResult.Success)
    }
        .catch { t ->
            if (isNoNetworkException(t)) {
                emit(DownloadResult.Error(HttpStatus.NO_INTERNET_CONNECTION, t.toString()))
            } else {
                emit(DownloadResult.Error(HttpStatus.ERROR, t.toString()))
            }
        }
        .flowOn(Dispatchers.IO)

/**
 * ConnectException is itself a SocketException, so socket, connect and host lookup failures all
 * map to the no-connection status.
 */
private fun isNoNetworkException(t: Throwable): Boolean =
    t is SocketException || t is UnknownHostException || t is ConnectException
