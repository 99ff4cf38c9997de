/*
 * Frame layout that holds a teaser ad. bind makes the layout visible, gives it to the ad as the
 * container to load into and then requests a layout pass. A null ad leaves the view unchanged,
 * including its visibility.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.teaser.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd

open class OOKTeaserAdViewLayout: FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun bind(instance: OOKTeaserAd?) {
        if (instance != null) {
            visibility = View.VISIBLE
            instance.load(this)
            requestLayout()
        }
    }
}
