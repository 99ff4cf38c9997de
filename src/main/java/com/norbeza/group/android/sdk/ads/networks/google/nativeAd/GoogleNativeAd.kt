/*
 * Requests Google native ads, keeps them in a list shared by every instance, and fills a
 * GoogleNativeAdViewLayout with one of them. The load call either starts MobileAds initialization
 * or, once GoogleStatus reports it done, builds an AdLoader whose delivered ads are appended to
 * the shared list and trimmed back to nrOfAds, oldest first. Listener events (request, init,
 * failure, click) are forwarded to the NativeAdListener passed to load, tagged with the AdInfo
 * built there. Ads are picked per list position through a rotating index and an optional timer.
 * The picked ad's assets are then copied into the layout's views before the ad is registered on
 * the NativeAdView.
 */
package com.norbeza.group.android.sdk.ads.networks.google.nativeAd

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.google.GoogleStatus
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * nrOfAds is used twice: as the number of ads asked for per request and as the cap on how many ads
 * the shared list keeps.
 */
class GoogleNativeAd(
    private var activity: Activity,
    private val nrOfAds: Int
) : NativeAd {
    /**
     * Both callBack and adInfo are set at the start of load; the listener callbacks force-unwrap
     * adInfo, so they rely on load having run first.
     */
    var callBack: NativeAdListener? = null
    var adInfo: AdInfo? = null
    private var nativeAdLoader: AdListener? = null
    private var loader: AdLoader? = null

    // Maps a list position to the index of the ad shown there
    private val positionAdMap = mutableMapOf<Int, Int>()

    /**
     * Companion state is shared by all instances, so the ad pool, rotation index and show
     * timestamp are global across slots and activities.
     */
    companion object {
        private var currentIndex: Int = 0
        private var lastShowTimestamp: Long = 0
        private var prevIndex: Int = 0
        // Ordered oldest first: new ads are appended at the end and removeOldAds drops them from
        // the front.
        val mNativeAd = mutableListOf<com.google.android.gms.ads.nativead.NativeAd>()
    }

    override fun updateActivity(activity: Activity) {
        this.activity = activity
    }

    override fun isAlreadyLoaded(): Boolean = mNativeAd.isNotEmpty()

    /**
     * True only when the rotation index sits on the last cached ad; with an empty list size - 1 is
     * -1, so a fresh index of 0 gives false.
     */
    override fun areAlreadyDisplayedAllAds(): Boolean = currentIndex == mNativeAd.size - 1

    /**
     * loadIndex and the DTO's mode and slot (empty when ad is null) go into adInfo, which every
     * callback fired for this load receives.
     */
    override fun load(key: String, loadIndex: Int, ad: NativeAdDTO?, callBack: NativeAdListener) {
        this.callBack = callBack

        adInfo = AdInfo(
            ad?.mode ?: "",
            slot = ad?.slot ?: "",
            loadIndex = loadIndex
        )

        val isInitialized = GoogleStatus.isInitialized()

        if (!isInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                // Initialization finishes asynchronously and only reports onMobileAdsInitialized;
                // this call requests no ads, so a later load is needed once GoogleStatus reports
                // initialized.
                MobileAds.initialize(activity) { status ->
                    this@GoogleNativeAd.callBack?.onMobileAdsInitialized(adInfo!!)
                    GoogleStatus.setInitialization(true)
                }
            }
        } else {
            // The loader is built and started on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                this@GoogleNativeAd.callBack?.onRequest(adInfo!!)
                nativeAdLoader = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // The listener hears of a failure only when no ads are cached; if earlier
                        // ads remain in the list the failure is just logged.
                        if (mNativeAd.isEmpty()) {
                            this@GoogleNativeAd.callBack?.onAdFailedToLoad(
                                adInfo!!,
                                error.code.toString(),
                                error.message
                            )
                            LogUtil.d(
                                "NATIVE",
                                "Google: onAdFailedToLoad for slot: ${ad?.slot}" +
                                        ", code: ${error.code}" +
                                        ", msg: ${error.message}"
                            )
                        } else {
                            val loadedAdsCount = mNativeAd.size

                            LogUtil.d(
                                "NATIVE",
                                "Google: onAdFailedToLoad. Total old ads loaded: $loadedAdsCount" +
                                        " for slot: ${ad?.slot}"
                            )
                        }
                    }

                    override fun onAdLoaded() {
                    }

                    override fun onAdClicked() {
                        this@GoogleNativeAd.callBack?.onAdClicked(adInfo!!)
                    }
                }

                // On this branch ad must be non-null, because its slot is the ad unit passed to
                // the builder.
                loader = AdLoader.Builder(activity, ad!!.slot)
                    .forNativeAd { newAd ->
                        // Akkor hozzáadjuk az újat
                        mNativeAd.add(newAd)

                        // Majd utána töröljük a felesleges elemeket
                        removeOldAds()
                    }
                    .withAdListener(nativeAdLoader!!)
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()

                val adRequest = AdManagerAdRequest.Builder().build()
                // Each of the up to nrOfAds returned ads goes through the forNativeAd block, so
                // the list is trimmed after every single addition.
                loader?.loadAds(adRequest, nrOfAds)
            }
        }
    }

    override fun showAd(
        adView: FrameLayout?,
        ookNativeOptions: OOKNativeOptions?,
        isEnableTimer: Boolean,
        position: Int,
        onShow: ((Boolean) -> Unit)?
    ) {
    }

    /**
     * Does nothing when either the view or the ad is null; otherwise each asset view in the layout
     * is filled or hidden, and the ad is attached at the end.
     */
    private fun bindNativeAdToView(
        nativeAdView: NativeAdView?,
        layout: GoogleNativeAdViewLayout,
        nativeAd: com.google.android.gms.ads.nativead.NativeAd?,
        options: OOKNativeOptions,
    ) {
        if (nativeAdView == null) return
        if (nativeAd == null) return

        // The asset views are registered with the NativeAdView so the Google SDK can attribute
        // clicks on them to the ad.
        nativeAdView.apply {
            headlineView = layout.title
            iconView = layout.icon
            bodyView = layout.body
            mediaView = layout.media
            callToActionView = layout.callToAction
            advertiserView = layout.advertiser
        }

        // Set the title (required)
        layout.title?.text = nativeAd.headline

        // Set the optional body
        layout.body?.text = nativeAd.body ?: ""

        // Set the media content, hide the view when there is none
        layout.media?.let { media ->
            val mediaContent = nativeAd.mediaContent
            if (mediaContent != null) {
                media.setMediaContent(mediaContent)
            } else {
                // Padding is cleared along with hiding.
                media.setPadding(0, 0, 0, 0)
                media.visibility = View.GONE
            }
        }

        // Set the optional advertiser, hidden when empty
        layout.advertiser?.let { advertiser ->
            val advertiserText = nativeAd.advertiser
            advertiser.text = advertiserText ?: ""
            // For example an advertiser of null or "" gives empty text and GONE, while "example"
            // gives that text and VISIBLE.
            advertiser.visibility = if (advertiserText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Set the call to action
        layout.callToAction?.text = nativeAd.callToAction ?: ""

        // Set the optional icon
        layout.icon?.let { icon ->
            val drawable: Drawable? = nativeAd.icon?.drawable
            if (drawable != null) {
                icon.setImageDrawable(drawable)
                icon.visibility = View.VISIBLE
            } else {
                icon.setPadding(0, 0, 0, 0)
                icon.visibility = View.GONE
            }
        }

        // Set optional custom styles
        setButtonBackgroundTint(layout.callToAction, options.buttonBackgroundColor)
        // Each style helper returns early when its option is null, so unset options keep the
        // layout's own styling.
        setButtonTextColor(layout.callToAction, options.buttonTextColor)
        setLayoutVerticalPadding(layout, options.verticalPadding)

        // Register the native ad view with this ad
        nativeAdView.setNativeAd(nativeAd)
    }

    private fun setButtonBackgroundTint(button: Button?, color: Int?) {
        if (color == null) return
        button?.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun setButtonTextColor(button: Button?, color: Int?) {
        if (color == null) return
        button?.setTextColor(color)
    }

    private fun setLayoutVerticalPadding(viewGroup: ViewGroup?, padding: Float?) {
        if (padding == null) return
        // The Float is truncated, so 8.7 becomes 8 pixels top and bottom, and left and right
        // padding are forced to 0.
        viewGroup?.setPadding(0, padding.toInt(), 0, padding.toInt())
    }

    /**
     * Requires a non-empty ad list. A position seen before gets the same ad again; a new position
     * takes the current rotation index, wrapped to 0 when it has run past the end, and is
     * remembered. Example: two ads, currentIndex 2, new position 5 maps to 0, ad 0 is returned and
     * currentIndex becomes 1.
     */
    private fun getAd(
        isEnabledTimer: Boolean,
        position: Int
    ): com.google.android.gms.ads.nativead.NativeAd {
        // prevIndex records the index held before this call.
        prevIndex = currentIndex

        // Ha van érvényes pozíció és van hozzá hirdetés
        if (position != -1 && positionAdMap.containsKey(position)) {
            currentIndex = positionAdMap[position]!!
        } else {
            // Nincs hozzá hirdetés vagy új pozíció
            if (currentIndex >= mNativeAd.size) {
                currentIndex = 0
            }
            positionAdMap[position] = currentIndex
        }

        val ad = mNativeAd[currentIndex]

        // Időzítés kezelése
        if (isEnabledTimer) {
            val currentTimeMillis = System.currentTimeMillis()

            // Ha még nem volt lekérés korábban, vagy az idő eltelt
            if (lastShowTimestamp == 0L || currentTimeMillis - lastShowTimestamp >= OOKNativeAd.TIMER_LIMIT) {
                // With the timer enabled the index moves on at most once per TIMER_LIMIT; the
                // first call, with timestamp 0, always advances.
                currentIndex += 1
                lastShowTimestamp = currentTimeMillis
            }
            // Ha nem telt el elég idő, visszaadjuk ugyanazt
            else {
                // The index and timestamp are left unchanged, so the next call picks from the same
                // index.
                return ad
            }
        } else {
            currentIndex += 1
        }

        return ad
    }

    private fun removeOldAds() {
        // Example: nrOfAds 3 and 5 cached ads gives adsToRemove 2, so the two oldest are removed.
        if (mNativeAd.size > nrOfAds) {
            // Számoljuk ki, hány hirdetést kell eltávolítani
            val adsToRemove = mNativeAd.size - nrOfAds

            // Csak akkor távolítsunk el régi ereket, ha valóban szükség van rá
            if (adsToRemove > 0) {
                LogUtil.d("NATIVE", "Google: Removing $adsToRemove old ads, keeping $nrOfAds")

                // A legrégebbi hirdetéseket (a tömb elejéről) eltávolítjuk
                for (i in 0 until adsToRemove) {
                    // Removing index 0 repeatedly shifts the rest down, so each pass removes the
                    // next oldest ad.
                    mNativeAd.removeAt(0)
                }
            }
        }
    }
}
