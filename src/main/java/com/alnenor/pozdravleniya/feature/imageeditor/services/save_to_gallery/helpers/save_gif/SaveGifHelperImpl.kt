/*
 * Builds an animated GIF on a background thread. Each frame of a Glide GifDrawable is scaled to
 * width×height, bmp is painted on top, and the frames are re-encoded with their own delays into a
 * file under filesDir/stickers. save starts a single-thread executor whose one task runs
 * getGifFrames and then encode, posting progress, success and errors to the main looper through
 * uiThread. Collecting frames reports 0–50 percent and encoding reports 50–100. Any throwable from
 * either step, including a timeout or an interrupt from cancel, reaches onError.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper

import androidx.core.content.FileProvider

import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException

import kotlin.math.roundToInt

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil

class SaveGifHelperImpl : SaveGifHelper {

    private val delayOnSuccess = 500L
    private val complete100 = 100
    private val frameLoaderField = "frameLoader"
    private val gifDecoderField = "gifDecoder"

    private var executor: ExecutorService? = null
    private var uiThread: Handler? = null

    override fun save(
        context: Context,
        postcard: Postcard,
        gifDrawable: GifDrawable,
        bmp: Bitmap,
        width: Int,
        height: Int,
        saveListener: StickerView.SaveListener?
    ) {
        // Each call replaces both references, so cancel reaches only the executor of the latest
        // save.
        executor = Executors.newSingleThreadExecutor()
        uiThread = Handler(Looper.getMainLooper())

        executor?.execute {
            val initTime = Calendar.getInstance().timeInMillis
            // получение списка всех фреймов исходной GIF
            try {
                val frames = getGifFrames(bmp, gifDrawable, saveListener, width, height)
                encode(frames, saveListener, context, postcard, initTime)
            } catch (e: Throwable) {
                uiThread?.post {
                    saveListener?.onError(e)
                }
            }
        }
        // The submitted task still runs to the end, but the executor accepts no further work.
        executor?.shutdown()
    }

    override fun cancel() {
        // This interrupts the worker, so the Thread.sleep in getGifFrames throws
        // InterruptedException, which save reports via onError. Before any save, executor is null
        // and nothing happens.
        executor?.shutdownNow()
    }

    private fun getGifFrames(
        bmp: Bitmap,
        gifDrawable: GifDrawable,
        saveListener: StickerView.SaveListener?,
        width: Int,
        height: Int
    ): List<FrameDTO?> {
        // декодер исходной GIF достаётся через рефлексию из внутренних полей Glide
        val initTime = Calendar.getInstance().timeInMillis
        // A null state throws here; like every exception in this method, it reaches onError
        // through save's catch.
        val constantState = gifDrawable.constantState!!

        val frameLoaderField = constantState.javaClass.getDeclaredField(this.frameLoaderField)
        frameLoaderField.isAccessible = true
        val frameLoader = frameLoaderField.get(constantState)

        val gifDecoderField = frameLoader.javaClass.getDeclaredField(this.gifDecoderField)
        gifDecoderField.isAccessible = true
        val gifDecoder = gifDecoderField.get(frameLoader) as StandardGifDecoder

        val frameCount = gifDecoder.frameCount
        // There is one slot per frame index; a null slot marks a frame that has not been captured
        // yet.
        val frames = MutableList<FrameDTO?>(frameCount) { null }

        var addedFrames = 0
        // The decoder can start anywhere in the animation, so the loop keeps advancing, wrapping
        // after the last frame, until every slot is filled.
        while (addedFrames < frameCount) {
            // ограничение времени обработки (3 минуты)
            if (Calendar.getInstance().timeInMillis - initTime >= 180_000) {
                throw TimeoutException()
            }
            val rawGifFrame = gifDecoder.nextFrame
            val delay = gifDecoder.nextDelay
            val currentFrameIndex = gifDecoder.currentFrameIndex
            // Frames already captured are skipped, so addedFrames counts distinct frames only.
            if (frames[currentFrameIndex] == null) {
                // bmp is drawn at its own size from the top-left corner over the unfiltered,
                // scaled frame.
                val bitmap = Bitmap.createScaledBitmap(rawGifFrame!!, width, height, false)
                Canvas(bitmap).apply {
                    drawBitmap(bmp, 0f, 0f, null)
                    save()
                    restore()
                }
                frames[currentFrameIndex] = FrameDTO(bitmap, delay)
                LogUtil.d("GIF-AddingFrame", "Position: $currentFrameIndex; Delay: $delay")
                // For example, 5 of 10 frames gives 50, halved to 25. The count is taken before
                // the increment, so with 10 frames the last value is 45.
                val progress = if (addedFrames > 0) {
                    // процент выполнения от 0 до 50, так как нужно учесть кодирование фреймов
                    val currentProgress = ((addedFrames.toFloat() / gifDecoder.frameCount) * 100).roundToInt() / 2
                    currentProgress
                } else {
                    0
                }
                uiThread?.post {
                    saveListener?.onProgress(progress)
                }
                addedFrames++
            }
            // Every step waits 100 ms, so 10 frames take at least one second; this sleep is where
            // cancel's interrupt is noticed.
            Thread.sleep(100)
            gifDecoder.advance()
        }
        return frames
    }

    private fun encode(
        frames: List<FrameDTO?>,
        saveListener: StickerView.SaveListener?,
        context: Context,
        postcard: Postcard,
        initTimeStamp: Long
    ) {
        // создание нужных директорий и файлов
        val outputStream = ByteArrayOutputStream()
        val stickersDir = File(context.filesDir, "stickers")
        val originatedMedia = postcard.media.storedMediaFile
        // For example, timestamp 123 and card.jpg give 123card.jpg.gif, so repeated saves differ
        // by timestamp.
        val gifFile = File(stickersDir, "$initTimeStamp" + originatedMedia.name + ".gif")
        stickersDir.mkdirs()

        // начало кодирования
        val gifEncoder = GifEncoder()
        gifEncoder.start(outputStream)
        gifEncoder.setRepeat(0)
        frames.forEachIndexed { index, frame ->
            if (frame != null) {
                gifEncoder.setDelay(frame.delay)
                gifEncoder.addFrame(frame.frame)
                LogUtil.d("GIF-EncodingFrame", "Position: $index; Delay: ${frame.delay}")
                // процент выполнения от 50 до 100, так как нужно учесть обработку фреймов
                val progress = ((index.toFloat() / frames.size) * 100).roundToInt() / 2 + 50
                uiThread?.post {
                    saveListener?.onProgress(progress)
                }
            }
        }
        gifEncoder.finish()
        FileOutputStream(gifFile).use { file ->
            file.write(outputStream.toByteArray())
            file.flush()
            file.close()
        }

        // конец кодирования и обработка результатов
        saveListener?.let {
            LogUtil.d("GIF-SaveTime", "GIF-SaveTime: ${System.currentTimeMillis() - initTimeStamp} ms")
            // The authority is the package name plus .fileprovider. FileProvider throws if its
            // paths do not cover the stickers directory, and that error goes to onError.
            val uriForFile = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                gifFile
            )
            // The content URI string is stored on the worker thread before onSuccess is posted,
            // and only when a listener exists.
            postcard.media.storedMediaFilePath = uriForFile.toString()
            uiThread?.post {
                saveListener.onProgress(complete100)
            }
            // onSuccess runs 500 ms after onProgress(100) is posted.
            uiThread?.postDelayed({
                saveListener.onSuccess(postcard)
            }, delayOnSuccess)
        }
    }
}
