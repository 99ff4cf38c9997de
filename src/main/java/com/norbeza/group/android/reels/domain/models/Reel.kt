/*
 * Describes one reel video and turns its encrypted image name into storage URLs for the full
 * video, the small video, the webp thumbnail and the jpg image. The image name stays encrypted in
 * the object and is decrypted on every URL call. The Parcelable members carry the reel across
 * components, and the companion maps postcards to reels.
 */
package com.norbeza.group.android.reels.domain.models

import android.os.Parcel
import android.os.Parcelable
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil

data class Reel(val id: Int?, private val image: String?, val fullSlug: String?, val categoryFullSlug: String?): Parcelable {

    /**
     * The id is read with readValue so that a null id survives; null strings come back as empty
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()?: "",
        parcel.readString()?: "",
        parcel.readString()?: "",
    )

    fun bigVideoUrl(): String {
        return StorageUtil.getReelsVideoUri(DecryptionUtils.decryptAES(image))
    }

    fun thumbVideoUrl(): String {
        return StorageUtil.getThumbReelsVideoUri(DecryptionUtils.decryptAES(image))
    }

    fun thumbUrl(): String {
        // Drops the last extension of the decrypted name and adds .webp, so clip.mp4 becomes
        // clip.webp. The decrypted name must contain a dot.
        val fileName = DecryptionUtils.decryptAES(image)?.let { it.substring(0, it.lastIndexOf(".")) }
        val webpSuffix = ".webp"
        val thumbPath = fileName.plus(webpSuffix)
        return StorageUtil.getReelsThumbsUri(thumbPath)
    }

    fun smallImageUrl(): String {
        val thumbSuffix = ".jpg"
        val fileName = DecryptionUtils.decryptAES(image)?.let { it.substring(0, it.lastIndexOf(".")) }
        val fileNamePath = fileName.plus(thumbSuffix)
        // Unlike the other URLs, this one is built by plain concatenation onto the thumbs path
        // rather than through a StorageUtil URI method.
        return StorageUtil.getThumbsPath() + fileNamePath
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
        override fun createFromParcel(parcel: Parcel): Reel {
            return Reel(parcel)
        }

        override fun newArray(size: Int): Array<Reel?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun convertPostcardsToReels(postcardReels: List<Postcard>):ArrayList<Reel> {
            val reels = ArrayList<Reel>()
            for (i in postcardReels) {
                // The postcard's fullId becomes the reel's fullSlug.
                reels.add(Reel(i.id, i.image, i.fullId, i.categoryFullSlug))
            }
            return reels
        }

    }
}
