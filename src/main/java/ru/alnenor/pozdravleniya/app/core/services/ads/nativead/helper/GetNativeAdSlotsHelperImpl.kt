/*
 * Builds the list of native interstitial ad slots from the ad options and default ads that AdsUtil
 * provides, with remote config supplying the storage link for custom ad images. getNativeAdSlots
 * maps up to two network slots from the ad options into NativeAdDTO entries. It then appends one
 * "ook_group" entry built from the default custom ads. Each entry carries its ads serialized to
 * JSON by Gson inside an OOKGroupAds wrapper. Custom ads are mutated in place with image links
 * before they are serialized.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.nativead.helper

import android.content.Context

import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO

import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdNative
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService

class GetNativeAdSlotsHelperImpl
constructor(
    private val mContext: Context,
    private val frcService: RemoteConfigService
) : GetNativeAdSlotsHelper {

    /**
     * Add links to the Icon Image and BG Image for custom ads.
     */
    private fun addImageLinksForCustomAds(adsDetails: AdsDetails): AdsDetails? {
        // One storage link value is applied to every ad. Only the first slot's ads get links,
        // which matches getNativeAdSlots serializing only firstAd.ads for the custom entry.
        val storageLink = frcService.getStringValue("storage_link")
        for (ad in adsDetails.firstAd.ads) {
            ad.setIconImgLink(storageLink)
            ad.setBgImgLink(storageLink)
        }
        // Returns the same object it was given, now mutated, so the result is never null despite
        // the nullable return type.
        return adsDetails
    }

    // Custom ads come from the default ads, not from the ad options that getNativeAds reads.
    private fun getCustomAds(): AdsDetails? {
        return AdsUtil.getDefaultAds()?.nativeAds?.commNativeInterstitialAds
    }

    private fun getNativeAds(): AdNative? {
        return AdsUtil.getAdOpts()?.nativeAds
    }

    /**
     * Adapt AdsDetails into a List<NativeAdDTO>
     */
    private fun mapIntoListOfNativeDTO(adsDetails: AdsDetails): MutableList<NativeAdDTO>? {
        // Holds zero to two entries, with the first slot before the second, so network order is
        // kept.
        val nativeAdsDetails: MutableList<NativeAdDTO> = ArrayList()
        val firstAdMode = adsDetails.firstAd.mode


        // FIRST AD SLOT
        if (firstAdMode != null) {
            // A "mailru" mode is renamed to "my_target" before it reaches the DTO; any other mode
            // passes through unchanged.
            val mode = if (adsDetails.firstAd.mode == "mailru") {
                "my_target"
            } else {
                adsDetails.firstAd.mode
            }
            // An empty mode skips the slot. For example, a firstAd mode of "" and a secondAd mode
            // of "mailru" yield a single "my_target" entry.
            if (mode.isNotEmpty()) {
                nativeAdsDetails.add(
                    NativeAdDTO(
                        mode,
                        adsDetails.firstAd.slot,
                        adsDetails.firstAd.clientId,
                        Gson().toJson(
                            OOKGroupAds(
                                adsDetails.firstAd.ads
                            )
                        )
                    )
                )
            }
        }

        // SECOND AD SLOT
        if (adsDetails.secondAd.mode != null) {
            // Follows the same rules as the first slot: "mailru" is renamed, and a null or empty
            // mode skips the slot.
            val mode = if (adsDetails.secondAd.mode == "mailru") {
                "my_target"
            } else {
                adsDetails.secondAd.mode
            }
            if (mode.isNotEmpty()) {
                nativeAdsDetails.add(
                    NativeAdDTO(
                        mode,
                        adsDetails.secondAd.slot,
                        adsDetails.secondAd.clientId,
                        Gson().toJson(
                            OOKGroupAds(
                                adsDetails.secondAd.ads
                            )
                        )
                    )
                )
            }
        }
        // An empty list becomes null, so callers get null rather than an empty list when neither
        // slot produced an entry.
        return if (nativeAdsDetails.isEmpty()) null else nativeAdsDetails
    }

    /**
     * Get NativeAdSlots, third one for custom ones.
     */
    override fun getNativeAdSlots(): List<NativeAdDTO>? {
        val nativeAds: AdNative? = getNativeAds()
        val commNativeInterstitialAds: AdsDetails? = nativeAds?.commNativeInterstitialAds
        // This is null when the ad options, their native section or its commNativeInterstitialAds
        // are missing, or when both slots were skipped.
        val nativeAdSlots: MutableList<NativeAdDTO>? = if (nativeAds != null && commNativeInterstitialAds != null) {
            mapIntoListOfNativeDTO(commNativeInterstitialAds)
        } else { null }

        // Custom ads are appended to the end of the network ads list,
        // only when that list is present.
        getCustomAds()?.let { customAds ->
            addImageLinksForCustomAds(customAds)?.let { intermediateCustomAds ->
                nativeAdSlots?.add(
                    NativeAdDTO(
                        "ook_group",
                        "-",
                        "-",
                        Gson().toJson(
                            OOKGroupAds(
                                intermediateCustomAds.firstAd.ads
                            )
                        )
                    )
                )
            }
        }
        // For example, one network slot plus custom defaults gives two entries, with "ook_group"
        // last. With no network slots the result is null, and the custom ads are dropped because
        // the add on a null list does nothing.
        return nativeAdSlots
    }
}
