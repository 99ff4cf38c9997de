/*
 * When remote config enables feed ads, preloadFeedAd fetches the slots and builds the feed ad SDK
 * with a listener that logs requests, failures and clicks. It then keeps the instance and its
 * options. manageRecyclerViewByAddingFeedAd depends on whether that preload ran. Without an
 * instance it wraps the adapter alone in a ConcatAdapter; otherwise the SDK's load builds the
 * result. getInstance returns the same instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.feed

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.feed.OOKFeedAd
import com.norbeza.group.android.sdk.ads.networks.ook.feed.utils.OOKFeedOptions
import java.util.Locale
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.GetFeedAdSlotsHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.InitializeFeedAdSdkHelper
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService

/**
 * This class preloads the feed ad SDK and adds feed ads to recycler view adapters.
 */
class FeedAdServiceImpl(
    private val getFeedAdSlotsHelper: GetFeedAdSlotsHelper,
    private val initializeFeedAdSdkHelper: InitializeFeedAdSdkHelper,
    private val logService: ActivityLogService,
    private val frcService: RemoteConfigService,
) : FeedAdService {

    /**
     * Null until preloadFeedAd runs with the feature enabled, and replaced by each such call.
     */
    private var feedAdsSdk: OOKFeedAd? = null
    private var options: OOKFeedOptions? = null
    private var feedAds: List<FeedAdDTO>? = null

    override fun manageRecyclerViewByAddingFeedAd(
        activity: Activity,
        adapter: RecyclerView.Adapter<*>
    ): ConcatAdapter? {
        // Without the SDK the caller still gets a ConcatAdapter, holding only the original
        // adapter, so the list shows without ads.
        if (feedAdsSdk == null) {
            return ConcatAdapter(listOf(adapter))
        }

        return feedAdsSdk?.load(adapter)
    }

    override fun preloadFeedAd(activity: Activity) {
        // When disabled, nothing is reset, so an instance from an earlier enabled call stays in
        // use.
        if (frcService.isEnabledFeedAd()) {
            // Fetch ad slots for the feed
            val adSlots = getFeedAdSlotsHelper.getFeedAdSlots()
            feedAds = adSlots

            // Initialize OOKFeedAd with slots and listener
            feedAdsSdk = initializeFeedAdSdkHelper.initialize(
                activity,
                adSlots!!,
                object : FeedAdListener {
                    // Loads and impressions are not logged.
                    override fun onAdLoaded(adInfo: AdInfo?) {
                    }

                    override fun onImpression(adInfo: AdInfo) {}

                    override fun onRequest(adInfo: AdInfo) {
                        // Event names take a lowercase prefix, giving "request_feed" here and
                        // "failed_feed" and "click_feed" below.
                        logService.logAdToYandex("request_${"FEED".lowercase(Locale.ROOT)}", adInfo)
                    }

                    override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                        logService.logAdToYandex("failed_${"FEED".lowercase(Locale.ROOT)}", adInfo)
                    }

                    override fun onAdClicked(adInfo: AdInfo) {
                        logService.logAdToYandex("click_${"FEED".lowercase(Locale.ROOT)}", adInfo)
                    }
                }
            )

            options = feedAdsSdk!!.getFeedOptions()

        }
    }

    override fun getInstance(): OOKFeedAd? = feedAdsSdk
}
