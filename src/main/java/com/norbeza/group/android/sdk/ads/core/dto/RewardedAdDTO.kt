/*
 * Parcelable rewarded ad settings that carry a live ad object typed by the common rewarded
 * interface.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardedAdDTO (
    val mode: String,
    val slot: String,
    val clientId: String,
    val properties: String?
):Parcelable{
    /**
     * Left out of the parcel and of equality, so copies and unparceled objects start with null.
     */
    @IgnoredOnParcel
    var instance: CommonRewardedAdInterface?=null
}
