/*
 * Builds the app-open ad slot list from the ad options held by AdsUtil and decides whether a load
 * is worth starting. The first entry is used only when remote config enables open-app ads and
 * loadReason is LAUNCH. The second entry is used whenever the return-app waterfall flag is on.
 * Because loadReason is read while mapping, triggerLoadAd must run before getOpenAppAdSlots or
 * needToLoadOpenAppAd for the new reason to take effect.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.helpers

import android.content.Context

import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO

import javax.inject.Inject

import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.AppOpenAdsServiceImpl
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdOpenApp
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

class LoadAppOpenAdsHelperImpl @Inject constructor(
    private val mContext: Context,
    private val frcService: RemoteConfigService
) : LoadAppOpenAdsHelper {

    /**
     * Starts as LAUNCH, so the first entry can be included before any triggerLoadAd call.
     */
    override var loadReason: AppOpenAdsServiceImpl.LoadReason = AppOpenAdsServiceImpl.LoadReason.LAUNCH

    override fun triggerLoadAd(loadReason: AppOpenAdsServiceImpl.LoadReason) {
        this.loadReason = loadReason
    }

    private fun getOpenAppAds(): AdOpenApp? = AdsUtil.getAdOpts()?.appOpenAds

    /**
     * Yields null rather than an empty list when no entry qualifies. For example, with loadReason
     * not LAUNCH and the waterfall flag off, both blocks are skipped and the result is null.
     */
    private fun mapIntoListOfOpenAppDTO(adsDetails: AdsDetails): MutableList<OpenAppAdDTO>? {
        var result: MutableList<OpenAppAdDTO>? = null

        // A null mode skips the first entry. Unlike the second entry, an empty mode is not
        // filtered here.
        adsDetails.firstAd.mode?.let { source ->
            if (frcService.isOpenAppEnabled() && loadReason == AppOpenAdsServiceImpl.LoadReason.LAUNCH) {
                val mutableList = mutableListOf<OpenAppAdDTO>()

                // the "google" mode is served through the ad manager source
                val adSource = if(source == "google") "ad_manager" else source

                mutableList.add(
                    OpenAppAdDTO(
                        adSource,
                        adsDetails.firstAd.slot,
                        adsDetails.firstAd.clientId,
                        ""
                    )
                )
                result = mutableList
            }
        }

        // The second entry does not depend on loadReason, so it is the only slot offered for
        // non-LAUNCH loads.
        adsDetails.secondAd.mode?.let { source ->
            if (frcService.isReturnAppAdWaterfallEnabled()) {

                // the "google" mode is served through the ad manager source
                val adSource = if(source == "google") "ad_manager" else source

                if (adSource.isNotEmpty()) {
                    // Created lazily because the first block may have left result null.
                    if (result == null) {
                        result = mutableListOf()
                    }

                    result!!.add(
                        OpenAppAdDTO(
                            adSource,
                            adsDetails.secondAd.slot,
                            adsDetails.secondAd.clientId,
                            ""
                        )
                    )
                }
            }
        }

        return result?.takeIf { it.isNotEmpty() }
    }

    override fun getOpenAppAdSlots(): List<OpenAppAdDTO>? {
        getOpenAppAds()?.appOpenAds?.let { return mapIntoListOfOpenAppDTO(it) }
        return null
    }

    /**
     * The checks short-circuit left to right, so slot mapping runs only after the subscription,
     * flag and threshold checks pass. For example, 3 app enters against a limit of 5 returns
     * false.
     */
    override fun needToLoadOpenAppAd(): Boolean =
        !SubsPreferenceUtil.isSubscribed() &&
                (frcService.isOpenAppEnabled() || frcService.isReturnAppAdWaterfallEnabled()) &&
                (AppRatePreferenceUtil.getActualAppEnters(mContext) >= frcService.getIntValue("open_app_ad_sessions_nr_min_limit")) &&
                (AppRatePreferenceUtil.getActualSentPostcards(mContext) >= frcService.getIntValue("open_app_ad_postcard_shares_nr_min_limit")) &&
                getOpenAppAdSlots()?.isNotEmpty() == true
}
