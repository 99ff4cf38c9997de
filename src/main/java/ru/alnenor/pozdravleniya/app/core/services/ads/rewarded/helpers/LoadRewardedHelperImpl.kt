/*
 * Builds rewarded ad slot DTOs from the app's ad options and decides whether rewarded ads should
 * load from the subscription state. getRewardedAdSlots reads the rewarded section of AdsUtil's
 * options and, when it is present, maps its three fixed positions into RewardedAdDTOs in first,
 * second, third order. needToLoadRewarded does not depend on the slots and only checks the
 * subscription preference.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers

import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import javax.inject.Inject
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdRewarded
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

class LoadRewardedHelperImpl @Inject constructor() : LoadRewardedHelper {

    /**
     * Null when the ad options or their rewarded section are absent.
     */
    private fun getRewardedAds(): AdRewarded? {
        return AdsUtil.getAdOpts()?.rewardedAds
    }

    /**
     * Each of the three positions is handled the same way. It is skipped when its mode is null or
     * empty; otherwise it becomes one DTO whose last field is the position's ads, wrapped in
     * OOKGroupAds and serialized to JSON by Gson. Example: modes "mailru", null and "" give a
     * single DTO with mode "my_target".
     */
    private fun mapIntoListOfRewardedDTO(details: AdsDetails): List<RewardedAdDTO>? {
        val rewardedAdDTOs = mutableListOf<RewardedAdDTO>()
        //set first Ad
        if (details.firstAd.mode != null) {
            // The mode "mailru" is passed on as "my_target", and every other mode passes through
            // unchanged.
            val mode = if (details.firstAd.mode == "mailru") {
                "my_target"
            } else {
                details.firstAd.mode
            }
            if (mode!!.isNotEmpty()) {
                rewardedAdDTOs.add(
                    RewardedAdDTO(
                        mode,
                        details.firstAd.slot,
                        details.firstAd.clientId,
                        Gson().toJson(
                            OOKGroupAds(details.firstAd.ads)
                        )
                    )
                )
            }
        }
        //set second Ad
        if (details.secondAd.mode != null) {
            val mode = if (details.secondAd.mode == "mailru") {
                "my_target"
            } else {
                details.secondAd.mode
            }
            if (mode!!.isNotEmpty()) {
                rewardedAdDTOs.add(
                    RewardedAdDTO(
                        mode,
                        details.secondAd.slot,
                        details.secondAd.clientId,
                        Gson().toJson(
                            OOKGroupAds(details.secondAd.ads)
                        )
                    )
                )
            }
        }
        //set third Ad
        if (details.thirdAd.mode != null) {
            val mode = if (details.thirdAd.mode == "mailru") {
                "my_target"
            } else {
                details.thirdAd.mode
            }
            if (mode!!.isNotEmpty()) {
                rewardedAdDTOs.add(
                    RewardedAdDTO(
                        mode,
                        details.thirdAd.slot,
                        details.thirdAd.clientId,
                        Gson().toJson(
                            OOKGroupAds(details.thirdAd.ads)
                        )
                    )
                )
            }
        }
        // An empty result is returned as null, so callers get the same value for no usable slots
        // as for missing configuration.
        return if (rewardedAdDTOs.isEmpty()) {
            null
        } else {
            rewardedAdDTOs
        }
    }

    override fun getRewardedAdSlots(): List<RewardedAdDTO>? =
        getRewardedAds()?.rewardedAd?.let { mapIntoListOfRewardedDTO(it) }

    /**
     * Rewarded ads load only for users whom the subscription preference marks as not subscribed.
     */
    override fun needToLoadRewarded(): Boolean {
        return !SubsPreferenceUtil.isSubscribed()
    }
}
