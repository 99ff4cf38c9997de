/*
 * Loads batches of Yandex native ads into a list shared by every instance and hands them out one
 * at a time for display. load either starts the Mobile Ads SDK initialization or, once
 * YandexStatus reports it done, requests nrOfAds ads on the main thread and reports the outcome to
 * the stored NativeAdListener. A first call therefore only initializes, and a later call actually
 * loads. Loaded ads are appended to the shared list and trimmed to the newest nrOfAds. getAd then
 * picks an ad by rotating a shared index, remembering which ad each position got, with an optional
 * 15-second hold per ad.
 */
package com.norbeza.group.android.sdk.ads.networks.yandex.nativeAd

import android.app.Activity
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.yandex.mobile.ads.nativeads.NativeAd as YandexAd

class YandexNativeAd : NativeAd {

    /**
     * Replaced on every load call; the load callbacks read this field when they fire, so they
     * report to the newest listener.
     */
    private var callBack: NativeAdListener? = null
    /**
     * Rebuilt on each load; empty strings are used when the request is null. The !! reads
     * elsewhere require load to have run first.
     */
    private var adInfo: AdInfo? = null
    private var nativeAdLoader: NativeBulkAdLoader? = null
    private var activity: Activity
    /**
     * Batch size requested from Yandex, and the number of newest ads kept in the shared list.
     */
    private val nrOfAds: Int

    constructor(activity: Activity, nrOfAds: Int) {

        this.activity = activity
        this.nrOfAds = nrOfAds
    }

    /**
     * Forwards only clicks to the listener; the other SDK events do nothing.
     */
    private inner class NativeAdEventLogger : NativeAdEventListener {
        override fun onAdClicked() {
            callBack?.onAdClicked(adInfo!!)
        }

        override fun onLeftApplication() {
        }

        override fun onReturnedToApplication() {
        }

        override fun onImpression(data: ImpressionData?) {
        }
    }

    /**
     * A null color or a null button leaves the text color unchanged.
     */
    private fun setButtonTextColor(button: Button?, textColor: Int?) {
        if (textColor != null) {
            val textColor = textColor
            button?.setTextColor(textColor)
        }
    }

    /**
     * Wrapping the single color in a ColorStateList gives every button state the same tint.
     */
    private fun setButtonBackgroundTint(button: Button?, bgColor: Int?) {
        if (bgColor != null) {
            val bgColor = ColorStateList.valueOf(bgColor)
            button?.setBackgroundTintList(bgColor)
        }
    }

    /**
     * The value is truncated to whole pixels, so 12.7 becomes 12, and left and right padding are
     * reset to 0.
     */
    private fun setLayoutVerticalPadding(layout: ViewGroup?, padding: Float?) {
        if (padding != null) {
            val paddingPixels = padding

            // set the same padding to the top and the bottom
            layout?.setPadding(0, paddingPixels.toInt(), 0, paddingPixels.toInt())
        }
    }

    /**
     * For example, 5 stored ads with nrOfAds 3 drop the first 2; a list no larger than nrOfAds is
     * left as is.
     */
    fun removeOldAds() {
        var oldAdsCount = mNativeAd.size - nrOfAds

        if (mNativeAd.size > nrOfAds) {
            LogUtil.d(
                "NATIVE",
                "Yandex: Removing ${oldAdsCount} old ads: ${mNativeAd.size}, keeping ${nrOfAds} most recent ones"
            )

            // Remove oldest `oldAdsCount` from start
            repeat(oldAdsCount) {
                mNativeAd.removeAt(0)
            }
        }
    }

    override fun load(key: String, loadIndex: Int, ad: NativeAdDTO?, callBack: NativeAdListener) {

        this.callBack = callBack
        adInfo = AdInfo(
            ad?.mode ?: "",
            slot = ad?.slot ?: "", loadIndex = loadIndex
        )

        // Until the SDK is initialized, this call only initializes it and reports
        // onMobileAdsInitialized; no ads are requested.
        if (!YandexStatus.isInitialized()) {

            CoroutineScope(Dispatchers.IO).launch {

                // Start the Mobile Ads SDK initialization on a thread in the IO dispatcher.
                // Initialize the Mobile Ads SDK.
                MobileAds.initialize(
                    activity
                ) {

                    this@YandexNativeAd.callBack?.onMobileAdsInitialized(adInfo!!)

                    // Setting the flag inside the completion callback means only loads made after
                    // this point take the request branch.
                    YandexStatus.setInitialization(true)

                    MobileAds.enableDebugErrorIndicator(false)
                }
            }
        } else {

            // ad must be non-null on this branch because its slot is read with !!.
            CoroutineScope(Dispatchers.Main).launch {

                this@YandexNativeAd.callBack?.onRequest(adInfo!!)

                nativeAdLoader = NativeBulkAdLoader(activity)
                checkNotNull(nativeAdLoader)

                nativeAdLoader!!.setNativeBulkAdLoadListener(
                    object : NativeBulkAdLoadListener {
                        override fun onAdsLoaded(nativeAds: List<YandexAd>) {
                            // Appending before trimming keeps older ads as a fallback until newer
                            // ones push them out.
                            mNativeAd.addAll(nativeAds)

                            removeOldAds()

                            LogUtil.d(
                                "NATIVE",
                                "onYandexAdsLoaded: ${mNativeAd.size} ads loaded for slot: ${ad?.slot}"
                            )
                            if (this@YandexNativeAd.callBack != null) {
                                this@YandexNativeAd.callBack?.onAdLoaded(adInfo!!)
                            }
                        }

                        override fun onAdsFailedToLoad(error: AdRequestError) {
                            // A failure is reported only when nothing is cached; with cached ads
                            // the listener gets onAdLoaded, so display continues from older ads.
                            if (mNativeAd.isEmpty() == true) {
                                this@YandexNativeAd.callBack?.onAdFailedToLoad(adInfo!!, error.code.toString(), error.description)

                                LogUtil.d("NATIVE", "onYandexAdsFailed: For slot: ${ad?.slot}")
                                return
                            } else {

                                LogUtil.d(
                                    "NATIVE",
                                    "onYandexAdsFailed: ${mNativeAd.size} old ads loaded for slot: ${ad?.slot}"
                                )
                                if (this@YandexNativeAd.callBack != null) {
                                    this@YandexNativeAd.callBack?.onAdLoaded(adInfo!!)
                                }
                            }
                        }
                    }
                )

                val requestConfiguration =
                    NativeAdRequestConfiguration.Builder(ad!!.slot).build()

                nativeAdLoader!!.loadAds(requestConfiguration, nrOfAds)

            }
        }
    }


    /**
     * Requires a non-empty list. A known position gets its recorded ad again; a new position takes
     * the ad at currentIndex, wrapping to 0 past the end. Afterwards currentIndex advances, unless
     * the timer is on and less than 15000 ms have passed since the last advance.
     */
    fun getAd(isEnabledTimer: Boolean, position: Int): YandexAd {
        prevIndex = currentIndex
        var adIndex = 0

        // Проверяем, есть ли сохранённый индекс для данной позиции
        if (position != -1 && positionAdMap.containsKey(position)) {
            adIndex = positionAdMap[position]!!
            currentIndex = adIndex
        } else {
            // Если индекса нет, используем текущий и обновляем маппинг
            if (currentIndex >= mNativeAd.size) {
                currentIndex = 0
            }
            adIndex = currentIndex
            // Position -1 is stored here too but is never looked up, so it always takes the
            // rotating index.
            positionAdMap[position] = adIndex
        }

        val ad = mNativeAd[adIndex]

        // Проверка таймера
        if (isEnabledTimer) {
            val currentTime = System.currentTimeMillis()
            // Example: after an advance at t=0, a call at t=5000 returns the ad without advancing,
            // while one at t=16000 advances and resets the timestamp. A timestamp of 0 makes the
            // first timed call advance.
            if (lastShowTimestamp != 0L && (currentTime - lastShowTimestamp) < OOK_NATIVE_ADS_OLD_LOAD) {
                return ad
            }
            // Таймер истёк, переходим к следующей рекламе
            currentIndex++
            lastShowTimestamp = currentTime
        } else {
        // Если таймер не задействован, переходим к следующей рекламе
            currentIndex++
        }

        return ad

    }


    override fun isAlreadyLoaded(): Boolean {
        return mNativeAd.isNotEmpty()
    }

    override fun areAlreadyDisplayedAllAds(): Boolean {
        // With 3 ads, currentIndex 2 gives true, while 3 (before getAd wraps it) gives false.
        if (currentIndex == mNativeAd.size-1) {
            return true
        }
        return false
    }


    override fun updateActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Per instance, unlike the companion state: maps a list position to the ad index first shown
     * there. Entries are never cleared in this class.
     */
    private val positionAdMap = mutableMapOf<Int, Int>()


    override fun showAd(adView: FrameLayout?,
                        ookNativeOptions: OOKNativeOptions?,
                        isEnableTimer: Boolean,
                        position: Int,
                        onShow: ((Boolean) -> Unit)?) { }

    companion object {

        /**
         * Companion state is shared by every YandexNativeAd instance, so all slots draw from one
         * list and one rotation.
         */
        val mNativeAd: MutableList<YandexAd> = mutableListOf()
        private const val OOK_NATIVE_ADS_OLD_LOAD: Long = 15000
        private var lastShowTimestamp: Long = 0 // время последнего показа
        private var currentIndex: Int = 0 // текущий индекс рекламы
        private var prevIndex: Int = 0
    }



}
