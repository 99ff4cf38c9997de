/*
 * Builds a frame that holds a native interstitial layout and exposes each of its asset views for
 * binding ad content. On construction it picks a compact layout for small screens or the standard
 * one otherwise, inflates it into itself, and looks up each view by id. The same id set is looked
 * up whichever layout is chosen.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.utils.DisplayUtil
import com.yandex.mobile.ads.nativeads.MediaView

open class YandexNativeInterstitialAdViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    var mediaView: MediaView? = null
    var sponsored: TextView? = null
    var age: TextView? = null
    var title: TextView? = null
    var body: TextView? = null
    var domain: TextView? = null
    var warning: TextView? = null
    var price: TextView? = null
    var favicon: ImageView? = null
    var feedback: AppCompatImageView? = null
    var rating: RatingView? = null
    var icon: ImageView? = null
    var button: Button? = null

    /**
     * Runs after the property defaults above, so the lookups in init are not overwritten with
     * null.
     */
    init {
        init(context)
    }

    fun init(context: Context) {
        // DisplayUtil.isSmallScreen decides the variant; when it returns true, the small layout is
        // inflated instead of the standard one.
        val layoutId = if (DisplayUtil.isSmallScreen(context)) {
            R.layout.yandex_native_interstitial_small
        } else {
            R.layout.yandex_native_interstitial
        }
        LayoutInflater.from(context).inflate(layoutId, this)
        // Lookups search whichever layout was inflated, so a view that variant does not define
        // leaves its property null.
        mediaView = findViewById(R.id.media)
        sponsored = findViewById(R.id.sponsored)
        age = findViewById(R.id.age)
        title = findViewById(R.id.title)
        icon = findViewById(R.id.icon)
        button = findViewById(R.id.callToAction)
        warning = findViewById(R.id.warning)
        domain = findViewById(R.id.domain)
        feedback = findViewById(R.id.feedback)
        price = findViewById(R.id.price)
        body = findViewById(R.id.body)
        // The rating id must refer to a RatingView in the layout, because the result is stored in
        // a RatingView-typed property.
        rating = findViewById(R.id.rating)
        favicon = findViewById(R.id.domain_icon)
        requestLayout()
    }
}
