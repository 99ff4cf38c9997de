/*
 * Declares how a screen gets banner ads: Compose state for the banner container and an init flag,
 * config and slot lookup by key, an event listener per key, and AdView setup.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.banner

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails

interface BannerAdService {
    val adFrameLayout: MutableState<FrameLayout?>
    val isAlreadyInitialized: MutableState<Boolean>
    fun getBannerAds(adType: String?): AdsDetails?
    fun getBannerSlots(key: String?): MutableList<BannerAdDTO>?
    fun getBannerAdListener(key: String?, onAdLoaded: () -> Unit): BannerAdListener
    fun initBannerAdView(adView: AdView?)
    /**
     * Same setup, but also runs onAdLoaded when the banner reports it has loaded.
     */
    fun initBannerAdView(adView: AdView?, onAdLoaded: () -> Unit)
}
