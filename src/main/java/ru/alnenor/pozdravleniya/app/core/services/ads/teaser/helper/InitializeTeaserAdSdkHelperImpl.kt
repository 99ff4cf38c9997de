/*
 * Builds a teaser ad through the OOK ads SDK for one page of postcards. initialize passes the slot
 * group to the SDK as JSON, then configures the returned ad with its options. Two private helpers
 * supply part of those options: getAdStepLimit reads the ad step from remote config, and
 * topContentOffset counts the leading non-content rows. No state is kept between calls.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper

import android.app.Activity

import com.google.common.base.Strings
import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils.OOKTeaserOptions

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil

class InitializeTeaserAdSdkHelperImpl constructor(
    private val frcService: RemoteConfigService
) : InitializeTeaserAdSdkHelper {

    /**
     * Returns 6 unless a current fragment is set and the page type is home, category or postcard;
     * in that case it reads the tablet or phone key for that type. A configured 0 also becomes 6:
     * on a phone with phone_size_ad_step_category = 0 the result is 6. Any other value, negative
     * included, is returned unchanged, and !! throws if the service returns null.
     */
    private fun getAdStepLimit(pageType: String): Int {
        var limit = 6
        if (!Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            limit = when (pageType) {
                "home" -> if (ConfigUtil.isTablet)
                    frcService.getIntValue("tablet_size_ad_step_home")!!
                else
                    frcService.getIntValue("phone_size_ad_step_home")!!
                "category" -> if (ConfigUtil.isTablet)
                    frcService.getIntValue("tablet_size_ad_step_category")!!
                else
                    frcService.getIntValue("phone_size_ad_step_category")!!
                "postcard" -> if (ConfigUtil.isTablet)
                    frcService.getIntValue("tablet_size_ad_step_postcard")!!
                else
                    frcService.getIntValue("phone_size_ad_step_postcard")!!
                else -> 6
            }
        }
        return if (limit == 0) 6 else limit
    }

    /**
     * Counts items until the first null or CONTENT item. For example, [header, banner, content]
     * gives 2. An empty list gives 0, and a list with no content gives its size.
     */
    private fun topContentOffset(items: List<ViewItem<*>>): Int {
        var result = 0
        for (item in items) {
            if (item == null || item.getViewType() == ViewType.CONTENT) {
                break
            }
            result++
        }
        return result
    }

    override fun initialize(
        activity: Activity,
        teaserAds: OOKGroupAds,
        pageType: String,
        data: List<Postcard>,
        items: List<ViewItem<*>>,
        totalItems: Int,
        totalPages: Int,
        page: Int,
        adListener: TeaserAdListener
    ): OOKTeaserAd {
        // A new Gson and a new ad are created on each call; the chained setters configure that
        // same SDK ad before it is returned.
        return OOKAdsSdk.initOOKTeaserAd(
            activity,
            TeaserAdDTO("ook_group", "-", "-", Gson().toJson(teaserAds))
        )
            .setVerboseLogging(MainConfigs.isDevMode())
            .setTeaserAdOptions(
                OOKTeaserOptions(
                    null,
                    pageType,
                    data.size,
                    totalItems,
                    totalPages,
                    page,
                    0,
                    topContentOffset(items),
                    getAdStepLimit(pageType),
                    PostcardsData.getOtherPostcardsStartPos(),
                    adListener
                )
            )
    }
}
