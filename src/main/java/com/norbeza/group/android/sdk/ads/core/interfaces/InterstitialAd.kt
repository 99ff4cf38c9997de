/*
 * Interstitial contract: load requests the slot's ad and reports through the listener, and show
 * presents it.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO

interface InterstitialAd {
    fun load(key: String, loadIndex: Int, ad: InterstitialAdDTO?, callBack: InterstitialAdListener)
    fun show()
}
