package com.norbeza.group.android.sdk.ads.networks.ook.banner.utils

import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions

/**
 * Set up your own Ad load options
 */
data class OOKBannerAdOptions(
    val ads: List<BannerAdDTO>? = listOf(),
    /**
     * Background color
     */
    val backgroundColor: String = "#ffffff",
    val placeholderImage: Int = R.drawable.ic_placeholder,
    /**
     * Detailed output of logs in debugging
     */
    val isEnabledVerboseLogging: Boolean = false,
    /**
     * Enable advertising tests
     */
    val adTestingMode: Boolean = false,
    /**
     * Ad Events Listener
     */
    val adListener: BannerAdListener? = null,
    /**
     * Enabling anonymous user ID (GOOGLE)
     */
    val isEnabledGdpr: Boolean = false,
    /**
     * Ads debugger  (GOOGLE)
     */
    val isEnabledAdDebugger: Boolean = false,
    val customBannerOptions: CustomBannerOptions? = null
)
