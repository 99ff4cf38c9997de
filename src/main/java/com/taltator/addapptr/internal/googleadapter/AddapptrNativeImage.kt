/*
 * Supplies a Google native-ad image whose URI comes from the given url and whose scale is fixed at
 * 1.0, with its drawable filled in asynchronously. Construction starts a worker thread that loads
 * the bitmap and then posts the drawable assignment to the main looper. Until that runs,
 * getDrawable returns null, and if the load fails it stays null and an error is logged.
 */
package com.taltator.addapptr.internal.googleadapter

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.formats.NativeAd
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.Utils

class AddapptrNativeImage constructor(private val url: String, private val resources: Resources)
    : NativeAd.Image() {
    private var drawable: Drawable? = null

    override fun getDrawable(): Drawable? {
        return drawable
    }

    /**
     * Parsed anew on each call, not cached.
     */
    override fun getUri(): Uri? {
        return Uri.parse(url)
    }

    override fun getScale(): Double {
        return 1.0
    }

    /**
     * Creates a worker thread that loads the bitmap from the url
     * and sets the drawable on the main thread.
     */
    init {
        val thread = Thread(Runnable {
            val bitmap = Utils.loadBitmap(url)
            if (bitmap != null) {
                val mainHandler = Handler(Looper.getMainLooper())
                val myRunnable = Runnable {
                    // The assignment runs on the main thread, so a main-thread getDrawable call
                    // sees the drawable only after this posted runnable has executed.
                    drawable = BitmapDrawable(resources, bitmap)
                }
                mainHandler.post(myRunnable)
            } else {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.e(Utils::class.java, "Error loading bitmap - bitmap is null!")
                }
            }
        })
        thread.start()
    }
}
