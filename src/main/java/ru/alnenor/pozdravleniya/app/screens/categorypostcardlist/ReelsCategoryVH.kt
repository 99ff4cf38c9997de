package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.norbeza.group.android.reels.ReelsActivity

import ru.alnenor.app.databinding.ReelCategoryItemBinding
import ru.alnenor.pozdravleniya.app.common.ui.PostcardAdapterInterface
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.models.category.Category
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder
import ru.alnenor.pozdravleniya.app.core.ui.ContentItem
import ru.alnenor.pozdravleniya.app.core.ui.ThumbView
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader

/**
 * Binds one reel thumbnail in a category list. A tap opens ReelsActivity with the reels from
 * allData, starting at the tapped one.
 */
class ReelsCategoryVH(
    private val binding: ReelCategoryItemBinding,
    private val activity: FragmentActivity,
    private val callBack: PostcardAdapterInterface?,
    private val category: Category?,
    private val allData: List<Postcard>,
    private val imageLoader: ImageLoader
) :
    BaseViewHolder<ContentItem>(binding.root) {

    /**
     * False from a launch until 1500 ms later, so a quick double tap cannot start ReelsActivity
     * twice.
     */
    private var isClickEnabled = true

    /**
     * Retrieves a list of reels from the given list of all postcards.
     *
     * This function filters the list of all postcards to include only those that are marked as reels.
     * It then rotates the list so that the specified `firstReel` comes first.
     *
     * @param firstReel The postcard that should become the starting point of the reel list.
     *
     * @return A list of postcards that are marked as reels, starting with the specified `firstReel`.
     */
    private fun getCategoryPostcardReels(firstReel: Postcard): List<Postcard> {
        // Non-reels are dropped, and the remaining reels keep their allData order.
        val postcardReels = allData.filter { it.isReel }.toMutableList()
        moveItemToFrontAndBack(postcardReels, firstReel)
        return postcardReels
    }

    /**
     * Retrieves the media file associated with the given postcard.
     *
     * This function extracts the `media` property from the provided `Postcard` object.
     * The media file typically contains information about the media content of the postcard,
     * such as image or video data.
     *
     * @param postcard The postcard from which the media file is to be retrieved.
     *
     * @return The `MediaFile` object associated with the provided postcard.
     */
    private fun getMedia(postcard: Postcard): MediaFile = postcard.media

    /**
     * Loads an image from the provided `MediaFile` using the image loader.
     *
     * The animated WebP uri and the static WebP uri of the `MediaFile` are handed to the `imageLoader`,
     * which shows the result in the reel thumb view.
     *
     * @param media The `MediaFile` containing the information needed to load the image.
     */
    private fun loadImage(media: MediaFile) {
        val reelImageView = ThumbView(
            binding.progressBar,
            binding.errorIcon,
            binding.postcardImageReel,
            binding.playIcon
        )
        // The one-element array lets the loader update the count in place. A new array per load
        // starts it at zero.
        val attemptBox = intArrayOf(0)
        imageLoader.loadGifAsAnimatedWebP(
            media.gifAsAnimatedWebpUri.toString(),
            media.getWebpMediaFileUri(false).toString(),
            reelImageView,
            binding.postcardImageReel,
            "category_reel",
            attemptBox
        )
    }

    /**
     * Rotates the list so that the first occurrence of a specified item comes first.
     *
     * This function searches for the specified `firstReel` in the given mutable list.
     * If found, it retrieves its index and then rearranges the list such that:
     * - All items before the `firstReel` are moved to the end of the list.
     * - The `firstReel` is moved to the front of the list.
     *
     * This is useful if you need to adjust the order of items, particularly in contexts like rotating lists.
     *
     * @param list The mutable list to be rotated.
     * @param firstReel The item that should end up at the front.
     */
    private fun moveItemToFrontAndBack(
        list: MutableList<Postcard>,
        firstReel: Postcard
    ) {
        // If firstReel is absent, indexOf gives -1 and the loop never runs. Example: [A,B,C,D]
        // with C becomes [C,D,A,B].
        val index = list.indexOf(firstReel)
        for (i in 0 until index) {
            list.add(list.removeAt(0))
        }
    }

    /**
     * Opens ReelsActivity with the selected postcard as the starting point.
     *
     * This function is responsible for launching the `ReelsActivity` when a postcard is selected.
     * It ensures that the method is called only when the click is enabled, then disables further clicks
     * temporarily to avoid accidental multiple invocations. The selected postcard is passed to
     * `ReelsActivity` along with the list of reels and the category information.
     *
     * @param postcard The postcard selected by the user for viewing in `ReelsActivity`.
     */
    private fun setSelectedPostcard(postcard: Postcard) {
        if (isClickEnabled) {
            isClickEnabled = false
            MainConfigs.setCurrentFragment("reels")
            val intent = Intent(activity, ReelsActivity::class.java)
            // The list is built at tap time from allData, so it reflects the data this holder was
            // created with.
            val reels = getCategoryPostcardReels(postcard)
            val bundle = Bundle()
            val handler = Handler(Looper.getMainLooper())
            bundle.run {
                putString("category_reels_full_slag", postcard.categoryFullSlug)
                // A null category sends an empty categories list rather than leaving the key out.
                putParcelableArrayList(
                    "categories_list",
                    CategoryReel.convertPostcardCategoryToReelCategory(
                        category?.let { listOf(it) }
                            ?: arrayListOf()
                    )
                )
                putString("start_point_reels", "CATEGORY")
                putParcelableArrayList(
                    "category_reels_list_key",
                    Reel.convertPostcardsToReels(reels)
                )
                // Sends the adapter's page minus one, so page 3 sends 2. With no callback or no
                // page, 1 is sent.
                putInt("category_reels_page", callBack?.page?.minus(1) ?: 1)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // Runs on the main looper, and the pending lambda keeps this holder referenced for
            // those 1500 ms.
            handler.postDelayed({ isClickEnabled = true }, 1500)
        }
    }

    private fun setupNumber(id: Int) {
        // The title is only ever shown here, never hidden. Without the flag, its visibility stays
        // as the layout or an earlier bind left it.
        if (MainConfigs.getDevBooleanAppConfigVal("enable_view_postcard_logs")) {
            binding.run {
                postcardTitle.visibility = View.VISIBLE
                postcardTitle.text = id.toString()
            }
        }
    }

    override fun bind(data: ContentItem) {
        // This is an unchecked cast: any item whose data is not a Postcard throws
        // ClassCastException.
        val postcard = data.data as Postcard
        val media = getMedia(postcard)
        // Shown before loading starts. The loader receives the progress bar through ThumbView.
        binding.progressBar.visibility = View.VISIBLE
        loadImage(media)
        binding.postcardImageReel.contentDescription = postcard.title
        binding.postcardImageReel.setOnClickListener { setSelectedPostcard(postcard) }
        // The error icon opens reels too, so a thumbnail that failed to load still responds to
        // taps.
        binding.errorIcon.setOnClickListener { setSelectedPostcard(postcard)}
        setupNumber(postcard.id)
    }
}
