/*
 * Holds a category shown alongside reels and lets it pass between Android components as a
 * Parcelable. The companion builds these from postcard categories: it decrypts their slugs with
 * DecryptionUtils.decryptAES and keeps the short title unchanged.
 */
package com.norbeza.group.android.reels.domain.models

import android.os.Parcel
import android.os.Parcelable
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils

data class CategoryReel(val title: String, val fullSlug: String, val linkedFullSlugCategory: String): Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them. A null read becomes an
     * empty string, so nulls do not survive a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?: "",
        parcel.readString()?: "",
        parcel.readString()?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(fullSlug)
        parcel.writeString(linkedFullSlugCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryReel> {
        override fun createFromParcel(parcel: Parcel): CategoryReel {
            return CategoryReel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryReel?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun convertPostcardCategoryToReelCategory(postcardCategory: List<Category>?):ArrayList<CategoryReel> {
            val categoryReels = ArrayList<CategoryReel>()
            postcardCategory?.forEach {
                var title = it.shortTitle
                var fullSlug = DecryptionUtils.decryptAES(it.fullSlug)
                var linkedFullSlugCategory = DecryptionUtils.decryptAES(it.linkedCategory)
                categoryReels.add(CategoryReel(title, fullSlug, linkedFullSlugCategory))
            }
            return categoryReels
        }
    }
}
