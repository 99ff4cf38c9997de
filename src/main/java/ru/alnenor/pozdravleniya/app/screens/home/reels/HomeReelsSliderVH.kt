/*
 * Binds the home-screen reels section. A null category list shows an error banner and logs the
 * failure. Any other list hides the banner, sets the titles from translations, and fills and
 * attaches the injected HomeReelsSliderAdapter on a horizontal list. Because the adapter is passed
 * in rather than built here, every bind of this holder reuses the same adapter and replaces its
 * contents.
 */
package ru.alnenor.pozdravleniya.app.screens.home.reels

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ru.alnenor.app.databinding.HomeReelsSliderItemBinding
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil
import ru.alnenor.pozdravleniya.app.screens.home.HeaderCallback
import ru.alnenor.pozdravleniya.app.screens.home.items.ReelsItem

class HomeReelsSliderVH constructor(private val binding: HomeReelsSliderItemBinding,
                                    private val adapter: HomeReelsSliderAdapter,
                                    private val context: Context,
                                    private val logService: ActivityLogService,
                                    private val headerCallback: HeaderCallback) : BaseViewHolder<ReelsItem>(binding.root) {

    private fun setRecyclerView(categories: List<Category>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerHomeHeader.layoutManager = layoutManager
        // The categories are set before the adapter is attached, so the list's first layout
        // already uses the filtered data.
        adapter.setCategories(categories)
        binding.recyclerHomeHeader.adapter = adapter
    }

    private fun setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("otkritki", context), binding.whishTitle)
        StringUtil.setText(TranslatesUtil.translate("all_category_text", context), binding.allCategories)
        StringUtil.setText(TranslatesUtil.translate("video_postcards_error_title", context), binding.errorTitle)
        StringUtil.setText(TranslatesUtil.translate("video_postcards_error_desc", context), binding.errorDesc)
    }

    override fun bind(data: ReelsItem) {
        // Returning early skips the translations, the list and the all-categories listener, so
        // those views keep whatever an earlier bind set on them.
        if (data.data == null) {
            binding.errorBanner.visibility = View.VISIBLE
            logService.logToYandex("errorVideoNotAvailable")
            return
        }
        binding.errorBanner.visibility = View.GONE
        setTranslates()
        setRecyclerView(data.data)
        binding.allCategoriesContainer.setOnClickListener { headerCallback.goToCategoryList() }
    }
}
