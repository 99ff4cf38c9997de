/*
 * Carries banner ad settings through an Android Parcel, writing the fields in a fixed order that
 * CREATOR reads back in the same order. The optional height travels as a presence flag plus value.
 * Facebook mode falls back to a height of 50.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.constants.AdMode
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd

data class BannerAdDTO(
    val mode: String,
    val slot: String,
    val clientId: String,
    val properties: String? = null,
    private val adHeight: Int? = null
) : Parcelable {
    /**
     * Not written to the parcel and not a constructor property, so a rebuilt copy starts with a
     * null instance.
     */
    var instance: BannerAd? = null

    /**
     * For example, mode "facebook" with no height yields 50, while any other mode yields null.
     */
    fun getSafeAdHeight(): Int? = when (mode) {
        AdMode.FACEBOOK.key() -> adHeight ?: 50
        else -> adHeight
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(slot)
        parcel.writeString(clientId)
        parcel.writeString(properties)
        // Presence flag followed by the value
        if (adHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adHeight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAdDTO> = object : Parcelable.Creator<BannerAdDTO> {
            override fun createFromParcel(parcel: Parcel): BannerAdDTO {
                // Reads in write order: the first three strings must be non-null or !! throws, and
                // the height is read only when the flag is nonzero.
                return BannerAdDTO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BannerAdDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
