/*
 * Parcelable open-app ad settings; properties has no default, so callers must pass it, even as
 * null.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAd
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenAppAdDTO (
    val mode: String,
    val slot: String,
    val clientId: String,
    val properties: String?
):Parcelable{

    /**
     * Lost when parceled, so it must be set again after unparceling.
     */
    @IgnoredOnParcel
    var instance: OpenAppAd?=null
}
