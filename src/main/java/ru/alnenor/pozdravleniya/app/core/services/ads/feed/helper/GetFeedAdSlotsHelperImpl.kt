/*
 * Builds the feed ad slot list from the app's ad options. It reads the feed section through
 * AdsUtil.getAdOpts() and takes its common entry, but only while a current fragment is set. The
 * first and second ad entries in that entry become FeedAdDTO values. Missing options and the case
 * where no entry is usable both end as an empty list in getFeedAdSlots, so callers never receive
 * null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper

import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdFeed
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil

class GetFeedAdSlotsHelperImpl : GetFeedAdSlotsHelper {
    private fun getFeedAds(): AdFeed? {
        return AdsUtil.getAdOpts()?.feedAds
    }

    private fun getFeedAd(): AdsDetails? {
        val feedAd = getFeedAds() ?: return null
        // No slots are offered while MainConfigs.getCurrentFragment() is null, even if feed ads are
        // configured.
        if (MainConfigs.getCurrentFragment() == null) {
            return null
        }

        return feedAd.commonFeedAd
    }

    private fun mapIntoListOfFeedDTO(ads: AdsDetails): List<FeedAdDTO>? {
        val adsDtoList = mutableListOf<FeedAdDTO>()
        // The first entry needs only a non-null mode, so an empty mode still produces a DTO,
        // unlike the second entry below; a mode of "mailru" is passed on as "my_target".
        if (ads.firstAd.mode != null) {
            adsDtoList.add(
                FeedAdDTO(
                    if (ads.firstAd.mode == "mailru") "my_target" else ads.firstAd.mode,
                    ads.firstAd.slot,
                    ads.firstAd.clientId
                )
            )
        }
        if (ads.secondAd.mode?.isNotEmpty() == true) {
            adsDtoList.add(
                FeedAdDTO(
                    if (ads.secondAd.mode == "mailru") "my_target" else ads.secondAd.mode,
                    ads.secondAd.slot,
                    ads.secondAd.clientId
                )
            )
        }
        // Null means neither entry qualified; getFeedAdSlots turns it into an empty list.
        return adsDtoList.ifEmpty {
            null
        }
    }

    override fun getFeedAdSlots(): List<FeedAdDTO> {
        val adsDetails = getFeedAd()
        if (adsDetails != null) {
            return mapIntoListOfFeedDTO(adsDetails) ?: mutableListOf()
        }

        return mutableListOf()
    }
}
