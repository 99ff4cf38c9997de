/*
 * Wraps a Typeface in a span. API 28 and later use the platform TypefaceSpan(Typeface)
 * constructor, and older versions fall back to CustomTypefaceSpan.
 */
package ru.alnenor.pozdravleniya.app.core.utilities

import android.graphics.Typeface
import android.os.Build
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan

import androidx.annotation.RequiresApi

fun Typeface.getTypefaceSpan(): MetricAffectingSpan {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        typefaceSpanCompatV28(this)
    } else {
        CustomTypefaceSpan(this)
    }

}

/**
 * Lint accepts the API 28 constructor here because the only caller checks SDK_INT first.
 */
@RequiresApi(Build.VERSION_CODES.P)
private fun typefaceSpanCompatV28(typeface: Typeface): TypefaceSpan {
    return TypefaceSpan(typeface)
}
