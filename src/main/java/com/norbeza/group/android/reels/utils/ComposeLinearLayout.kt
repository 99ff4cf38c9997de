/*
 * Creates a LinearLayout that adds a single ComposeView as its child during construction, so that
 * Compose content can be placed inside view-based layouts.
 */
package com.norbeza.group.android.reels.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView

class ComposeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ComposeView(context).apply {
            setContent {

            }
        }.also {
            addView(it)
        }
    }
}
