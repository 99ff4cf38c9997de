/*
 * Describes one reel category with its id, two slugs, two titles, optional image and priority.
 */
package ru.alnenor.pozdravleniya.app.core.models.reels.categories

data class CategoryDto(
    val categoryId: Int,
    val fullSlug: String,
    val linkedFullSlugCategory: String?,
    val shortTitle: String,
    val title: String,
    val image: String?,
    val priority: Int
)
