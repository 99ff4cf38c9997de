/*
 * Holds an optional feed ad and an optional listener, both null unless passed in.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.feed.utils

import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener

data class OOKFeedOptions(
    val ad: FeedAdDTO? = null,
    val adListener: FeedAdListener? = null,
)
