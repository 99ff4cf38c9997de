package com.norbeza.group.android.sdk.ads.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object CustomAdUtil {

    /**
     * Opens the link of a custom ad in the app that handles it; a blank link or a link no app can
     * open does nothing.
     */
    @JvmStatic
    fun openLink(link: String?, context: Context) {
        if (link.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.d("CUSTOM", " \"message\": \"no app for $link\"")
        }
    }
}
