/*
 * Writes a bitmap as a JPEG into a "stickers" folder under the app's files directory on a single
 * background thread. While the write runs, a one-second CountDownTimer posts simulated progress up
 * to 90 percent. Results go to the listener through a main-looper Handler: 100 percent, then
 * success after a short delay, or an error. When a listener is given, the postcard's stored media
 * path is set to a FileProvider URI for the new file. Each save call replaces the executor, timer
 * and handler.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png

import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

class SaveJpgHelperImpl: SaveJpgHelper {

    private var executor: ExecutorService? = null
    private var countDownTimer: CountDownTimer? = null
    private var uiThread: Handler? = null
    /**
     * Last reported progress; reset to 0 by each save and set to 100 once the file is written.
     */
    private var percentResult = 0
    private val complete100 = 100
    private val complete90 = 90
    private val delayOnSuccess = 500L
    private val millisInFuture = 1000L
    private val countDownInterval = 100L
    override fun save(
        context: Context,
        postcard: Postcard,
        bmp: Bitmap,
        saveListener: StickerView.SaveListener?
    ) {
        percentResult = 0
        executor = Executors.newSingleThreadExecutor()
        uiThread = Handler(Looper.getMainLooper())
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress rises as time runs out: 700 ms left gives 100 - 70 = 30.
                percentResult = if (millisUntilFinished > 0)
                    complete100 - (millisUntilFinished.toFloat() / millisInFuture
                            * complete100).roundToInt()
                else 0
                // Ticks above 90 are not posted, so only the success path reports 100.
                if (percentResult <= complete90) {
                    uiThread?.post {
                        saveListener?.onProgress(percentResult)
                    }
                }
            }

            override fun onFinish() {}
        }

        executor?.execute {
            countDownTimer?.start()
            //create a file to write bitmap data
            val time = Calendar.getInstance().timeInMillis
            // The timestamp prefix keeps repeated saves of the same media from overwriting each
            // other.
            val fileDir = File(context.filesDir, "stickers")
            val file = File(
                fileDir,
                "$time${postcard.media.storedMediaFile.name}.jpg"
            )
            // The folder must exist before the stream opens; any failure from here on goes to
            // onFailure.
            fileDir.mkdirs()
            runCatching {
                //Write bitmap to the file as JPEG
                FileOutputStream(file).use {
                    bmp.compress(Bitmap.CompressFormat.JPEG, complete100, it)
                    it.flush()
                    it.close()
                }
                // The URI and callbacks are produced only with a listener; without one the file is
                // still written.
                saveListener?.let {
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                    postcard.media.storedMediaFilePath = uri.toString()
                    uiThread?.post {
                        countDownTimer?.cancel()
                        percentResult = complete100
                        saveListener.onProgress(percentResult)
                    }
                    // Both posts use the same handler, so 100 percent is delivered before
                    // onSuccess, which follows 500 ms later.
                    uiThread?.postDelayed({
                        saveListener.onSuccess(postcard)
                    }, delayOnSuccess)
                }
            }.onFailure { e ->
                uiThread?.post {
                    countDownTimer?.cancel()
                    saveListener?.onError(e)
                }
            }
        }
        // Lets the queued write finish but accepts no further tasks on this executor.
        executor?.shutdown()
    }

    override fun cancel() {
        // Interrupts the running write and stops progress ticks.
        executor?.shutdownNow()
        countDownTimer?.cancel()
    }
}
