package com.norbeza.group.android.sdk.ads.networks.ook.banner

import android.app.Activity
import android.widget.FrameLayout

import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.OOKBannerAdLoadHelper

/**
 * Utility class for Ook Banners.
 *
 * @param [activity] - the Activity for Ook Banner.
 * @param [adView]   - the view that holds the ad.
 * @param [adsList]  - the list of Ads.
 */

class OOKBannerAd(activity: Activity, adView: FrameLayout?, adsList: List<BannerAdDTO>) {

    /**
     * Built before the load helper, which receives it, so both share one logger.
     */
    private val logHelper: AdLogHelper = AdLogHelper(AdType.BANNER)
    /**
     * Every setter below delegates here; a null adView is passed on unchanged.
     */
    private val loadHelper: OOKBannerAdLoadHelper = OOKBannerAdLoadHelper(activity, adView, logHelper, adsList)

    /**
     * Enable auto refresh for Max Ads.
     *
     * This is disabled by default.
     *
     * @param [value] - whether to enable.
     * @return  - the OOKBannerAd Instance.
     */
    fun enableMaxAutoRefresh(value: Boolean = false): OOKBannerAd {
        // Each setter returns this so options can be chained before needToLoad.
        loadHelper.enableMaxAutoRefresh(value)
        return this
    }

    /**
     * Enable Ad testing mode.
     *
     * This is disabled by default.
     *
     * @param [value] - whether to enable.
     * @return  - the OOKBannerAd Instance.
     */
    fun setAdTestingMode(value: Boolean = false): OOKBannerAd {
        loadHelper.setAdTestingMode(value)
        return this
    }

    /**
     * Enable debug for Ad.
     *
     * This is disabled by default.
     *
     * @param [value] - whether to enable.
     * @return  - the OOKBannerAd Instance.
     */
    fun enableAdDebugger(value: Boolean = false): OOKBannerAd {
        loadHelper.enableAdDebugger(value)
        return this
    }

    /**
     * Enable Gdpr Dialog.
     *
     * This is disabled by default.
     *
     * @param [value] - whether to enable.
     * @return  - the OOKBannerAd Instance.
     */
    fun enableGdprDialog(value: Boolean = false): OOKBannerAd {
        loadHelper.enableGdprDialog(value)
        return this
    }

    /**
     * Enable log for Ad.
     *
     * This is disabled by default.
     *
     * @param [value] - whether to enable.
     * @return  - the OOKBannerAd Instance.
     */
    fun setVerboseLogging(value: Boolean = false): OOKBannerAd {
        // Set on both the shared log helper and the load helper so they keep the same verbosity.
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
        return this
    }

    /**
     * Pass custom banner options for Custom Banner Ads.
     *
     * @param [value] - [CustomBannerOptions].
     * @return  - the OOKBannerAd Instance.
     */
    fun setCustomBannerOptions(value: CustomBannerOptions?): OOKBannerAd {
        // A null value is forwarded to the load helper as is.
        loadHelper.setCustomBannerOptions(value)
        return this
    }

    /**
     * Load the ad.
     *
     * @param [id]          - the id
     * @param [key]         - the key
     * @param [loadIndex]   - the load index
     * @param [height]      - the height
     * @param [adListener]  - the banner listener
     */
    fun load(id: Int, key: String, loadIndex: Int, height: Int, adListener: BannerAdListener? = null) {
        loadHelper.load(id, key, loadIndex, height, adListener)
    }

    /**
     * Time to get new ad if needed.
     */
    fun needToLoad() {
        // Whether a new ad is fetched is decided entirely by the load helper.
        loadHelper.needToLoad()
    }

    /**
     * Destroy all ads.
     */
    fun destroy() {
        // Teardown is delegated in full to the load helper.
        loadHelper.destroy()
    }

}
