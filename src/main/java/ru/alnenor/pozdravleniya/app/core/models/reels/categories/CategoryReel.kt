/*
 * Builds parcelable reel categories from postcard categories and moves them between Android
 * components through a Parcel. The companion object is both the converter and the Parcel creator.
 * Each instance carries only a title and two slugs. writeToParcel must write them in the same
 * order that the Parcel constructor reads them back.
 */
package ru.alnenor.pozdravleniya.app.core.models.reels.categories

import android.os.Parcel
import android.os.Parcelable
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils

data class CategoryReel(
    val title: String,
    val fullSlug: String,
    val linkedFullSlugCategory: String
) : Parcelable {
    /**
     * A null string read back becomes empty, so a restored instance never holds null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    companion object CREATOR : Parcelable.Creator<CategoryReel> {
        /**
         * Конвертирует категории открыток в категории рилсов,
         * расшифровывая слаги категории и связанной категории.
         */
        @JvmStatic
        fun convertPostcardCategoryToReelCategory(data: List<Category>?): ArrayList<CategoryReel> {
            val categories = ArrayList<CategoryReel>()
            // A null input list yields an empty list rather than an error.
            data?.forEach { category ->
                categories.add(
                    CategoryReel(
                        category.shortTitle,
                        DecryptionUtils.decryptAES(category.fullSlug),
                        DecryptionUtils.decryptAES(category.linkedCategory)
                    )
                )
            }
            return categories
        }

        override fun createFromParcel(parcel: Parcel): CategoryReel {
            return CategoryReel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryReel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(fullSlug)
        dest.writeString(linkedFullSlugCategory)
    }
}
