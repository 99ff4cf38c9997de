/*
 * Holds one reel that Android components can pass as a Parcelable, and builds its media URLs from
 * an encrypted image name. Each URL method decrypts the name with DecryptionUtils and gives it to
 * StorageUtil, either whole or with its extension swapped. Reels come from the primary
 * constructor, from a Parcel, or in bulk from Postcard lists.
 */
package ru.alnenor.pozdravleniya.app.core.models.reels.reels

import android.os.Parcel
import android.os.Parcelable
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil

data class Reel(
    val id: Int?,
    // Encrypted file name; decrypted before building the media URLs
    private val image: String?,
    val fullSlug: String?,
    val categoryFullSlug: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and a null string comes back
     * as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    fun bigVideoUrl(): String {
        return StorageUtil.getReelsVideoUri(DecryptionUtils.decryptAES(image))
    }

    fun smallImageUrl(): String {
        // Cuts the decrypted name at its last dot, so "clip.mp4" becomes "clip" and the URL ends
        // in "clip.jpg"; the name must contain a dot.
        val name = DecryptionUtils.decryptAES(image)?.let { it.substring(0, it.lastIndexOf(".")) }
        return StorageUtil.getThumbsPath() + name + ".jpg"
    }

    fun thumbUrl(): String {
        // Swaps the extension the same way as smallImageUrl, but builds a .webp name and passes it
        // to the reels thumbs location.
        val name = DecryptionUtils.decryptAES(image)?.let { it.substring(0, it.lastIndexOf(".")) }
        return StorageUtil.getReelsThumbsUri("$name.webp")
    }

    fun thumbVideoUrl(): String {
        return StorageUtil.getThumbReelsVideoUri(DecryptionUtils.decryptAES(image))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(image)
        parcel.writeString(fullSlug)
        parcel.writeString(categoryFullSlug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reel> {
        @JvmStatic
        fun convertPostcardsToReels(postcardReels: List<Postcard>): ArrayList<Reel> {
            val reels = ArrayList<Reel>()
            // Keeps the postcards in their order, and each Postcard's fullId becomes the reel's
            // fullSlug.
            for (postcard in postcardReels) {
                reels.add(
                    Reel(
                        postcard.id,
                        postcard.image,
                        postcard.fullId,
                        postcard.categoryFullSlug
                    )
                )
            }
            return reels
        }

        override fun createFromParcel(parcel: Parcel): Reel {
            return Reel(parcel)
        }

        override fun newArray(size: Int): Array<Reel?> {
            return arrayOfNulls(size)
        }
    }
}
