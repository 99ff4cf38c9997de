/*
 * Feeds the horizontal reels list with category cards. setCategories rebuilds the shared list from
 * scratch, keeping only categories whose image passes the StringUtil.isNotNullOrEmpty check, and
 * then refreshes every row. Each bound row wraps its category in a CategoryItem and hands it to a
 * ReelsSliderVH. The callback, image loader and log service given to this adapter are passed on
 * unchanged to every holder it creates.
 */
package ru.alnenor.pozdravleniya.app.screens.home.reels

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.alnenor.app.databinding.ReelsSliderItemBinding
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil
import ru.alnenor.pozdravleniya.app.screens.categories.items.CategoryItem

class HomeReelsSliderAdapter(private val callback: HomeReelsSliderCallback,
                             private val imageLoader: ImageLoader,
                             private val logService: ActivityLogService)
    : RecyclerView.Adapter<BaseViewHolder<CategoryItem>>() {

    val categories: MutableList<Category> = ArrayList()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryItem>, position: Int) {
        holder.bind(CategoryItem(categories[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CategoryItem> {
        val binding = ReelsSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReelsSliderVH(binding, callback, logService, imageLoader)
    }

    fun setCategories(categories: List<Category>) {
        this.categories.clear()
        for (category in categories) {
            // Categories without an image are dropped here, so row positions and the item count
            // refer only to the categories that were kept.
            if (StringUtil.isNotNullOrEmpty(category.image)) {
                this.categories.add(category)
            }
        }
        // A full refresh is used because the whole list has been replaced.
        notifyDataSetChanged()
    }
}
