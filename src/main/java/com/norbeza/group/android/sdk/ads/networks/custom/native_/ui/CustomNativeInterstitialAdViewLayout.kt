/*
 * Inflates one fixed interstitial layout into this frame when it is built and keeps references to
 * its child views in public properties, so callers can fill them with ad content.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.native_.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.norbeza.group.android.ads.R

open class CustomNativeInterstitialAdViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var media: ImageView? = null
    var icon: ImageView? = null
    var title: TextView? = null
    var button: Button? = null
    var message: TextView? = null
    var headerTitle: TextView? = null
    var closeButton: ImageView? = null

    init {
        // Property initializers and init blocks run in declaration order, so the null defaults
        // above are set first and the lookups below then replace them.
        init(context)
    }

    fun init(context: Context) {
        // Passing this as root attaches the inflated views as children, so the following
        // findViewById calls search them; an id missing from the layout leaves its property null.
        LayoutInflater.from(context).inflate(R.layout.activity_interstitial, this)
        media = findViewById(R.id.inter_img)
        icon = findViewById(R.id.inter_icon)
        title = findViewById(R.id.inter_title)
        button = findViewById(R.id.inters_btn)
        message = findViewById(R.id.inter_msg)
        headerTitle = findViewById(R.id.inter_header_title)
        closeButton = findViewById(R.id.inter_close)
        requestLayout()
    }
}
