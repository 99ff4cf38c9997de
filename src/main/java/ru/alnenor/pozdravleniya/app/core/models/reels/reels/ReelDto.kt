/*
 * Describes one reel entry from a reels response, with flags for its media types.
 */
package ru.alnenor.pozdravleniya.app.core.models.reels.reels

data class ReelDto (
    val id : Int,
    val categoryId : Int,
    val categoryFullSlug: String,
    val fullSlug : String,
    val title : String,
    val image : String,
    val videoLink : String,
    val posterImage : String,
    val androidExt: String,
    val hasMp4: Boolean,
    val hasGif: Boolean
) {
    /**
     * An item with a GIF is never treated as a reel, even if it has an MP4.
     */
    fun isReel(): Boolean {
        return hasMp4 && !hasGif
    }
}
