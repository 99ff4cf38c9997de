/*
 * Carries a teaser ad's mode, slot, client id, optional properties and optional height across
 * Parcel boundaries. writeToParcel and CREATOR must write and read the fields in the same order,
 * and the nullable height is encoded as a presence flag followed by its value.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAd

data class TeaserAdDTO(
    val mode: String,
    val slot: String,
    val clientId: String,
    val properties: String? = null,
    private val adHeight: Int? = null

) : Parcelable {

    /**
     * Because this is declared in the body, it is left out of equals, hashCode, copy and the
     * parcel, so an unparceled copy has it null.
     */
    var instance: TeaserAd? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode)
        dest.writeString(slot)
        dest.writeString(clientId)
        dest.writeString(properties)
        // A height of 250 is written as 1 then 250, and a null height as a single 0.
        adHeight?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeaserAdDTO> {

            // adHeight is preceded by a presence flag: 0 means null
            override fun createFromParcel(source: Parcel): TeaserAdDTO = TeaserAdDTO(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<TeaserAdDTO?> = arrayOfNulls(size)
        }
    }

}
