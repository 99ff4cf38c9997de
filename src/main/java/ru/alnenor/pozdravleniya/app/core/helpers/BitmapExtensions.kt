/*
 * Bitmap helpers for saving to files, feathering edges, circular cropping and correcting EXIF
 * orientation. modifyOrientation reads the orientation tag and passes work to rotateImage or
 * flipImage, each of which builds a new bitmap through a Matrix. saveInFile clears the target
 * through safeDelete before writing.
 */
package ru.alnenor.pozdravleniya.app.core.helpers

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.media.ExifInterface
import android.net.Uri
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlin.math.min

/**
 * Writes a quality-100 JPEG with a random UUID name into the app-private "Images" directory and
 * returns a Uri parsed from the bare absolute path, so it has no scheme. An IOException is only
 * printed, so the Uri may name a missing or partial file.
 */
fun Bitmap.bitmapToFile(context: Context): Uri {

    val wrapper = ContextWrapper(context)

    var file = wrapper.getDir("Images", Context.MODE_PRIVATE)
    file = File(file, "${UUID.randomUUID()}.jpg")

    try {
        val stream: OutputStream = FileOutputStream(file)
        stream.use {
            this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return Uri.parse(file.absolutePath)
}

/**
 * DST_IN keeps the copied pixels scaled by the gradient's alpha. For 200x100 the radius is 50:
 * pixels within 35 px of the centre stay opaque, alpha fades out at 50 px, and CLAMP makes
 * everything further out, including the corners, transparent.
 */
fun Bitmap.createFeatheredBitmap(): Bitmap {
    val width = this.width
    val height = this.height

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(this, 0f, 0f, null)

    val paint = Paint().apply {
        shader = RadialGradient(
            width / 2f,
            height / 2f,
            min(width, height) / 2f,
            intArrayOf(0xFFFFFFFF.toInt(), 0x00FFFFFF),
            floatArrayOf(0.7f, 1f),
            Shader.TileMode.CLAMP
        )
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    canvas.drawRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
    return bitmap
}

fun Bitmap.flipImage(horizontal: Boolean, vertical: Boolean): Bitmap {
    val matrix = Matrix().apply {
        // A -1 scale mirrors that axis; createBitmap shifts the mapped bounds back to the origin.
        preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
    }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}



fun Bitmap.getCircularBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    val paint = Paint().apply {
        isAntiAlias = true
    }

    // The shorter side sets the radius, the circle sits in the middle, and the output has the
    // source's size. For a square source the circle fills it exactly.
    val radius = this.width.coerceAtMost(this.height) / 2f

    val circularPaint = Paint(paint).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    val srcRect = Rect(0, 0, this.width, this.height)

    val resultBitmap = this.width.let { Bitmap.createBitmap(it, this.height, config) }

    val canvas = Canvas(resultBitmap)

    // The opaque circle is drawn first as the destination; SRC_IN then keeps source pixels only
    // inside it.
    canvas.drawCircle(this.width / 2f, this.height / 2f, radius, paint)
    canvas.drawBitmap(this, srcRect, srcRect, circularPaint)

    return resultBitmap
}

/**
 * Orientation comes from the file at the path, not from the bitmap. Transpose, transverse and
 * missing tags fall to the else branch and return this same instance.
 */
fun Bitmap.modifyOrientation(imageAbsolutePath: String): Bitmap {
    val exif = ExifInterface(imageAbsolutePath)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipImage(horizontal = true, vertical = false)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipImage(horizontal = false, vertical = true)
        else -> this
    }
}

fun Bitmap.rotateImage(degrees: Float): Bitmap {

    // For 90 or 270 degrees the result has its width and height swapped.
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Close is attempted even after a compress or flush failure. A close failure replaces the earlier
 * error, and whichever error was stored last is rethrown. If opening the stream throws, fos stays
 * null and nothing is closed.
 */
fun Bitmap.saveInFile(destFile: File, format: Bitmap.CompressFormat, quality: Int): File {
    var fos: FileOutputStream? = null
    var error: IOException? = null
    try {
        destFile.safeDelete()

        fos = FileOutputStream(destFile, false)
        compress(format, quality, fos)
        fos.flush()
    } catch (io: IOException) {
        error = io

        Log.e("AndroidImagePicker", "Error trying to flush FileOutputStream for image", io)
    }

    if (fos != null) {
        try {
            fos.close()
        } catch (io: IOException) {
            error = io

            Log.e("AndroidImagePicker", "Error trying to close FileOutputStream for image", io)
        }
    }

    if (error != null) {
        throw error
    }

    return destFile
}
