/*
 * Parcelable interstitial ad settings; only the four constructor values are written to a parcel.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterstitialAdDTO (
    val mode: String,
    val slot: String,
    val clientId: String,
    val properties: String?
):Parcelable{
    /**
     * Not parceled, so it reads null after a round trip.
     */
    @IgnoredOnParcel
    var instance: InterstitialAd?=null
}
