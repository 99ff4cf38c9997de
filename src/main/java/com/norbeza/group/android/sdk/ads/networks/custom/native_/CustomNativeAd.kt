/*
 * Shows native ads from a list of banners carried in the DTO's properties. load maps that list,
 * stores it with the listener and an AdInfo, and reports request, then failure or success; showAd
 * inflates a layout, styles it from the options and fills it with one banner. showAd and the click
 * handlers read what load stored, so load must run first for a banner to be shown or any event
 * reported. positionAdMap keeps a random banner index per list position, so repeated shows at one
 * position reuse the same banner until the map is cleared.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.native_

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible

import com.norbeza.group.android.sdk.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.InterstitialActivity
import com.norbeza.group.android.sdk.ads.networks.custom.utils.mapToListOfCustomBanners
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

import kotlin.random.Random

class CustomNativeAd(private var activity: Activity) : NativeAd {
    /**
     * Maps a list position to an index into ads.ads; cleared once it holds as many entries as
     * there are banners.
     */
    private val positionAdMap: MutableMap<Int, Int> = mutableMapOf()

    private var callBack: NativeAdListener? = null
    private var ads: CustomAdsDTO? = null
    private var adInfo: AdInfo? = null

    /**
     * A null colour leaves the button's current tint in place.
     */
    private fun setButtonBackgroundTint(button: Button?, @ColorInt color: Int?) {
        color?.let {
            val colorStateList = ColorStateList.valueOf(it)
            button?.backgroundTintList = colorStateList
        }
    }

    private fun setButtonTextColor(button: Button?, color: Int?) {
        if (color != null) {
            button?.setTextColor(color)
        }
    }

    /**
     * Only top and bottom are set; left and right become 0, and the value is truncated, e.g. 12.7f
     * gives 12 px.
     */
    private fun setLayoutVerticalPadding(layout: ViewGroup?, topAndBottomPadding: Float?) {
        if (topAndBottomPadding != null) {
            layout?.setPadding(0, topAndBottomPadding.toInt(), 0, topAndBottomPadding.toInt())
        }
    }

    /**
     * Later inflation, colour lookups and link opening all use this activity.
     */
    override fun updateActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * False until load has stored a non-empty banner list.
     */
    override fun isAlreadyLoaded(): Boolean {
        return (ads?.ads != null) && (ads?.ads?.isNotEmpty()!!)
    }

    /**
     * Always false, so the banner list is never treated as used up.
     */
    override fun areAlreadyDisplayedAllAds(): Boolean = false

    override fun load(
        key: String,
        loadIndex: Int,
        ad: NativeAdDTO?,
        callBack: NativeAdListener
    ) {
        this.callBack = callBack
        // Built before the null check so every failure callback has an AdInfo; mode and slot fall
        // back to empty strings.
        adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)
        callBack.onRequest(adInfo!!)
        if (ad == null) {
            callBack.onAdFailedToLoad(adInfo!!, "404", "Ad is null")
        } else {
            if (ad.properties == null) {
                // failed ad list is null
                callBack.onAdFailedToLoad(adInfo!!, "404", "Ad list is null")
            } else {
                // The key is stored after mapping; showAd reports onShow only when it is set.
                ads = ad.properties!!.mapToListOfCustomBanners()
                ads?.key = key

                if (ads?.ads?.isEmpty() == true) {
                    callBack.onAdFailedToLoad(adInfo!!, "404", "Ad list is empty")
                } else {
                    callBack.onAdLoaded(adInfo!!)
                }
            }
        }
    }

    override fun showAd(
        adView: FrameLayout?,
        ookNativeOptions: OOKNativeOptions?,
        isEnableTimer: Boolean,
        position: Int,
        onShow: ((Boolean) -> Unit)?,
    ) {
        // Invoked with true before any work, even when there are no banners to show.
        onShow?.invoke(true)
        // The view is inflated without a parent and is attached to adView only at the end of this
        // method.
        val customNativeView: View =
            if ((ookNativeOptions?.checkIsFullScreenNativeSize() == true) ||
                (ookNativeOptions?.checkIsAlternativeNativeSize() == true)
            ) {
                LayoutInflater.from(activity).inflate(R.layout.item_ads_fullscreen, null)
            } else {
                LayoutInflater.from(activity).inflate(R.layout.shimmer_view_fullscreen, null)
            }

        val adContent = customNativeView.findViewById<ImageView>(R.id.ad_content)
        val adTitle = customNativeView.findViewById<TextView>(R.id.ad_title)
        val adDescription = customNativeView.findViewById<TextView>(R.id.ad_description)
        val adBtnGotIt = customNativeView.findViewById<Button>(R.id.ad_cta)

        // Find the new Layouts
        val adSponsored = customNativeView.findViewById<ViewGroup>(R.id.ad_sponsored)
        // Any of these lookups may be null if the inflated layout lacks the id; every use below is
        // null-safe.
        val adContainer = customNativeView.findViewById<ViewGroup>(R.id.adLayout_container)
        val adMainLayout = customNativeView.findViewById<ViewGroup>(R.id.adLayout_main)
        val adContentLayout = customNativeView.findViewById<ViewGroup>(R.id.adLayout_content)

        // Set properties
        adSponsored?.isVisible = ookNativeOptions?.isShowSponsoredOnNative != false // TRUE by default
        // The option is a colour resource id, resolved against the current activity's resources.
        ookNativeOptions?.adSponsoredViewBgcolor?.let {
            adSponsored?.setBackgroundColor(
                activity.resources.getColor(
                    it,
                    null
                )
            )
        }
        setButtonBackgroundTint(adBtnGotIt, ookNativeOptions?.adCtaBtnBackgroundTintList)
        setButtonTextColor(adBtnGotIt, ookNativeOptions?.adCtaBtnTextColor)
        setLayoutVerticalPadding(adContainer, ookNativeOptions?.adContainerTopAndBottomPadding)
        adContainer?.applyThemeToView(ookNativeOptions?.adTheme)
        ookNativeOptions?.adMainLayoutBackgroundTint?.let {
            adMainLayout?.setBackgroundColor(
                activity.resources.getColor(
                    it,
                    null
                )
            )
        }
        ookNativeOptions?.adContentLayoutBackgroundTint?.let {
            adContentLayout?.setBackgroundColor(
                activity.resources.getColor(
                    it,
                    null
                )
            )
        }


        // Starts as the first banner; the final click listeners use whatever this holds when the
        // method ends.
        var shownAd = ads?.ads?.firstOrNull()
        if (ads?.ads?.isNotEmpty() == true) {

            // A position gets its random index once, e.g. with 3 banners position 5 might get 2
            // and keeps showing banner 2 on later calls.
            if (positionAdMap[position] == null) {
                val randomIndex = Random.nextInt(from = 0, until = ads!!.ads!!.size)
                positionAdMap[position] = randomIndex
            }

            // Full-screen and alternative sizes and position 0 always show the first banner; other
            // positions use their mapped index, or the first banner if that index is out of range.
            val ad =
                if ((ookNativeOptions?.checkIsAlternativeNativeSize() == true)
                    || ookNativeOptions?.checkIsFullScreenNativeSize() == true
                    || position == 0) {
                    ads?.ads?.firstOrNull()
                } else {
                    ((positionAdMap[position]?.let { ads?.ads?.getOrNull(it) })
                        ?: ads?.ads?.firstOrNull())

                }

            // Reset the map once every received ad has been given a position
           if (positionAdMap.size == ads?.ads?.size) {
                // With 3 banners, mapping a third position clears the map, so positions seen
                // earlier draw a new random index on their next show.
                positionAdMap.clear()
            }


            shownAd = ad
            loadImage(adContent, ad?.image)
            // The title is visible only in full-screen size and only when the banner has a
            // non-empty title.
            adTitle?.isVisible =
                ookNativeOptions?.checkIsFullScreenNativeSize() == true && !ad?.title.isNullOrEmpty()
            // Null title or description becomes an empty string; both are trimmed.
            adTitle?.text = ad?.title?.trim() ?: ""
            adDescription?.text = ad?.description?.trim() ?: ""

            if (ad != null) {
                if (ookNativeOptions?.showCTAButtonForCustomAd == true) {
                    // These listeners report through InterstitialActivity's shared callBack.
                    adBtnGotIt?.setOnClickListener {
                        CustomAdUtil.openLink(ad.link, activity)
                        InterstitialActivity.callBack?.onAdClicked(adInfo!!)
                    }
                }

                customNativeView.setOnClickListener {
                    CustomAdUtil.openLink(ad.link, activity)
                    InterstitialActivity.callBack?.onAdClicked(adInfo!!)
                }
            }

            // The key is set only by a load that got non-null properties, so onShow is not
            // reported otherwise.
            if (ads?.key != null) {
                callBack?.onShow(adInfo!!)
            }

        } else {
            // No banners: an empty image string is passed and the title is hidden.
            loadImage(
                adContent,
                ""
            )
            adTitle?.isVisible = false

            // placeholderBgColor takes precedence, but it is applied only when
            // adContentLayoutBackgroundTint is also set.
            ookNativeOptions?.adContentLayoutBackgroundTint?.let {
                adContentLayout?.setBackgroundColor(
                    activity.resources.getColor(
                        ookNativeOptions.placeholderBgColor ?: it,
                        null
                    )
                )
            }
            // Without banners the view stays visible only for full-screen natives.
            customNativeView.isVisible =
                ookNativeOptions?.isFullScreenNative == true
        }

        // Earlier views are not removed, so repeated calls stack views and bringChildToFront keeps
        // the newest on top; with a null adView nothing is attached.
        adView?.addView(customNativeView)
        adView?.bringChildToFront(customNativeView)

        // setOnClickListener replaces the listeners attached earlier. Clicks therefore open the
        // displayed ad's link and report through this instance's callBack.
        if (ookNativeOptions?.showCTAButtonForCustomAd == true) {
            // shownAd is null when there are no banners, so no listener is attached then.
            shownAd?.let { shown ->
                adBtnGotIt?.setOnClickListener {
                    CustomAdUtil.openLink(shown.link, activity)
                    callBack?.onAdClicked(adInfo!!)
                }
            }
        }

        shownAd?.let { shown ->
            customNativeView.setOnClickListener {
                CustomAdUtil.openLink(shown.link, activity)
                callBack?.onAdClicked(adInfo!!)
            }
        }
    }
}
