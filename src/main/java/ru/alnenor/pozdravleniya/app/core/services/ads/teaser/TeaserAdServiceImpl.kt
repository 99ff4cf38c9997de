/*
 * Inserts teaser ad placeholders into a page of postcards and logs teaser impressions and clicks.
 * Each call to manageListByAddingTeaserAds fetches the slots for the page type, creates a new SDK
 * instance with a listener through the init helper, and reads its options. It then walks the
 * postcards, appending content items and, at fixed steps, teaser items to the caller's items list.
 * The SDK instance, slots and options are kept in fields and replaced on every call.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.teaser

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils.OOKTeaserOptions
import java.util.Locale
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAd
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.ui.ContentItem
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil

class TeaserAdServiceImpl(
    private val getTeaserAdSlotsHelper: GetTeaserAdSlotsHelper,
    private val initializeTeaserAdSdkHelper: InitializeTeaserAdSdkHelper,
    private val logService: ActivityLogService
) : TeaserAdService {

    /**
     * Null until the first manageListByAddingTeaserAds call; after that, getInstance returns the
     * instance created by the latest call.
     */
    private var teaserAdSDK: OOKTeaserAd? = null
    private var teaserAds: OOKGroupAds? = null

    /**
     * Set only after initialization returns an instance inside manageListByAddingTeaserAds.
     */
    private lateinit var options: OOKTeaserOptions

    override fun getInstance(): OOKTeaserAd? {
        return teaserAdSDK
    }

    override fun manageListByAddingTeaserAds(
        activity: Activity,
        data: List<Postcard>,
        items: MutableList<ViewItem<*>>,
        totalItems: Int,
        totalPages: Int,
        page: Int,
        pageType: String
    ): List<Postcard> {
        teaserAds = getTeaserAdSlotsHelper.getTeaserAdSlots(pageType)
        // Initialization needs non-null slots, so a null from the slot helper throws here.
        teaserAdSDK = initializeTeaserAdSdkHelper.initialize(
            activity,
            teaserAds!!,
            pageType,
            data,
            items,
            totalItems,
            totalPages,
            page,
            object : TeaserAdListener {
                // The request, load, failure and init callbacks are ignored; only show and click
                // events are logged.
                override fun onRequest(adInfo: AdInfo) {}

                override fun onAdLoaded(adInfo: AdInfo?) {}

                override fun onAdFailedToLoad(
                    adInfo: AdInfo,
                    code: String,
                    description: String
                ) {
                }

                // Event names combine the action, the ad type and the page, so pageType "main"
                // gives "show_teaser_main".
                override fun onShow(adInfo: AdInfo) {
                    logService.logOOKGroupAd(adInfo, "TEASER", "view")
                    logService.logAdToYandex(
                        "show_${"TEASER".lowercase(Locale.ROOT)}_$pageType",
                        adInfo
                    )
                }

                override fun onAdClicked(adInfo: AdInfo) {
                    logService.logOOKGroupAd(adInfo, "TEASER", "click")
                    logService.logAdToYandex(
                        "click_${"TEASER".lowercase(Locale.ROOT)}_$pageType",
                        adInfo
                    )
                }

                override fun onMobileAdsInitialized(adInfo: AdInfo) {}

            })

        options = teaserAdSDK!!.teaserOptions
        val newData = mutableListOf<Postcard>()
        var indexCount = 0
        // Works as a flag: 1 turns on teaser insertion, and 0 leaves the list with content items
        // only.
        var threshold = 0
        if (!SubsPreferenceUtil.isSubscribed()) {
            // teasers are inserted only for non-subscribers outside the favorites page
            if (!PageUtil.isFavoritePage()) {
                if (teaserAds != null && teaserAds!!.ads != null && teaserAds!!.ads.isNotEmpty()) {
                    threshold = 1
                }
            }
        }
        data.forEachIndexed { index, postcard ->
            newData.add(postcard)
            // The position is read before the add, so it counts the items already present minus
            // the top content offset.
            items.add(
                ContentItem(
                    postcard,
                    items.size - options.topContentOffset
                )
            )
            if (threshold == 1) {
                // A teaser is inserted after every stepLimit-th postcard until limit teasers
                // exist, so stepLimit must be non-zero. Example: with stepLimit 4, limit 2 and ten
                // postcards, teasers go after the 4th and 8th postcards, giving twelve entries in
                // newData.
                if ((index + 1) % options.stepLimit == 0 && indexCount < options.limit) {
                    val teaserAd = OOKGroupAd()
                    val teaserItem = TeaserItem(teaserAd)
                    if (teaserItem.data is OOKGroupAd) {
                        indexCount++
                        newData.add(
                            Postcard(
                                teaserAd.id,
                                "advertisement",
                                0
                            )
                        )
                        items.add(teaserItem)
                    }
                }
            }
        }
        // Every entry added to items during this call has a matching entry in newData, in the same
        // order; teaser slots appear as postcards of type "advertisement".
        return newData
    }
}
