/*
 * Banner network contract: load fills the given FrameLayout with the slot's ad and reports through
 * the listener, and destroy releases that ad.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO

interface BannerAd {
    fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    )
    fun destroy()
}
