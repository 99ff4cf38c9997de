/*
 * Builds a frame that holds a native interstitial layout and exposes its parts for filling. It
 * inflates that layout on construction and stores the NativeAdView wrapper and its child views.
 * Callers bind ad assets to these references.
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

class GoogleNativeInterstitialAdViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var nativeAdView: NativeAdView? = null
    var icon: ImageView? = null
    var title: TextView? = null
    var callToAction: Button? = null
    var body: TextView? = null
    var media: MediaView? = null
    var advertiser: TextView? = null
    var price: TextView? = null

    /**
     * Runs after the property defaults above, so the lookups in init are not reset to null.
     */
    init {
        init(context)
    }

    /**
     * Private, so it runs only once, from the constructor.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.google_native_interstitial, this)
        // The wrapper and the asset views below are all looked up in the same inflated tree.
        nativeAdView = findViewById(R.id.native_ad_view)
        icon = findViewById(R.id.ad_app_icon)
        title = findViewById(R.id.ad_headline)
        callToAction = findViewById(R.id.cta)
        body = findViewById(R.id.ad_body)
        media = findViewById(R.id.media_view)
        requestLayout()
    }
}
