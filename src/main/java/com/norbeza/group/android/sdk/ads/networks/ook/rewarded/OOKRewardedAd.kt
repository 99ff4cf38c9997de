/*
 * Exposes one rewarded placement backed by an ordered list of ad entries, handing configuration
 * and loading to OOKRewardedAdLoadHelper and sharing one AdLogHelper with it. The helper's status
 * and current entry are the shared state. show reads them to decide whether to display an ad, then
 * resets the status, so a caller loads, waits for the success callback and then shows.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.rewarded

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.RewardedAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.rewarded.helpers.OOKRewardedAdLoadHelper

class OOKRewardedAd(activity: Activity, adsList: List<RewardedAdDTO>) {
    private val logHelper = AdLogHelper(AdType.REWARDED)
    private val loadHelper = OOKRewardedAdLoadHelper(activity, logHelper, adsList)

    fun enableAdDebugger(value: Boolean = false) {
        loadHelper.enableAdDebugger(value)
    }

    fun enableGdprDialog(value: Boolean = false) {
        loadHelper.enableGdprDialog(value)
    }

    /**
     * Returns null until a load has picked an entry; after that it reports that entry's mode and
     * slot along with the helper's current fallback index.
     */
    fun getAdInfo(): AdInfo? {
        val ad = loadHelper.ad ?: return null
        return AdInfo(ad.mode, slot = ad.slot, loadIndex = loadHelper.loadIndex)
    }

    fun getLoadStatus(): AdStatus {
        return loadHelper.status
    }

    /**
     * The default index of 0 restarts the fallback chain from the first entry; the helper ignores
     * this call while an ad is loaded or a chain is already running.
     */
    fun load(loadIndex: Int = 0, adListener: RewardedAdListener?) {
        loadHelper.load(loadIndex, adListener)
    }

    fun setAdTestingMode(value: Boolean = false) {
        loadHelper.setAdTestingMode(value)
    }

    fun setVerboseLogging(value: Boolean = false) {
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
    }

    /**
     * onShow receives SUCCESS before the instance's show is called. The status then drops to
     * REQUEST, so a second show without a new load reports failure and a new load is accepted.
     */
    fun show(onShow: (status: AdStatus) -> Unit) {
        val ad = loadHelper.ad
        if (loadHelper.status == AdStatus.SUCCESS) {
            logHelper.log(ad?.mode, ad?.slot, "SUCCESS", LogData("SHOW_REWARDED"))
            onShow(loadHelper.status)
            ad?.instance?.show()
            loadHelper.status = AdStatus.REQUEST
        } else {
            logHelper.log(ad?.mode, ad?.slot, "FAILED", LogData("SHOW_REWARDED"))
            onShow(loadHelper.status)
        }
    }
}
