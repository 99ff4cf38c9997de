/*
 * Parcelable feed ad settings: the constructor values cross a parcel, but the attached live ad
 * object does not.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAd
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedAdDTO (
    val mode: String,
    val slot: String,
    val clientId: String,
    val properties: String? = null,
    private val adHeight:Int? = null,
):Parcelable{
    /**
     * Null again after unparceling, and ignored by equals, hashCode and copy.
     */
    @IgnoredOnParcel
    var instance: FeedAd?=null
}
