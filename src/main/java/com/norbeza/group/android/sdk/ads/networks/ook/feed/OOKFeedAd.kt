/*
 * Wraps a feed-ad load helper and a log helper for one activity and hands most calls on to the
 * load helper. Both helpers share one AdLogHelper, so verbose logging set here reaches the load
 * helper's logs too. The setters return this so calls can be chained. setFeedAdOptions must run
 * before getFeedOptions, because the helper reads its options with !!.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.feed

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.networks.ook.feed.helpers.OOKFeedAdLoadHelper
import com.norbeza.group.android.sdk.ads.networks.ook.feed.utils.OOKFeedOptions

class OOKFeedAd(
    activity: Activity,
    feedAds: List<FeedAdDTO>?
) {

    private val logHelper = AdLogHelper(AdType.FEED)
    /**
     * Gets the same logHelper instance, so log settings changed on either object apply to both.
     */
    private val loadHelper = OOKFeedAdLoadHelper(activity, logHelper, feedAds)

    ////Public API
    fun load(contentAdapter: RecyclerView.Adapter<*>): ConcatAdapter? {
        // If no ad instance has been prepared, the result is a ConcatAdapter holding only the
        // content adapter.
        return loadHelper.load(contentAdapter)
    }

    fun getFeedOptions(): OOKFeedOptions {
        return loadHelper.getFeedAdOptions()
    }

    fun preload() {
    }

    fun setFeedAdOptions(value: OOKFeedOptions): OOKFeedAd {
        this.loadHelper.setFeedAdOptions(value)
        return this
    }

    fun setVerboseLogging(value: Boolean = false): OOKFeedAd {
        this.logHelper.setVerboseLogging(value)
        this.loadHelper.setVerboseLogging(value)
        return this
    }
}
