/*
 * Carries the optional button colours and the required app language for a custom banner.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers

data class CustomBannerOptions(
    val btnTextColor: String? = null,
    val btnBackgroundColor: String? = null,
    val appLanguage: String,
)
