/*
 * Provides a rating bar that also implements the SDK's Rating interface, so it can be used as a
 * native ad's rating view; both constructors default to the AppCompat rating bar style.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatRatingBar

import com.yandex.mobile.ads.nativeads.Rating

class RatingView : AppCompatRatingBar, Rating {

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, R.attr.ratingBarStyle)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ratingBarStyle) :
            super(context, attrs, defStyleAttr)

}
