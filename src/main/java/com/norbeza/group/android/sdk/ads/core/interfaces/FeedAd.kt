/*
 * Feed ad contract: preload fetches the slot's ads for a key and reports through the listener, and
 * load returns a ConcatAdapter built around the given content adapter.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO

interface FeedAd {
    fun preload(key: String, ad: FeedAdDTO?, loadIndex: Int, callBack: FeedAdListener)
    fun load(contentAdapter: RecyclerView.Adapter<*>): ConcatAdapter
}
