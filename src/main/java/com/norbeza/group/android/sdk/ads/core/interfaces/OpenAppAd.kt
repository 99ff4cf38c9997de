/*
 * Contract for an app-open ad: load it with a key, index and listener, then show it.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO

interface OpenAppAd {
    fun load(key: String, loadIndex: Int, ad: OpenAppAdDTO?, callBack: OpenAppAdListener)
    fun show()
}
