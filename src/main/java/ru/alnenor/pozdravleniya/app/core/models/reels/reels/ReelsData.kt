/*
 * One page of reels for a category, plus its total postcard and page counts.
 */
package ru.alnenor.pozdravleniya.app.core.models.reels.reels

import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryDto

data class ReelsData(
    val type: String,
    val categoryDto: CategoryDto,
    val postcards: List<ReelDto>,
    val totalPostcards: Int,
    val totalPages: Int
)
