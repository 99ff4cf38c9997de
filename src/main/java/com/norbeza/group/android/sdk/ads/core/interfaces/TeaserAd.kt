/*
 * Teaser contract: load fills the FrameLayout with an ad from a TeaserAdDTO, which must not be
 * null, and reports through the listener; destroy releases it.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO

interface TeaserAd {
    fun load(key: String, adView: FrameLayout, ad: TeaserAdDTO, callBack: TeaserAdListener)
    fun destroy()
}
