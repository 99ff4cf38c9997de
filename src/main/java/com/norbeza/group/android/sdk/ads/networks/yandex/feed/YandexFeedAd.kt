/*
 * Wraps a Yandex feed ad so it can be placed after an app's own list in a RecyclerView. preload
 * builds the feed ad for the DTO's slot and starts loading it, and stores the listener and AdInfo
 * that later events reuse. load then joins the content adapter with a FeedAdAdapter over that same
 * feed ad. preload must run before load, or load returns only the content adapter. Load failures,
 * clicks and impressions all go to the listener stored by preload, tagged with the same AdInfo.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.feed

import android.app.Activity

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAd
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.feed.FeedAdAdapter
import com.yandex.mobile.ads.feed.FeedAdEventListener
import com.yandex.mobile.ads.feed.FeedAdLoadListener
import com.yandex.mobile.ads.feed.FeedAdRequestConfiguration

class YandexFeedAd(private val activity: Activity) : FeedAd {
    private val appearence = YandexFeedAdAppearence(activity)
    /**
     * Set by preload; load checks it for null to decide whether an ad adapter is appended.
     */
    private var feedAd: com.yandex.mobile.ads.feed.FeedAd? = null
    private var callBack: FeedAdListener? = null
    /**
     * Built from the DTO's mode and slot plus the load index; every listener callback passes this
     * instance.
     */
    var adInfo: AdInfo? = null

    override fun preload(key: String, ad: FeedAdDTO?, loadIndex: Int, callBack: FeedAdListener) {
        // ad must be non-null; its slot is the only value the request configuration is built from.
        val adRequestConfiguration = FeedAdRequestConfiguration.Builder(ad!!.slot).build()
        adInfo = AdInfo(mode = ad.mode, slot = ad.slot, loadIndex = loadIndex)
        this.callBack = callBack
        // onRequest fires before the feed ad is built or asked to load.
        callBack.onRequest(adInfo!!)
        feedAd = com.yandex.mobile.ads.feed.FeedAd.Builder(activity, adRequestConfiguration, appearence.feedAdAppearance).build()
        feedAd!!.setAdLoadListener(object : FeedAdLoadListener {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                // The numeric error code is forwarded as a string, so a code of 3 becomes "3".
                callBack.onAdFailedToLoad(
                    adInfo!!,
                    code = error.code.toString(),
                    description = error.description
                )
            }
        })
        feedAd!!.loadAd()
    }

    private var feedAdAdapter: FeedAdAdapter? = null

    override fun load(contentAdapter: RecyclerView.Adapter<*>): ConcatAdapter {
        // Without a loaded feed ad only the content is shown
        if (feedAd == null) {
            return ConcatAdapter(listOf(contentAdapter))
        }
        // The events read the callBack and adInfo fields when they happen, so a later preload
        // changes where clicks and impressions are reported.
        val feedAdEventListener: FeedAdEventListener = object : FeedAdEventListener {
            override fun onAdClicked() {
                callBack?.onAdClicked(adInfo = adInfo!!)
            }

            override fun onImpression(impressionData: ImpressionData?) {
                callBack?.onImpression(adInfo = adInfo!!)
            }
        }

        feedAdAdapter = FeedAdAdapter(feedAd!!)
        feedAdAdapter?.setEventListener(feedAdEventListener)
        // The content adapter comes first, so the ad items appear after all content items.
        return ConcatAdapter(listOf(contentAdapter, feedAdAdapter!!))
    }
}
