/*
 * RecyclerView adapter for the home screen, built on PostcardsAdapter and its shared items list.
 * onCreateViewHolder turns ViewType ordinals into view holders, and any type it does not list
 * becomes a postcard cell. The fixed rows sit at the top in a set order: header at 0, category
 * slider at 1, and reels at 1 or 2, depending on the "show_home_slider" remote config flag. The
 * fragment must implement both callback interfaces, because the constructor casts it to each.
 */
package ru.alnenor.pozdravleniya.app.screens.home

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import ru.alnenor.app.databinding.EmptyRowItemBinding
import ru.alnenor.app.databinding.HomeReelsSliderItemBinding
import ru.alnenor.app.databinding.HomeSliderItemBinding
import ru.alnenor.app.databinding.HomeToolbarItemBinding
import ru.alnenor.app.databinding.OtherPostcardsHeaderBinding
import ru.alnenor.app.databinding.PostcardItemBinding
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter
import ru.alnenor.pozdravleniya.app.common.ui.postcards.viewitems.EmptySpaceVH
import ru.alnenor.pozdravleniya.app.core.databinding.TeaserAdBinding
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdVH
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.OtherHeaderVH
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback
import ru.alnenor.pozdravleniya.app.screens.home.items.HeaderItem
import ru.alnenor.pozdravleniya.app.screens.home.items.ReelsItem
import ru.alnenor.pozdravleniya.app.screens.home.items.SliderItem
import ru.alnenor.pozdravleniya.app.screens.home.reels.HomeReelsSliderAdapter
import ru.alnenor.pozdravleniya.app.screens.home.reels.HomeReelsSliderVH

class HomeAdapter(fragment: HomeFragment,
                  private val homeCategoriesAdapter: HomeCategoriesAdapter,
                  private val imageLoader: ImageLoader,
                  private val logService: ActivityLogService,
                  private val mActivity: Context,
                  private val related: Boolean,
                  private val frcService: RemoteConfigService,
                  private val executorService: ScheduleExecutorService,
                  private val homeReelsSliderAdapter: HomeReelsSliderAdapter,
                  private val teaserAdService: TeaserAdService) :
    PostcardsAdapter(teaserAdService, fragment.activity as Activity?) {

    /**
     * If the fragment does not implement HeaderCallback or the similar-postcards callback, these
     * casts throw ClassCastException during construction.
     */
    private val headerCallback: HeaderCallback = fragment as HeaderCallback
    private val detailCallback: PostcardDetailsSimilarPostcardsCallback = fragment as PostcardDetailsSimilarPostcardsCallback
    /**
     * The column count is worked out once from the context and then used to give teaser ads and
     * postcards the same cell height.
     */
    private val columnNumber: Int = SizingUtility.calculateNoOfColumns(mActivity)

    fun addHeaderItem() {
        // An existing header at position 0 is replaced rather than duplicated. No notify call is
        // made here, so the caller has to refresh the list.
        if (items.isNotEmpty() && items[0].viewType == ViewType.HEADER) {
            items.removeAt(0)
        }
        items.add(0, HeaderItem())
    }

    /**
     * Each read goes through to the reels slider adapter's categories property.
     */
    val reelsCategories: MutableList<Category>
        get() = homeReelsSliderAdapter.categories

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is compared against ViewType ordinals, so the item view types must be those
        // ordinals.
        if (ViewType.HEADER.ordinal == viewType) {
            val homeToolbarItemBinding = HomeToolbarItemBinding.inflate(layoutInflater, parent, false)
            return HomeHeaderVH(homeToolbarItemBinding,imageLoader, headerCallback)
        } else if (ViewType.HOME_SLIDER.ordinal == viewType) {
            val homeSliderBinding = HomeSliderItemBinding.inflate(layoutInflater, parent, false)
            return HomeSliderViewHolder(homeSliderBinding, headerCallback, homeCategoriesAdapter,frcService)

        } else if (ViewType.HOME_REELS_SLIDER.ordinal == viewType) {
            val homeReelsSliderBinding = HomeReelsSliderItemBinding.inflate(layoutInflater, parent, false)

            return HomeReelsSliderVH(homeReelsSliderBinding,
                homeReelsSliderAdapter,
                mActivity,
                logService, headerCallback)
        } else if (ViewType.TEASER_AD.ordinal == viewType) {
            val teaserAdBinding = TeaserAdBinding.inflate(layoutInflater, parent, false)
            // Teaser ads get the postcard cell height so that they line up in the grid.
            SizingUtility.setHeightPostcard(parent, teaserAdBinding.root, columnNumber)
            return TeaserAdVH(teaserAdBinding,teaserAdService)
        } else if (ViewType.EMPTY_SPACE.ordinal == viewType) {
            val emptyRowItemBinding = EmptyRowItemBinding.inflate(layoutInflater, parent, false)
            return EmptySpaceVH(emptyRowItemBinding)
        } else if (ViewType.OTHER.ordinal == viewType) {
            val otherPostcardsHeaderBinding = OtherPostcardsHeaderBinding.inflate(layoutInflater, parent, false)
            return OtherHeaderVH(otherPostcardsHeaderBinding, mActivity)
        }  else {
            // Every view type not matched above falls through to a postcard cell.
            val postcardItemBinding = PostcardItemBinding.inflate(layoutInflater, parent, false)
            SizingUtility.setHeightPostcard(parent, postcardItemBinding.root, columnNumber)
            return PostcardViewHolder(postcardItemBinding, detailCallback, imageLoader, related, logService, executorService)
        }
    }

    fun setHomeReelsSliderData(data: List<Category>?) {
        // With the slider shown, the rows are header 0, slider 1 and reels 2. With it hidden, the
        // reels row takes position 1.
        val index = if (frcService.allowAction("show_home_slider")) 2 else 1
        // A replacement happens only when the row already at that position is a reels row, so
        // calling this again swaps the row instead of adding a second one.
        val replaced = items.size > index && items[index].viewType == ViewType.HOME_REELS_SLIDER
        if (replaced) {
            items.removeAt(index)
        }
        // If the list is too short, the reels row is appended. For example, index 2 with only a
        // header (size 1) adds it at position 1, and the notify below reports minOf(2, 1) = 1.
        if (items.size >= index) {
            items.add(index, ReelsItem(data))
        } else {
            items.add(ReelsItem(data))
        }
        // A replaced row is a change; a new row is an insert, at the end when it was appended.
        if (replaced) notifyItemChanged(index) else notifyItemInserted(minOf(index, items.size - 1))
    }

    fun setHomeSliderData(data: List<Category>?) {
        // The slider is always placed directly after the header at position 1. A null data list
        // becomes an empty list.
        val index = 1
        if (items.size > index && items[index].viewType == ViewType.HOME_SLIDER) {
            items.removeAt(index)
        }
        // On an empty list, add(1, …) would throw IndexOutOfBoundsException, so the slider goes in
        // at position 0 instead.
        if (items.isEmpty()) {
            items.add(SliderItem(data ?: mutableListOf()))
        } else {
            items.add(index, SliderItem(data ?: mutableListOf()))
        }
        // The whole list is refreshed here, unlike the targeted notifications used for the reels
        // row.
        notifyDataSetChanged()
    }
}
