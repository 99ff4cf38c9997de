/*
 * Parcelable settings for a custom interstitial: header title, button text and colours, app
 * language, a mutable ads flag and an optional auto-close delay.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomInterstitialOptions(
    val headerTitle: String,
    var enableDisableAdsInCustomAd: Boolean,
    val disableAdBtnTitle: String? = null,
    val btnTextColor: String? = null,
    val btnColor: String? = null,
    val appLanguage: String,
    var autoCloseAfterMs: Long? = null
) : Parcelable
