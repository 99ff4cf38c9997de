package ru.alnenor.pozdravleniya.app.core.models.category

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils

/**
 * A category with its sub-categories (the tags above a category's postcards). The slug comes
 * encrypted and is decrypted on read.
 */
class CategoryChild(
    val title: String? = null,
    val shortTitle: String? = null,
    fullSlug: String? = null,
    val children: List<CategoryChild> = emptyList()
) {
    val fullSlug: String? = fullSlug
        get() = DecryptionUtils.decryptAES(field)
}
