/*
 * Screen helpers: the display metrics of an activity, dp-to-pixel conversion, and size-class
 * checks based on the current configuration.
 */
package com.norbeza.group.android.sdk.ads.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue

object DisplayUtil {

    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        // The two branches can differ: getRealMetrics covers the whole display, while the older
        // getMetrics may leave out areas used by system decorations.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = activity.display
            val displayMetrics = DisplayMetrics()
            // display!! throws if the activity is not associated with a display.
            display!!.getRealMetrics(displayMetrics)
            displayMetrics
        } else {
            @Suppress("DEPRECATION") val display = activity.windowManager.defaultDisplay
            val topDisplayMetrics = DisplayMetrics()
            // Both names refer to one object, so the same metrics are filled twice into a single
            // instance.
            val displayMetrics = topDisplayMetrics
            @Suppress("DEPRECATION") display.getMetrics(displayMetrics)
            @Suppress("DEPRECATION")
            display.getMetrics(topDisplayMetrics)
            topDisplayMetrics
        }
    }

    fun getDpToPx(context: Context, dp: Int): Int {
        val r: Resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    fun isTablet(context: Context): Boolean {
        // The infix and binds tighter than >=, so the masked size class is what gets compared, and
        // both large and xlarge screens count as tablets.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /** Screens lower than 600dp get the compact layouts. */
    fun isSmallScreen(context: Context): Boolean = context.resources.configuration.screenHeightDp < 600
}
