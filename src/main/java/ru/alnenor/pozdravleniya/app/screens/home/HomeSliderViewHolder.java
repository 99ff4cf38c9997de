/*
 * Binds the home header slider: a two-span category list with a dots indicator, a title, and an
 * "all categories" link. bind shows the dots preview, enables auto-scroll, translates the title
 * once, and sizes the list. It then calls initRecycler, which wires a fresh scroll listener and
 * layout manager and sets the categories. setupLayoutVisibility then swaps between the loader and
 * the list depending on whether the data is empty. The header-dots and reels-slider remote flags
 * change the layout, the title and the link.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.alnenor.app.databinding.HomeSliderItemBinding;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.home.items.SliderItem;
import ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.EndlessRecyclerScrollListener;
import ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.ScrollSpeedStaggeredGridLayoutManager;

public class HomeSliderViewHolder extends BaseViewHolder<SliderItem> {
    private final HomeSliderItemBinding binding;
    private final HeaderCallback headerCallback;
    private final HomeCategoriesAdapter adapter;
    private final RemoteConfigService frcService;
    /**
     * Set on the first bind, so setTranslates runs only once for each holder.
     */
    private boolean bannerAdIsAlreadyLoaded = false;
    /**
     * Kept so that a rebind can detach the previous listener before adding a new one. Without it,
     * each bind would stack another listener on the same list.
     */
    private EndlessRecyclerScrollListener activeScrollListener;

    public HomeSliderViewHolder(HomeSliderItemBinding binding,
                                HeaderCallback headerCallback,
                                HomeCategoriesAdapter adapter,
                                RemoteConfigService frcService) {
        super(binding.getRoot());
        this.binding = binding;
        this.headerCallback = headerCallback;
        this.adapter = adapter;
        this.frcService = frcService;
    }

    /**
     * With no adapter, only the visibility is updated. The preview is hidden here and shown again
     * by setupLayoutVisibility if the list is empty.
     */
    private void initRecycler(List<Category> sliders) {
        if (adapter != null) {
            ScrollSpeedStaggeredGridLayoutManager layoutManager =
                    new ScrollSpeedStaggeredGridLayoutManager(2,
                            0,
                            4.0F);
            EndlessRecyclerScrollListener scrollListener = new EndlessRecyclerScrollListener();
            setDotsIndicatorPreviewVisibility(View.GONE);
            if (activeScrollListener != null) {
                binding.list.removeOnScrollListener(activeScrollListener);
            }
            activeScrollListener = scrollListener;
            binding.list.addOnScrollListener(scrollListener);
            binding.list.setLayoutManager(layoutManager);
            // The indicator and the scroll listener are linked both ways only when the dots flag
            // is on. Otherwise the indicator gets no page events.
            if (frcService.allowAction("show_home_header_dots_view")) {
                binding.dotsIndicator.setViewPageListener(scrollListener);
                scrollListener.setDotsIndicatorViewPageChangeListener(binding.dotsIndicator, frcService);
            }
            adapter.setCategories(sliders);
            binding.list.setAdapter(adapter);
        }
        setupLayoutVisibility(sliders);
    }

    private void setDotsIndicatorPreviewVisibility(int visible) {
        // With the dots flag off, the preview is always GONE whatever the caller asks.
        visible = frcService.allowAction("show_home_header_dots_view") ?
                visible : View.GONE;
        binding.dotsIndicatorPreview.setVisibility(visible);
    }

    private void setTranslates() {
        // Uses the same two flags as the reels slider, so the title follows whether the reels
        // slider is enabled.
        if (frcService.allowAction("enable_reels_home_slider") &&
                frcService.allowAction("allow_home_reels_slider_for_language")) {
            String title = TranslatesUtil.
                    translate("video_postcards_title", itemView.getContext());
            StringUtil.setText(title, binding.otkritkiTitle);
        } else {
            String title = TranslatesUtil.translate("otkritki", itemView.getContext());
            StringUtil.setText(title, binding.otkritkiTitle);
        }
    }

    private void setupAllCategoryTextView() {
        // With the reels slider enabled, the link is neither set up nor hidden, so its visibility
        // stays as the layout defines it.
        if (frcService.allowAction("enable_reels_home_slider") &&
                frcService.allowAction("allow_home_reels_slider_for_language")) {
            return;
        }
        binding.allCategoriesLinear.setVisibility(View.VISIBLE);
        String title =
                TranslatesUtil.translate("all_category_text", binding.allCategoriesLinear.getContext());
        StringUtil.setText(title, binding.allCategoriesTitle);
        binding.allCategoriesLinear.setOnClickListener(v -> headerCallback.goToCategoryList());
    }

    /**
     * Null data leaves every view unchanged. An empty list shows the loader and preview; a
     * non-empty one shows the list and dots.
     */
    private void setupLayoutVisibility(List<Category> data) {
        if (data != null) {
            if (data.isEmpty()) {
                binding.sliderMenuLoader.setVisibility(View.VISIBLE);
                setDotsIndicatorPreviewVisibility(View.VISIBLE);
                binding.dotsIndicator.setVisibility(View.GONE);
                binding.list.setVisibility(View.GONE);
            } else {
                setDotsIndicatorPreviewVisibility(View.GONE);
                binding.sliderMenuLoader.setVisibility(View.GONE);
                binding.dotsIndicator.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupOnCreated() {
        if (!bannerAdIsAlreadyLoaded) {
            setTranslates();
            bannerAdIsAlreadyLoaded = true;
        }
    }

    @Override
    public void bind(SliderItem item) {
        // Auto-scroll is switched on through a static call, so it applies to
        // EndlessRecyclerScrollListener as a whole, not just this holder.
        setDotsIndicatorPreviewVisibility(View.VISIBLE);
        EndlessRecyclerScrollListener.setAutoScroll(true);
        setupOnCreated();
        // Without the dots row, the list takes the full height of its parent.
        if (!frcService.allowAction("show_home_header_dots_view")) {
            binding.list.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.list.requestLayout();
        }
        initRecycler(item.getData());
        setupAllCategoryTextView();
    }
}
