/*
 * Shows one category as a card with its short title and an animated WebP preview. The preview is
 * loaded through ImageLoader, with a ThumbView grouping the progress, error, image and shadow
 * views. A tap logs the card position and slug under two event names and forwards the category to
 * the callback. Further taps are then ignored for 1500 ms.
 */
package ru.alnenor.pozdravleniya.app.screens.home.reels

import android.os.Handler
import android.os.Looper

import ru.alnenor.app.databinding.ReelsSliderItemBinding
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder
import ru.alnenor.pozdravleniya.app.core.ui.ThumbView
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader
import ru.alnenor.pozdravleniya.app.screens.categories.items.CategoryItem

class ReelsSliderVH(private val binding: ReelsSliderItemBinding,
                    private val callback: HomeReelsSliderCallback,
                    private val logService: ActivityLogService,
                    private val imageLoader: ImageLoader) : BaseViewHolder<CategoryItem>(binding.root) {

    /**
     * A per-holder gate that drops repeated taps until the delayed reset on the main looper sets
     * it back to true.
     */
    private var isClickEnabled = true

    override fun bind(data: CategoryItem) {
        val category = data.data
        val gifAsAnimatedWebpUrl = category.media.gifAsAnimatedWebpUrl
        val view = ThumbView(binding.progressBarReelCategory, binding.errorIcon, binding.categoryImage, binding.shadowView)
        binding.categoryTitle.text = category.shortTitle
        imageLoader.loadGifAsAnimatedWebP(gifAsAnimatedWebpUrl, gifAsAnimatedWebpUrl, view, binding.categoryImage, "reelsSliderVH", intArrayOf(0))
        binding.root.setOnClickListener {
            if (isClickEnabled) {
                isClickEnabled = false
                val params = HashMap<String, Any>()
                // layoutPosition is read when the tap happens, not at bind time, so it gives the
                // card's place in the list at that moment.
                params["position"] = layoutPosition
                params["category"] = category.fullSlug
                params["fullSlug"] = category.fullSlug
                logService.logToRemoteProviders("sliderVideoPostcard", params)
                logService.logToRemoteProviders("openContent", params)
                callback.onReelsCategoryClick(category)
                // Включаем клик через 1500 миллисекунд
                Handler(Looper.getMainLooper()).postDelayed({
                    isClickEnabled = true
                }, 1500)
            }
        }
    }
}
