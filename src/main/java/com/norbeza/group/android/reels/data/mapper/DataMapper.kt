/*
 * Turns a reels response into a list of Reel, keeping only postcards for which isReel is true and
 * decrypting image and both slugs.
 */
package com.norbeza.group.android.reels.data.mapper

import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.ReelsResponse
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils

internal fun ReelsResponse.toReelsData(): List<Reel> {
    val data = mutableListOf<Reel>()

    val postcards = this.data.postcards

    // Each qualifying postcard is appended in input order, and the others are skipped.
    postcards.map {
        if (it.isReel()) {
            data.add(
                Reel(
                    id = it.id,
                    image = DecryptionUtils.decryptAES(it.image),
                    fullSlug = DecryptionUtils.decryptAES(it.fullSlug),
                    categoryFullSlug = DecryptionUtils.decryptAES(it.categoryFullSlug)
                )
            )
        }
    }
    // Empty when no postcard qualifies.
    return data
}
