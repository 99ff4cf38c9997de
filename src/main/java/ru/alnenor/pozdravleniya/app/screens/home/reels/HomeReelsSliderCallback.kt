/*
 * Receives the category whose reels card was tapped, after ReelsSliderVH has logged the tap.
 */
package ru.alnenor.pozdravleniya.app.screens.home.reels

import ru.alnenor.pozdravleniya.app.core.models.category.Category

interface HomeReelsSliderCallback {
    fun onReelsCategoryClick(category: Category)
}
