package com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils

import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener

/**
 * Paging state of the list a teaser is placed in; [limit] (the number of teasers for the page)
 * is computed by the load helper from the other values.
 */
data class OOKTeaserOptions(
    var adView: FrameLayout? = null,
    val pageType: String,
    val listSize: Int,
    val totalItems: Int,
    val totalPages: Int,
    val page: Int,
    var limit: Int,
    val topContentOffset: Int,
    val stepLimit: Int,
    val otherItemsStartPosition: Int,
    val adListener: TeaserAdListener?
)
