/*
 * load reads the ad list from the DTO's properties string and draws the chosen ad within the same
 * call. As a result, onRequest is followed at once by onAdFailedToLoad or by onShow, and this
 * class never calls onAdLoaded.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.teaser

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAd
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners

/**
 * Teaser made of the app's custom ads: each load puts the next custom ad of the key into the row,
 * as its picture with the info mark; a tap opens the ad's link.
 */
class CustomTeaserAd(private val activity: Activity) : TeaserAd {
    override fun load(key: String, adView: FrameLayout, ad: TeaserAdDTO, callBack: TeaserAdListener) {
        // loadIndex is always 0 here, and the click listener later reuses this same AdInfo object.
        val info = AdInfo(mode = ad.mode, slot = ad.slot, loadIndex = 0)
        callBack.onRequest(info)
        val teaser = ad.properties?.mapToListOfCustomBanners()?.apply { this.key = key }
            ?.getAd(activity, false, -1, hashMapOf())
        // This branch runs when properties is null or getAd finds nothing; the failure still
        // reports the DTO's slot.
        if (teaser == null) {
            callBack.onAdFailedToLoad(info, "404", "Ad list is empty")
            return
        }
        // From here on, every report gives the chosen ad's id as the slot instead of the DTO's
        // slot.
        info.slot = teaser.id.toString()
        // Clearing the container first makes a repeat load replace the earlier teaser instead of
        // stacking on it.
        adView.removeAllViews()
        val teaserView = LayoutInflater.from(activity).inflate(R.layout.custom_teaser_ad, adView, false)
        // The !! throws if the inflated layout has no such image view.
        Glide.with(adView.context).load(teaser.bgImgLink).into(teaserView.findViewById<ImageView>(R.id.teaser_ook_image)!!)
        teaserView.setOnClickListener {
            // A blank link opens nothing, but the click is still reported.
            CustomAdUtil.openLink(teaser.link, activity)
            callBack.onAdClicked(info)
        }
        adView.addView(teaserView)
        callBack.onShow(info)
    }

    /**
     * No state is kept between loads, so there is nothing to release.
     */
    override fun destroy() {
    }
}
