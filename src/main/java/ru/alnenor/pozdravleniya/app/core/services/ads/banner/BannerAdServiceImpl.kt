/*
 * Turns ad options into an ordered list of banner slots and hands them to an AdView, unless the
 * user is subscribed. initBannerAdView reads the view's adKey and calls getBannerSlots. That
 * method looks up AdsDetails for the key, sets image links from the remote config value
 * "storage_link", and maps up to three configured ads into BannerAdDTO entries. It then appends
 * the default ads as one more entry. A listener built for the same key logs events and forwards
 * the loaded callback.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.banner

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class BannerAdServiceImpl(private val analyticsService: ActivityLogService, private val frcService: RemoteConfigService) : BannerAdService {
    override val adFrameLayout = mutableStateOf<FrameLayout?>(null)
    override val isAlreadyInitialized = mutableStateOf(false)
    /**
     * Null when AdsUtil has no options, no banner section, or getBannerAd finds nothing for
     * adType.
     */
    override fun getBannerAds(adType: String?) = AdsUtil.getAdOpts()?.banner?.getBannerAd(adType)
    /**
     * Same lookup against AdsUtil's default ads instead of the current options; used only for the
     * extra entry appended in getBannerSlots.
     */
    private fun getCustomAds(adType: String): AdsDetails? {
        return AdsUtil.getDefaultAds()?.banner?.getBannerAd(adType)
    }
    /**
     * Changes the given object in place and returns it. Only firstAd's ads receive the
     * storage_link value through their icon and background link setters; secondAd and thirdAd are
     * left untouched.
     */
    private fun addImageLinksForCustomAds(adsDetails: AdsDetails): AdsDetails {
        val storageLink = frcService.getStringValue("storage_link")
        adsDetails.firstAd.ads.forEach {
            it.setIconImgLink(storageLink)
            it.setBgImgLink(storageLink)
        }
        return adsDetails
    }

    /**
     * A null key, missing config, or config with no non-empty mode gives null, and then the
     * default ads are not appended either. Example: firstAd mode "x" plus thirdAd mode "ookgroup",
     * with default ads present, gives three entries: x, ook_group, then the default ook_group
     * entry.
     */
    override fun getBannerSlots(key: String?): MutableList<BannerAdDTO>? {
        val adsDetails = key?.let { getBannerAds(it) }?.let { addImageLinksForCustomAds(it) }
        val slots = adsDetails?.let{ mapIntoListOfBannerDTO(it) }
        val customAds = key?.let { getCustomAds(key)?.let{adds -> addImageLinksForCustomAds(adds)} }
        if (customAds != null && slots != null) {
            // The default ads always go last, with "-" as slot and client id and firstAd's ads
            // serialized by Gson as the payload.
            slots.add(BannerAdDTO("ook_group", "-", "-", Gson().toJson(OOKGroupAds(customAds.firstAd.ads))))
        }
        return slots
    }

    /**
     * Event names get the key appended, so key "main" logs "showmain" or "clickmain". A null key
     * suppresses all logging, but onAdLoaded still runs.
     */
    override fun getBannerAdListener(key: String?, onAdLoaded: () -> Unit): BannerAdListener {
        return object : BannerAdListener{
            override fun onRequest(adInfo: AdInfo) {
                key?.let { analyticsService.logAdToYandex("request$key", adInfo) }
            }
            override fun onAdLoaded(adInfo: AdInfo?) {
                onAdLoaded()
            }
            override fun onShow(adInfo: AdInfo) {
                key?.let { analyticsService.logAdToYandex("show$key", adInfo) }
            }
            override fun onAdClicked(adInfo: AdInfo) {
                key?.let {
                    analyticsService.logAdToYandex("click$key", adInfo)
                    // Clicks are logged twice: once per key and once as a BANNER click.
                    analyticsService.logOOKGroupAd(adInfo, "BANNER", "click")
                }
            }
            override fun onAdFailedToLoad(adInfo: AdInfo, code: String, description: String) {
                key?.let { analyticsService.logAdToYandex("failed$key", adInfo) }
            }
            /**
             * The remaining events are accepted and ignored.
             */
            override fun onImpression(adInfo: AdInfo) {
            }
            override fun onLeftApplication(adInfo: AdInfo) {
            }
            override fun onMobileAdsInitialized(adInfo: AdInfo) {
            }
            override fun onReturnedToApplication(adInfo: AdInfo) {
            }
        }
    }

    /**
     * Keeps first, second, third order and skips any ad whose mode is null or empty. Returns null
     * instead of an empty list, which getBannerSlots passes straight through.
     */
    private fun mapIntoListOfBannerDTO(adsDetails: AdsDetails): MutableList<BannerAdDTO>? {
        val listOfSlots = mutableListOf<BannerAdDTO>()
        if(adsDetails.firstAd.mode?.isNotEmpty() == true){
            // "mailru" maps to "my_target" and "ookgroup" to "ook_group"; any other mode passes
            // through unchanged.
            BannerAdDTO(when(adsDetails.firstAd.mode) {"mailru" -> "my_target"; "ookgroup" ->  "ook_group"; else -> adsDetails.firstAd.mode
            }, adsDetails.firstAd.slot, adsDetails.firstAd.clientId, Gson().toJson(OOKGroupAds(adsDetails.firstAd.ads)))?.let {
                listOfSlots.add(it)
            }
        }
        if(adsDetails.secondAd.mode?.isNotEmpty() == true){
            BannerAdDTO(when(adsDetails.secondAd.mode) {"mailru" -> "my_target"; "ookgroup" ->  "ook_group"; else -> adsDetails.secondAd.mode
            }, adsDetails.secondAd.slot, adsDetails.secondAd.clientId, Gson().toJson(OOKGroupAds(adsDetails.secondAd.ads)))?.let {
                listOfSlots.add(it)
            }
        }
        if(adsDetails.thirdAd.mode?.isNotEmpty() == true){
            BannerAdDTO(when(adsDetails.thirdAd.mode) {"mailru" -> "my_target"; "ookgroup" ->  "ook_group"; else -> adsDetails.thirdAd.mode
            }, adsDetails.thirdAd.slot, adsDetails.thirdAd.clientId, Gson().toJson(OOKGroupAds(adsDetails.thirdAd.ads)))?.let {
                listOfSlots.add(it)
            }
        }
        return if(listOfSlots.isEmpty()) null else listOfSlots
    }

    /**
     * Delegates with a callback that does nothing.
     */
    override fun initBannerAdView(adView: AdView?) = initBannerAdView(adView) {}
    override fun initBannerAdView(adView: AdView?, onAdLoaded: () -> Unit) {
        // Subscribers get the view hidden, and init is never called, so no slots are built and no
        // ads are requested.
        if (SubsPreferenceUtil.isSubscribed()){
            adView?.apply {
                visibility = View.GONE
            }
        }else if (adView != null) {
            val appLang = TranslatesUtil.getAppLang()
            // Slots may be null here; init receives them as they are.
            val slots = getBannerSlots(adView.adKey)
            val devMode = MainConfigs.isDevMode()
            val isTestMode = MainConfigs.getDevBooleanAppConfigVal("enable_ad_testing_mode")
            val isMaxDebugger = MainConfigs.getDevBooleanAppConfigVal("enable_max_mediation_debugger")
            // The listener uses the same adKey as the slots, so logged events match the slot
            // lookup.
            adView.init(appLang, slots, devMode, R.drawable.ic_banner_ad_label, "#FFFFFF", "#ffffff", "#F07641", isTestMode, isMaxDebugger, getBannerAdListener(adView.adKey, onAdLoaded))
        }
    }
}
