/*
 * Each function builds a new instance from its arguments and caches nothing, so repeated calls
 * give separate objects. Most formats take a list of DTOs, the feed and native lists may be null,
 * and the teaser takes a single DTO.
 */
package com.norbeza.group.android.sdk.ads

import android.app.Activity
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO
import com.norbeza.group.android.sdk.ads.core.dto.TeaserAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.networks.google.cmp.GoogleCmp
import com.norbeza.group.android.sdk.ads.networks.google.cmp.GoogleCmpImpl
import com.norbeza.group.android.sdk.ads.networks.ook.banner.OOKBannerAd
import com.norbeza.group.android.sdk.ads.networks.ook.feed.OOKFeedAd
import com.norbeza.group.android.sdk.ads.networks.ook.interstitial.OOKInterstitialAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.openapp.OOKOpenAppAd
import com.norbeza.group.android.sdk.ads.networks.ook.rewarded.OOKRewardedAd
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd

/**
 * Entry point of the ads SDK: builds the OOK wrapper of each ad format over its list of
 * provider slots, and the Google consent (CMP) helper.
 */
object OOKAdsSdk {

    /**
     * The caller sees only the GoogleCmp interface, not the implementation class.
     */
    fun initGoogleCmp(activity: Activity): GoogleCmp = GoogleCmpImpl(activity)

    /**
     * parentContainer defaults to null, so a caller that omits it must pass adsList by name.
     */
    fun initOOKBannerAd(
        activity: Activity,
        parentContainer: FrameLayout? = null,
        adsList: List<BannerAdDTO>
    ): OOKBannerAd = OOKBannerAd(activity, parentContainer, adsList)

    /**
     * The feed list is nullable and goes to OOKFeedAd as given.
     */
    fun initOOKFeedAd(activity: Activity, feedAds: List<FeedAdDTO>?): OOKFeedAd =
        OOKFeedAd(activity, feedAds)

    fun initOOKInterstitialAd(activity: Activity, adsList: List<InterstitialAdDTO>): OOKInterstitialAd =
        OOKInterstitialAd(activity, adsList)

    /**
     * The arguments are reordered for the constructor: nrOfAds and pageType come before the ad
     * list and the listener, so a change to either signature must keep this mapping in step.
     */
    fun initOOKNativeAd(
        activity: Activity,
        nativeAds: List<NativeAdDTO>?,
        adListener: NativeAdListener,
        nrOfAds: Int,
        pageType: String
    ): OOKNativeAd = OOKNativeAd(activity, nrOfAds, pageType, nativeAds, adListener)

    fun initOOKOpenAppAd(activity: Activity, adsList: List<OpenAppAdDTO>): OOKOpenAppAd =
        OOKOpenAppAd(activity, adsList)

    fun initOOKRewardedAd(activity: Activity, adsList: List<RewardedAdDTO>): OOKRewardedAd =
        OOKRewardedAd(activity, adsList)

    /**
     * Unlike the other formats, the teaser is built from one DTO rather than a list.
     */
    fun initOOKTeaserAd(activity: Activity, teaserAd: TeaserAdDTO): OOKTeaserAd =
        OOKTeaserAd(activity, teaserAd)
}
