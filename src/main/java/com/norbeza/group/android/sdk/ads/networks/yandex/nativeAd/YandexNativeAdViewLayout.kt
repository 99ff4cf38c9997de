/*
 * A FrameLayout that inflates the yandex_native_ad layout into itself and exposes its child views
 * as public fields for code that fills in a native ad. Every constructor ends in init, which
 * inflates the layout and then looks up each view by id.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norbeza.group.android.ads.R
import com.yandex.mobile.ads.nativeads.MediaView

open class YandexNativeAdViewLayout : FrameLayout {

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    /**
     * These null initializers run after the super call and before each constructor body, so the
     * views assigned by init are kept.
     */
    var mediaView: MediaView? = null
    var sponsored: TextView? = null
    var age: TextView? = null
    var icon: ImageView? = null
    var title: TextView? = null
    var domain: TextView? = null

    var button: Button? = null
    var warning: TextView? = null
    var favicon: ImageView? = null
    var feedback: ImageView? = null
    var price: TextView? = null

    /**
     * Inflating with this as root attaches the layout as a child, so calling init again adds a
     * second copy. findViewById returns null for an id missing from the layout, which leaves that
     * field null.
     */
    fun init(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.yandex_native_ad, this)

        mediaView = findViewById<MediaView>(R.id.media)
        sponsored = findViewById<TextView>(R.id.sponsored)
        age = findViewById<TextView>(R.id.age)
        icon = findViewById<ImageView>(R.id.icon)
        title = findViewById<TextView>(R.id.title)
        button = findViewById<Button>(R.id.callToAction)
        warning = findViewById<TextView>(R.id.warning)
        domain = findViewById<TextView>(R.id.domain)
        favicon = findViewById<ImageView>(R.id.domain_icon)
        feedback = findViewById<ImageView>(R.id.feedback)
        price = findViewById<TextView>(R.id.price)

        requestLayout()
    }
}
