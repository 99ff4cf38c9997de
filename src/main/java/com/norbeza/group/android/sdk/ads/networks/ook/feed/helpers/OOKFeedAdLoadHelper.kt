/*
 * Chooses a feed ad entry from a list, prepares a provider instance for it and turns failures into
 * attempts on the next entry. preload(index) picks the entry and gives a YandexFeedAd to entries
 * in Yandex mode. It then starts that instance's preload with a listener that wraps the options'
 * listener. A reported failure comes back through loadNextProvider, which moves to index + 1 until
 * the list runs out. load uses whatever instance the current entry holds. Options must be set
 * before preload, which dereferences them with !!.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.feed.helpers

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpUtil
import com.norbeza.group.android.sdk.ads.networks.ook.feed.utils.OOKFeedOptions
import com.norbeza.group.android.sdk.ads.networks.yandex.feed.YandexFeedAd

class OOKFeedAdLoadHelper internal constructor(
    private val activity: Activity,
    private val logHelper: AdLogHelper,
    private val adsList: List<FeedAdDTO>?
) {
    internal var ad: FeedAdDTO? = null
    private var feedAdOptions: OOKFeedOptions? = null
    internal var status: AdStatus = AdStatus.REQUEST
    private var loadIndex = 0
    private var isEnabledVerboseLogging = false
    private var adListener: FeedAdListener? = null

    ////////General methods
    private fun getAd(index: Int): FeedAdDTO? {
        // With consent the index is used directly, so an index past the end throws. Without
        // consent the index is ignored: for entries [YANDEX, OOK_GROUP], every index yields entry
        // 1.
        return if (GoogleCmpUtil.canRequestAds && !adsList.isNullOrEmpty()) {
            adsList!![index]
        } else {
            adsList?.firstOrNull() { it.mode == AdMode.OOK_GROUP.key() }
        }
    }

    ////Listeners
    private fun listenAdResponse(
        key: String?,
        callBack: FeedAdListener?
    ): FeedAdListener {
        // Load and impression events are dropped. Failures are passed on unlogged. Clicks and
        // requests are logged with the current entry's mode and slot before being forwarded, which
        // needs ad to be non-null.
        return object : FeedAdListener {
            override fun onAdLoaded(adInfo: AdInfo?) {}

            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                callBack?.onAdFailedToLoad(adInfo, code, description)
            }

            override fun onImpression(adInfo: AdInfo) {

            }


            override fun onAdClicked(adInfo: AdInfo) {
                logHelper.log(
                    ad!!.mode, ad!!.slot, key,
                    LogData(
                        action = "AD_CLICKED"
                    )
                )
                callBack?.onAdClicked(adInfo)
            }

            override fun onRequest(adInfo: AdInfo) {
                logHelper.log(
                    ad!!.mode, ad!!.slot, key,
                    LogData(
                        "REQUEST",
                        "LOAD",
                        "Request"
                    )
                )
                callBack?.onRequest(adInfo)
            }
        }
    }


    ////Public API
    /**
     * Get options for setting up advertising
     */
    fun getFeedAdOptions(): OOKFeedOptions {
        return feedAdOptions!!
    }

    fun setFeedAdOptions(options: OOKFeedOptions?) {
        feedAdOptions = options
    }


    fun load(
        contentAdapter: RecyclerView.Adapter<*>
    ): ConcatAdapter? {
        // Only preload sets an instance, and only for Yandex-mode entries. Before that, content is
        // shown without ads.
        return if (ad != null && ad?.instance != null)
            ad?.instance?.load(contentAdapter)
        else ConcatAdapter(listOf(contentAdapter))
    }


    /**
     * Log the failed load and reset the status when no further provider is left
     */
    fun loadNextProvider(code: String, description: String) {
        logHelper.log(
            ad?.mode, ad?.slot, "FAILED", LogData(
                "LOAD", "Code: $code; Message: $description"
            )
        )

        // Resets to REQUEST only when no later entry remains, e.g. size 3 and loadIndex 2 gives 3
        // >= 3. Otherwise the next entry is preloaded.
        if (adsList == null || (loadIndex + 1) >= adsList.size)
            status = AdStatus.REQUEST
        else preload(loadIndex + 1)
    }

    /**
     * Load or reload an Ad with a specific Ad Service
     */
    fun preload(loadIndex: Int = 0) {
        // Kept so that loadNextProvider knows which entry to try next.
        this.loadIndex = loadIndex
        this.adListener = feedAdOptions!!.adListener

        status = AdStatus.REQUEST_IN_PROGRESS

        this.ad = getAd(loadIndex)

        // Any other mode, including a null entry, only logs UNDEFINED_MODE. The status then stays
        // REQUEST_IN_PROGRESS.
        if (ad?.mode == AdMode.YANDEX.key()) {
            ad?.instance = YandexFeedAd(activity)
        } else logHelper.log(
            ad?.mode,
            ad?.slot,
            "FAILED",
            LogData("UNDEFINED_MODE")
        )

        if (ad != null && ad?.instance != null) {
            // The entry's mode doubles as the log key for the wrapped listener's events.
            ad!!.instance!!.preload(ad!!.mode, ad, loadIndex, listenAdResponse(ad!!.mode, adListener))
        }
    }

    ////Friendly API
    /**
     * Set up detailed logging in debugging mode
     * Default value = false
     */
    fun setVerboseLogging(value: Boolean = false) {
        this.isEnabledVerboseLogging = value
        // This is the same logHelper held by OOKFeedAd, so the setting is shared.
        this.logHelper.setVerboseLogging(value)
    }
}
