/*
 * Parcelable native ad settings, including an optional height that is private but still written to
 * the parcel.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeAdDTO (
    val mode: String,
    val slot: String,
    val clientId: String,
    val properties: String? = null,
    private val adHeight:Int? = null,
):Parcelable{
    /**
     * Skipped by parceling and by the data-class equals, hashCode and copy.
     */
    @IgnoredOnParcel
    var instance: NativeAd?=null
}
