package ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper

import android.content.Context
import android.content.pm.PackageManager

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdNative
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdOpts
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAd
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsDTO
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil

class GetTeaserAdSlotsHelperImpl constructor(
    private val mContext: Context,
    private val frcService: RemoteConfigService
) : GetTeaserAdSlotsHelper {

    private var pageType : String? = null

    private fun addImageLinksForCustomAds(adsDetails: AdsDetails): AdsDetails {
        val storageLink = frcService.getStringValue("storage_link")
        for (ad in adsDetails.firstAd.ads) {
            ad.setIconImgLink(storageLink)
            ad.setBgImgLink(storageLink)
        }
        return adsDetails
    }

    private fun adsActivated(details: AdsDetails?): Boolean {
        if (details == null) {
            return false
        }
        return details.getAdDetail(0).isValidAd
    }

    private fun filterTeaserAds(details: AdsDetails?): List<OOKGroupAd> {
        if (needToShowAds() && details != null) {
            val isPostcardFragment = MainConfigs.getCurrentFragment() ==
                "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment"
            val ookAds = getAdsBySlot(details, 0)
            var viewAds = getViewAds(
                !isPostcardFragment, ookAds, MainConfigs.getCurrentRoot(),
                details.adFeature
            )
            if (isPostcardFragment && viewAds.ads.isEmpty()) {
                viewAds = getViewAds(
                    true, ookAds,
                    getCategoryFullSlug(), details.adFeature
                )
            }
            return if (viewAds.ads.isNotEmpty()) viewAds.ads else viewAds.otherAds
        }
        return ArrayList()
    }

    // Falls back to the next slot (up to three) until one holds ookgroup ads
    private fun getAdsBySlot(adsDetails: AdsDetails?, tryNr: Int): List<OOKGroupAd> {
        if (adsDetails != null && tryNr < 3) {
            val adDetail: AdDetails = adsDetails.getAdDetail(tryNr)
            val mode = adDetail.mode
            val ads = adDetail.ads
            if (StringUtil.isNotNullOrEmpty(mode) && mode == "ookgroup" && ads.isNotEmpty()) {
                return ads
            } else {
                return getAdsBySlot(adsDetails, tryNr + 1)
            }
        }
        return emptyList()
    }

    private fun getCategoryFullSlug(): String {
        val currentRoot = MainConfigs.getCurrentRoot()!!
        var indexLastShlash = currentRoot.lastIndexOf("/")
        if (indexLastShlash == -1) {
            indexLastShlash = 0
        }
        return currentRoot.substring(0, indexLastShlash)
    }

    private fun getNativeAds(): AdNative? {
        val adOpts: AdOpts = AdsUtil.getAdOpts() ?: return null
        return adOpts.nativeAds
    }

    private fun getTeaserAds(): AdsDetails? {
        val nativeAds = getNativeAds()
        var details: AdsDetails? = null
        if (nativeAds != null && MainConfigs.getCurrentFragment() != null) {
            val path = pageType
            when (path) {
                "postcard" -> details = nativeAds.similarAd
                "category" -> details = nativeAds.categoryAd
                "home" -> details = nativeAds.homeAd
            }
        }
        return details
    }

    private fun getViewAds(isCategory: Boolean, list: List<OOKGroupAd>?, fullSlug: String?, adType: String?): AdsDTO {
        val viewAds: MutableList<OOKGroupAd> = ArrayList()
        val otherViewAds: MutableList<OOKGroupAd> = ArrayList()
        if (list != null) {
            for (item in list) {
                if (isAppInstalled(item.appId)) {
                    continue
                }
                for (id in item.getPostsIds(isCategory) ?: emptyList()) {
                    if (id == fullSlug) {
                        viewAds.add(item)
                    }
                }
                if ((item.getPostsIds(false) == null && item.getPostsIds(true) == null) || (item.getPostsIds(false)
                        .isEmpty() && item.getPostsIds(true).isEmpty())
                ) {
                    otherViewAds.add(item)
                }
            }
        }
        val adType2 = if (viewAds.isNotEmpty()) "special_custom_ad$fullSlug" else adType
        return AdsDTO(viewAds, otherViewAds, adType2)
    }

    private fun isAppInstalled(packageName: String?): Boolean {
        if (packageName == null || packageName == "ru.alnenor.pozdravleniya") {
            return false
        }
        val pm = mContext.packageManager
        var found = true
        try {
            pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            found = false
        }
        return found
    }

    private fun needToShowAds(): Boolean {
        var key = ""
        val path = pageType
        when (path) {
            "home" -> key = "enable_home_teaser_ad"
            "category" -> key = "enable_category_teaser_ad"
            "postcard" -> key = "enable_similar_teaser_ad"
        }

        if (key.isEmpty() || !frcService.allowAction(key)) {
            return false
        }
        return adsActivated(getTeaserAds())
    }

    override fun getTeaserAdSlots(pageType: String): OOKGroupAds {
        this.pageType = pageType
        var teaserAds = getTeaserAds()
        if (teaserAds != null) {
            teaserAds = addImageLinksForCustomAds(teaserAds)
        }
        return OOKGroupAds(filterTeaserAds(teaserAds))
    }
}
