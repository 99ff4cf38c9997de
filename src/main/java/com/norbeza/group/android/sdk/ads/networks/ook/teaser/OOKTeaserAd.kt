/*
 * Public wrapper for one teaser ad that sends loading, destroying, options and verbose logging on
 * to a load helper. The wrapper and that helper share one log helper built from the activity and
 * DTO. Options must be set before teaserOptions is read or load is called, because the helper
 * reads them with a non-null assertion. Setters return this so calls can be chained.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.teaser

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.constants.AdType
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.helpers.AdLogHelper
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.helpers.OOKTeaserAdLoadHelper
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.utils.OOKTeaserOptions

class OOKTeaserAd(
    activity: Activity,
    val teaserAd: TeaserAdDTO,
) {
    private val logHelper = AdLogHelper(AdType.TEASER)
    private val loadHelper = OOKTeaserAdLoadHelper(
        activity = activity,
        logHelper = logHelper,
        adDTO = teaserAd
    )

    val teaserOptions: OOKTeaserOptions
        get() = loadHelper.teaserAdOptions

    fun destroy() = loadHelper.destroy()

    fun load(adView: FrameLayout) = loadHelper.load(adView)

    fun setTeaserAdOptions(value: OOKTeaserOptions): OOKTeaserAd {
        loadHelper.setTeaserOptions(value)
        return this
    }

    /**
     * Both helpers get the flag, and the load helper passes it on to the same log helper again.
     */
    fun setVerboseLogging(value: Boolean = false): OOKTeaserAd {
        logHelper.setVerboseLogging(value = value)
        loadHelper.setVerboseLogging(value = value)
        return this
    }
}
