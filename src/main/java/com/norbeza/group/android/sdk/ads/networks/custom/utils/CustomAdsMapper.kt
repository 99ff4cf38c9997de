package com.norbeza.group.android.sdk.ads.networks.custom.utils

import com.google.gson.Gson
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdsDTO

/**
 * Reads the custom ads that the app wrote as JSON into a slot's properties ({"ads": [...]}).
 */
fun String.mapToListOfCustomBanners(): CustomAdsDTO =
    Gson().fromJson(this, CustomAdsDTO::class.java) ?: CustomAdsDTO()
