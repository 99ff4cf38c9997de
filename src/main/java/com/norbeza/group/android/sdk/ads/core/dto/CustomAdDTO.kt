package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * One custom (house) ad of the app's own config, as the app serializes it into the slot
 * properties (see [CustomAdsDTO]).
 */
data class CustomAdDTO(
    val id: Int? = null,
    val appId: String? = null,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val btnTitle: String? = null,
    val bgImgLink: String? = null,
    val iconImgLink: String? = null
) : Parcelable {

    /** The picture of a native custom ad is its background image. */
    val image: String?
        get() = bgImgLink

    // The texts arrive already translated into the app language by the config request.
    fun getTitleByLanguage(language: String?): String = title.orEmpty()

    fun getDescriptionByLanguage(language: String?): String = description.orEmpty()

    fun getBtnTitleByLanguage(language: String?): String = btnTitle.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(appId)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(btnTitle)
        parcel.writeString(bgImgLink)
        parcel.writeString(iconImgLink)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAdDTO> = object : Parcelable.Creator<CustomAdDTO> {
            override fun createFromParcel(parcel: Parcel): CustomAdDTO = CustomAdDTO(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<CustomAdDTO?> = arrayOfNulls(size)
        }
    }
}
