/*
 * Presents one open-app ad picked from an ordered list of slots. The constructor passes the
 * activity, a shared logger and the slots to a load helper, and every setter forwards to that
 * helper. `load` keeps a listener and starts the helper's slot-by-slot loading. `show` reads the
 * helper's `status` and current `ad` and only displays the ad when `status` is `SUCCESS`, so a
 * load has to succeed before each display.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.openapp

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.core.helpers.LogData
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.openapp.helpers.OOKOpenAppAdLoadHelper

class OOKOpenAppAd {

    /**
     * Set by the first load call that passes a listener; a load with no listener before that runs
     * without one.
     */
    private var adListener: OpenAppAdListener? = null

    private val logHelper = AdLogHelper(AdType.OPEN_APP)
    private val loadHelper: OOKOpenAppAdLoadHelper

    val loadStatus get() = loadHelper.status
    /**
     * Null until the helper has picked a slot; `loadIndex` is read from the helper at each access,
     * so it follows fallbacks to later slots.
     */
    val adInfo get() = loadHelper.ad?.let { AdInfo(mode = it.mode, slot = it.slot, loadIndex = loadHelper.loadIndex) }

    constructor(activity: Activity, adsList: List<OpenAppAdDTO>) {
        loadHelper = OOKOpenAppAdLoadHelper(activity, logHelper, adsList)
    }

    fun enableGdprDialog(value: Boolean = false) {
        loadHelper.enableGdprDialog(value)
    }
    fun enableAdDebugger(value: Boolean = false) {
        loadHelper.enableAdDebugger(value)
    }

    fun setAdTestingMode(value: Boolean = false) {
        loadHelper.setAdTestingMode(value)
    }

    fun setSlots(slots: List<OpenAppAdDTO>) {
        loadHelper.setSlots(slots)
    }

    fun setVerboseLogging(value: Boolean = false) {
        // Set this before `load`: the helper reads the flag only when it builds a MAX instance, so
        // a change afterwards does not reach an instance that already exists.
        logHelper.setVerboseLogging(value)
        loadHelper.setVerboseLogging(value)
    }


    fun load(loadIndex: Int = 0, adListener: OpenAppAdListener? = null) {
        if (adListener != null) this.adListener = adListener
        loadHelper.load(loadIndex, this.adListener)
    }

    fun show(onShow: (AdStatus) -> Unit) {
        val currentAd = loadHelper.ad
        if (loadHelper.status == AdStatus.SUCCESS) {
            logHelper.log(currentAd?.mode, currentAd?.slot, "SUCCESS", LogData(action = "SHOW_OPEN_APP"))
            // The callback runs before the ad is shown. Resetting to `REQUEST` afterwards means a
            // second `show` with no new load reports `REQUEST` and logs `FAILED`.
            onShow.invoke(loadHelper.status)
            currentAd?.instance?.show()
            loadHelper.status = AdStatus.REQUEST
        } else {
            logHelper.log(currentAd?.mode, currentAd?.slot, "FAILED", LogData(action = "SHOW_OPEN_APP"))
            onShow.invoke(loadHelper.status)
        }
    }
}
