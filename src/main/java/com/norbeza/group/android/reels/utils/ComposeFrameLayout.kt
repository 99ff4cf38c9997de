/*
 * Builds a FrameLayout whose only child is a centered ComposeLinearLayout that carries a fixed id
 * and equal top and bottom padding. The child is created and attached in the constructor, so it
 * exists as soon as the frame does.
 */
package com.norbeza.group.android.reels.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.norbeza.group.android.reels.R

/**
 * The first constructor parameter is an Int and not a Context, so XML inflation cannot use this
 * constructor.
 */
@SuppressLint("ViewConstructor")
class ComposeFrameLayout @JvmOverloads constructor(
    paddingVertical: Int = 0,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val composeLinearLayout = ComposeLinearLayout(context)
        // The fixed id lets other code find this child with findViewById(R.id.ad_view_layout).
        composeLinearLayout.id = R.id.ad_view_layout
        composeLinearLayout.gravity = Gravity.CENTER
        // The same paddingVertical is applied above and below, with no horizontal padding; for
        // example, 16 gives 16 pixels at the top and at the bottom.
        composeLinearLayout.setPadding(0, paddingVertical, 0, paddingVertical)
        composeLinearLayout.requestLayout()

        addView(composeLinearLayout)
    }
}
