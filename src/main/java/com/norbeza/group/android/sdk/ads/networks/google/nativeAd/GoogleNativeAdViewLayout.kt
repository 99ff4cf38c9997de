/*
 * Inflates the google_native_ad layout into this FrameLayout and looks up its NativeAdView and
 * asset views (icon, headline, call to action, body, media, domain) once. GoogleNativeAd's binder
 * reads these fields. Each is nullable because findViewById returns null for an id missing from
 * the inflated layout, and the binder skips null views.
 */
package com.norbeza.group.android.sdk.ads.networks.google.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.norbeza.group.android.ads.R

class GoogleNativeAdViewLayout : FrameLayout {

    var nativeAdView: NativeAdView? = null

    var icon: ImageView? = null
    var title: TextView? = null
    var callToAction: Button? = null
    var body: TextView? = null
    var media: MediaView? = null
    var advertiser: TextView? = null

    /**
     * Every constructor calls init after the matching FrameLayout constructor, so the view lookups
     * are ready whether the view is built in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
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
     * Inflating with this as root attaches the layout's views as children, so the later
     * findViewById calls search that inflated tree.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.google_native_ad, this)
        nativeAdView = findViewById(R.id.native_ad_view)
        icon = findViewById(R.id.ad_app_icon)
        title = findViewById(R.id.ad_headline)
        callToAction = findViewById(R.id.cta)
        body = findViewById(R.id.ad_body)
        media = findViewById(R.id.media_view)
        advertiser = findViewById(R.id.domain)

        requestLayout()
    }
}
