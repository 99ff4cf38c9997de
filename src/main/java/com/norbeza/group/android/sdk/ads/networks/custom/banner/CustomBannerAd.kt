/*
 * Shows a banner from the app's own ad list inside a given FrameLayout. load reports the request,
 * checks the DTO and its properties, maps them to a list, picks one banner and builds a
 * CustomBannerAdViewLayout with localized texts and the colours from the options. It then loads
 * the icon with Glide, wires clicks to open the banner link, and adds the layout. Each outcome
 * goes to the BannerAdListener, and every early exit reports a failure with a code and message.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.banner

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.custom.banner.ui.CustomBannerAdViewLayout
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners

class CustomBannerAd(private val activity: Activity, private val customBannerOptions: CustomBannerOptions?) :
    BannerAd {

    override fun load(
        key: String,
        loadIndex: Int,
        adTestingMode: Boolean,
        adView: FrameLayout,
        height: Int,
        ad: BannerAdDTO?,
        callBack: BannerAdListener
    ) {

        // A null ad still yields an AdInfo with empty mode and slot, so onRequest fires before the
        // null check.
        val info = AdInfo(
            mode = ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )
        callBack.onRequest(info)

        if (ad == null) {
            callBack.onAdFailedToLoad(info, "404", "Ad is null")
            return
        }

        if (ad.properties == null) {
            callBack.onAdFailedToLoad(info, "404", "Ad list is null")
            return
        }

        val listOfCustomBanners = ad.properties

        val listOfBanner: CustomAdsDTO = listOfCustomBanners.mapToListOfCustomBanners().apply {
            this.key = key
        }

        // Only a non-null empty list fails here; a null ads list goes on to getAd.
        if (listOfBanner.ads?.isEmpty() == true) {
            callBack.onAdFailedToLoad(info, "404", "Ad list is empty")
            return
        }

        val banner = listOfBanner.getAd(activity, false, -1, hashMapOf())

        if (banner == null) {
            callBack.onAdFailedToLoad(info, "404", "App already installed")
            return
        }

        // The slot is replaced by the chosen banner's id; the click listeners capture this same
        // info object, so clicks report that id.
        info.slot = banner.id.toString()

        // Old views are cleared before the activity check below, so a finishing activity leaves
        // the container empty.
        adView.removeAllViews()
        val bannerLayout = CustomBannerAdViewLayout(activity, height)

        bannerLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bannerLayout.bannerTitle?.text =
            banner.getTitleByLanguage(customBannerOptions?.appLanguage)
        bannerLayout.button?.text =
            banner.getBtnTitleByLanguage(customBannerOptions?.appLanguage)
        // Inside this block, banner is the lambda parameter and refers to the options object,
        // shadowing the chosen banner.
        customBannerOptions?.let { banner ->
            bannerLayout.button?.let {
                setButtonBackgroundTint(bannerLayout.button, banner.btnBackgroundColor)
                // Color.parseColor throws on a string it cannot parse, such as a colour name
                // without a leading #.
                banner.btnTextColor?.let { color -> it.setTextColor(Color.parseColor(color)) }
            }
        }


        // If the activity is finishing, a failure is reported and the layout is not added.
        bannerLayout.bannerImage?.let {
            // Load the banner image
            if (!activity.isDestroyed && !activity.isFinishing) {
                // The lifecycle check above is required because Glide refuses to start a load for
                // a destroyed activity.
                Glide.with(adView.context)
                    .load(banner.iconImgLink)
                    .into(it)
            } else {
                callBack.onAdFailedToLoad(info, "500", "Activity is destroyed")
                return
            }
        }


        // The click area and the button open the same link and report the same info.
        bannerLayout.clickArea?.setOnClickListener {
            CustomAdUtil.openLink(banner.link, activity)
            callBack.onAdClicked(info)

        }

        bannerLayout.button?.setOnClickListener {
            CustomAdUtil.openLink(banner.link, activity)
            callBack.onAdClicked(info)
        }

        adView.addView(bannerLayout)
        // onAdLoaded is reported only after the layout is in the container.
        callBack.onAdLoaded(info)
    }

    /**
     * A null colour leaves the button's default tint unchanged.
     */
    private fun setButtonBackgroundTint(button: Button?, colorString: String?) {
        colorString?.let {
            val colorStateList = ColorStateList.valueOf(Color.parseColor(it))
            button?.backgroundTintList = colorStateList
        }
    }

    override fun destroy() {

    }
}
