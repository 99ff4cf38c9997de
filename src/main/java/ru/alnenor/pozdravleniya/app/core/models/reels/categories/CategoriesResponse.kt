/*
 * Holds one reel categories reply: status, category list, message and errors.
 */
package ru.alnenor.pozdravleniya.app.core.models.reels.categories

data class CategoriesResponse(
    val status: String,
    val data: List<CategoryDto>,
    val message: String,
    val errors: List<String>
)
