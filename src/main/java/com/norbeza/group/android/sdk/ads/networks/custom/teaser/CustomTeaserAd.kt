package com.norbeza.group.android.sdk.ads.networks.custom.teaser

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAd

/**
 * Teaser made of the app's custom ads; the app's own list renders the teaser items.
 */
class CustomTeaserAd(private val activity: Activity) : TeaserAd {
    override fun destroy() {
    }
}
