/*
 * A clickable text span that opens its url with LinkUtil.openLinkWithoutDeepLink when tapped and
 * draws the text without an underline.
 */
package ru.alnenor.pozdravleniya.app.core.utilities

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SpannableUtil(val url : String, val context: Context) : ClickableSpan(){
    override fun onClick(widget: View) {
        LinkUtil.openLinkWithoutDeepLink(url, context)
    }

    /**
     * Not calling super here also skips ClickableSpan's default link color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
