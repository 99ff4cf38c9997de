/*
 * Holds the category list (null until set), a loading flag and an error message.
 */
package com.norbeza.group.android.reels.ui.categories

import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel

data class ScreenState(
    val data: List<CategoryReel>? = null,
    val loading: Boolean = false,
    val error: String? = null
)
