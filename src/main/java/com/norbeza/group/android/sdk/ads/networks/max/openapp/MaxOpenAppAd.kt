/*
 * Wraps the AppLovin MAX app-open ad behind the OpenAppAd interface. load does one of two things:
 * it starts SDK initialization and returns, or, once MaxStatus reports the SDK ready, it builds a
 * MaxAppOpenAd on the main thread, attaches a listener that forwards each MAX event to the
 * caller's OpenAppAdListener, and requests the ad. The appOpenAd field links the two calls: show
 * displays whatever load last created.
 */
package com.norbeza.group.android.sdk.ads.networks.max.openapp

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAd
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxAdHelper
import com.norbeza.group.android.sdk.ads.networks.max.helpers.MaxInitOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The four flags are used only to build MaxInitOptions when the SDK is not yet initialized.
 */
class MaxOpenAppAd(
    private val activity: Activity,
    private val isEnabledVerboseLogging: Boolean,
    private val adTestingMode: Boolean,
    private val isEnabledGdpr: Boolean,
    private val isEnabledAdDebugger: Boolean,
) : OpenAppAd {

    /**
     * Written by load and read by show. Each load after initialization replaces it with a new
     * instance.
     */
    private var appOpenAd: MaxAppOpenAd? = null

    override fun load(key: String, loadIndex: Int, ad: OpenAppAdDTO?, callBack: OpenAppAdListener) {
        // A null ad still yields an AdInfo, with mode and slot set to empty strings.
        val adInfo = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)

        val instance = MaxAdHelper.getInstance()
        // When the SDK is not initialized, initialization runs on IO after a 500 ms delay and load
        // returns at once. No ad is requested and no callback fires, so the caller must call load
        // again after initialization.
        if (!MaxStatus.isAlreadyInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(500L)
                val options =
                    MaxInitOptions(
                        isEnabledVerboseLogging = isEnabledVerboseLogging,
                        adTestingMode = adTestingMode,
                        isEnabledGdpr = isEnabledGdpr,
                        isEnabledAdDebugger = isEnabledAdDebugger
                    )

                instance.init(
                    activity,
                    maxInitOptions = options,
                ) {
                }
            }
            return
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // If ad is null, nothing happens and no callback fires.
                ad?.let { adsInfo ->

                    appOpenAd = MaxAppOpenAd(adsInfo.slot)

                    // onRequest fires before the listener is attached and before loadAd.
                    callBack.onRequest(adInfo)

                    appOpenAd!!.run {
                        setListener(object : MaxAdListener {
                            override fun onAdLoaded(ad: MaxAd) {
                                callBack.onAdLoaded(adInfo)
                            }

                            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                                // The error code is always "-1"; only the message comes from
                                // MaxError.
                                callBack.onAdFailedToLoad(adInfo, "-1", error.message)
                            }

                            override fun onAdDisplayed(ad: MaxAd) {
                                // adInfo is one object shared by all callbacks, so onAdClicked and
                                // onAdDismissed, when they follow a display, also see this network
                                // name.
                                adInfo.mediationMode = ad.networkName
                                callBack.onAdShown(adInfo)
                            }

                            override fun onAdHidden(ad: MaxAd) {
                                callBack.onAdDismissed(adInfo)
                            }

                            override fun onAdClicked(ad: MaxAd) {
                                callBack.onAdClicked(adInfo)
                            }

                            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                                callBack.onAdFailedToShow(adInfo, "-1", error.message)
                            }
                        })
                    }

                    appOpenAd?.run {
                        loadAd()
                    }
                }
            }
        }
    }

    override fun show() {
        // Nothing happens if no ad has been created yet. Readiness is not checked before showAd.
        CoroutineScope(Dispatchers.Main).launch {
            appOpenAd?.run {
                showAd()
            }
        }
    }
}
