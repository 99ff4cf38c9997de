/*
 * Decides whether an interstitial should be loaded and builds the list of ad slots to load.
 * needToLoadInterstitial compares the locally counted app sessions and sent postcards with limits
 * from remote config. getInterstitialAdSlots turns up to three configured mediation slots from the
 * ad options into InterstitialAdDTO entries. When that produces a list, it appends one custom
 * "ook_group" entry built from the default ads, with image links taken from the remote
 * storage_link value.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers

import android.content.Context

import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO

import javax.inject.Inject

import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdInterstitial
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil

class LoadInterstitialHelperImpl @Inject constructor(
    private val mContext: Context,
    private val frcService: RemoteConfigService
) : LoadInterstitialHelper {

    private fun getShowCommInterstitialAppSessions(): Int {
        return frcService.getIntValue("comm_interst_sessions_nr_min_limit")
    }

    private fun countSharesMinLimit(): Int {
        return frcService.getIntValue("comm_interst_postcard_shares_nr_min_limit")
    }

    private fun getCustomAds(): AdsDetails? {
        val defaultAds = AdsUtil.getDefaultAds()
        return defaultAds?.interstitial?.commonInterstitial
    }

    /**
     * Changes the given details in place, setting the icon and background links on each first-slot
     * ad from the storage_link prefix, and returns the same object.
     */
    private fun addImageLinksForCustomAds(adsDetails: AdsDetails): AdsDetails {
        val bundleImagesPathDir = frcService.getStringValue("storage_link")
        val firstAdListOfImages = adsDetails.firstAd.ads
        firstAdListOfImages.forEach {
            it.setIconImgLink(bundleImagesPathDir)
            it.setBgImgLink(bundleImagesPathDir)
        }
        return adsDetails
    }

    private fun getInterstitialAds(): AdInterstitial? {
        return AdsUtil.getAdOpts()?.interstitial
    }

    override fun needToLoadInterstitial(): Boolean {
        val postcardsSent = AppRatePreferenceUtil.getActualSentPostcards(mContext)
        val appSessions = AppRatePreferenceUtil.getActualAppEnters(mContext)

        // Both limits must be met, and sent postcards may be one fewer than the share limit.
        // Example: with a session limit of 3 and a share limit of 2, 3 sessions and 1 postcard
        // give true, while 0 postcards give false.
        if (appSessions < getShowCommInterstitialAppSessions() || postcardsSent < countSharesMinLimit() - 1) {
            return false
        }
        return true
    }

    override fun getInterstitialAdSlots(): List<InterstitialAdDTO>? {
        val interstitialAds = getInterstitialAds()
        // Stays null when there are no ad options, no commonInterstitial, or no slot with a usable
        // mode.
        val listOfInterstitialAdDTO = interstitialAds?.let {
            val commonInterstitial = it.commonInterstitial
            if (commonInterstitial != null) {
                mapIntoListOfInterstitialDTO(commonInterstitial)
            } else {
                null
            }
        }
        // Custom ads come from the default ads, not from the ad options used above.
        val customAds = getCustomAds()
        val createAdsDetails = customAds?.let { addImageLinksForCustomAds(it) }
        if (createAdsDetails != null) {
            // The safe call drops the custom entry whenever the list above is null; otherwise the
            // entry always goes last, after the mediation slots.
            listOfInterstitialAdDTO?.add(
                InterstitialAdDTO(
                    "ook_group", "-", "-", Gson().toJson(
                        OOKGroupAds(createAdsDetails.firstAd.ads)
                    )
                )
            )
        }
        return listOfInterstitialAdDTO
    }

    /**
     * Checks the three slots in a fixed order and skips any whose mode is null or empty; for
     * example, modes "mailru", "" and null give a single "my_target" entry. Each entry carries
     * that slot's ad list serialized by Gson.
     */
    private fun mapIntoListOfInterstitialDTO(adsDetails: AdsDetails): MutableList<InterstitialAdDTO>? {
        val listOfInterstitialAdDTO: MutableList<InterstitialAdDTO> = ArrayList()
        if (adsDetails.firstAd.mode != null) {
            // "mailru" entries are served through the my_target network
            val network =
                if (adsDetails.firstAd.mode == "mailru") "my_target" else adsDetails.firstAd.mode!!
            if (network.isNotEmpty()) {
                listOfInterstitialAdDTO.add(
                    InterstitialAdDTO(
                        network,
                        adsDetails.firstAd.slot,
                        adsDetails.firstAd.clientId,
                        Gson().toJson(OOKGroupAds(adsDetails.firstAd.ads))
                    )
                )
            }
        }

        if (adsDetails.secondAd.mode != null) {
            val network =
                if (adsDetails.secondAd.mode == "mailru") "my_target" else adsDetails.secondAd.mode!!
            if (network.isNotEmpty()) {
                listOfInterstitialAdDTO.add(
                    InterstitialAdDTO(
                        network,
                        adsDetails.secondAd.slot,
                        adsDetails.secondAd.clientId,
                        Gson().toJson(OOKGroupAds(adsDetails.secondAd.ads))
                    )
                )
            }
        }

        if (adsDetails.thirdAd.mode != null) {
            val network =
                if (adsDetails.thirdAd.mode == "mailru") "my_target" else adsDetails.thirdAd.mode!!
            if (network.isNotEmpty()) {
                listOfInterstitialAdDTO.add(
                    InterstitialAdDTO(
                        network,
                        adsDetails.thirdAd.slot,
                        adsDetails.thirdAd.clientId,
                        Gson().toJson(OOKGroupAds(adsDetails.thirdAd.ads))
                    )
                )
            }
        }

        // An empty list becomes null, so callers get a single value meaning there is nothing to
        // load.
        return listOfInterstitialAdDTO.ifEmpty {
            null
        }
    }
}
