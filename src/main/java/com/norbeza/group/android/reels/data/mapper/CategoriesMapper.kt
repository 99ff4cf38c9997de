/*
 * Turns a categories response into CategoryReel items, dropping entries with a null image and
 * decrypting both slugs with DecryptionUtils.decryptAES.
 */
package com.norbeza.group.android.reels.data.mapper

import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoriesResponse
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils

internal fun CategoriesResponse.toCategoriesData(): List<CategoryReel> {
    return data.filter {
        it.image != null
    }.map {
        // A null decrypted linked slug becomes an empty string, while fullSlug keeps whatever
        // decryptAES returns.
        CategoryReel(
            title = it.shortTitle,
            fullSlug = DecryptionUtils.decryptAES(it.fullSlug),
            linkedFullSlugCategory = DecryptionUtils.decryptAES(it.linkedFullSlugCategory) ?: ""
        )
    }
}
