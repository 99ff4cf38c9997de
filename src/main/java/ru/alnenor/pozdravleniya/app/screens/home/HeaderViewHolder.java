/*
 * Renders the home list's header row: a toolbar, a horizontally scrolling category slider, a
 * banner ad slot and an optional dots indicator, each switched on or off by remote-config flags
 * read through frcService. bind binds the views and reads the "show_home_slider" flag to decide
 * whether the slider and toolbar appear. If they do, it calls initRecycler, which picks a linear
 * or a two-row staggered layout by headerSliderTyp and hands the categories to the adapter. The
 * banner is requested through AdService with this holder as its callback. The
 * bannerAdIsAlreadyLoaded flag, set by that callback, stops later binds from requesting the ad and
 * writing the titles again.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.home.items.HeaderItem;
import ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.DotsIndicatorView;
import ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.EndlessRecyclerScrollListener;
import ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.ScrollSpeedStaggeredGridLayoutManager;

public class HeaderViewHolder extends BaseViewHolder<HeaderItem> implements BannerAdCallBack {
    private final HomeCategoriesAdapter adapter;
    private final FragmentActivity activity;
    private final ImageLoader imageLoader;
    private final AdService adService;
    private final RemoteConfigService frcService;
    private final HeaderCallback headerCallback;
    /**
     * Only DEFAULT is tested for; any other value selects the staggered slider with its
     * endless-scroll listener and the all-categories link.
     */
    private final HomeHeaderSliderType headerSliderTyp;

    @BindView(R.id.slider_menu_layout) View containerRec;
    @BindView(R.id.slider_menu_loader) ProgressBar progressBar;
    @BindView(R.id.toolbarContainer) View toolbarContainer;
    @BindView(R.id.home_to_categories) ConstraintLayout homeToCategories;
    @BindView(R.id.home_categories_section_title) TextView homeCategoriesSectionTitle;
    @BindView(R.id.otkritki_title) TextView otkritkiTitle;
    @BindView(R.id.language) ImageView languageImage;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.ad_view) FrameLayout adView;
    @BindView(R.id.ad_view_layout) LinearLayout adViewLayout;
    @BindView(R.id.dots_indicator_preview) ImageView dotsIndicatorPreview;
    @BindView(R.id.dots_indicator) DotsIndicatorView dotsIndicatorView;
    @BindView(R.id.all_categories_linear) LinearLayout allCategoriesLinearLayout;
    @BindView(R.id.all_categories_title) TextView allCategoriesTextView;

    /**
     * Stays false until the ad service reports a loaded banner; while false, every bind requests
     * the ad again and rewrites the titles.
     */
    private boolean bannerAdIsAlreadyLoaded = false;
    /**
     * Refreshed from the "show_home_slider" flag on each bind; setTranslates also reads it to
     * choose which titles to write.
     */
    private boolean needToShowHeader = true;
    /**
     * Kept so the next bind can detach the previous listener before adding a new one.
     */
    private EndlessRecyclerScrollListener scrollListener;

    public HeaderViewHolder(View itemView,
                            HeaderCallback headerCallback,
                            HomeCategoriesAdapter adapter,
                            ImageLoader imageLoader,
                            FragmentActivity activity,
                            AdService adService,
                            RemoteConfigService frcService,
                            HomeHeaderSliderType headerSliderTyp) {
        super(itemView);
        this.headerCallback = headerCallback;
        this.adapter = adapter;
        this.imageLoader = imageLoader;
        this.activity = activity;
        this.adService = adService;
        this.frcService = frcService;
        this.headerSliderTyp = headerSliderTyp;
    }

    @Override
    public void bind(HeaderItem data) {
        // On a holder that has not been bound yet the preview field is still null, so this call
        // does nothing until ButterKnife has filled it in.
        setDotsIndicatorPreviewVisibility(View.VISIBLE);
        // Called on the class rather than an instance, switching auto-scroll back on before any
        // new listener is created.
        EndlessRecyclerScrollListener.setAutoScroll(true);
        ButterKnife.bind(this, itemView);
        needToShowHeader = frcService.allowAction("show_home_slider");
        // Must come after the flag is read, because setTranslates chooses its texts from
        // needToShowHeader.
        setupOnCreated();

        homeToCategories.setOnClickListener(v -> {
            if (headerCallback != null) headerCallback.goToSettingsPage();
        });

        // The flag image URL is the storage base, then the app language code, then ".webp"; for
        // the code "ru" it ends in "ru.webp".
        imageLoader.loadImage(languageImage, StorageUtil.getLanguageImgUri() + TranslatesUtil.getAppLang() + ".webp", null, 0, "HeaderViewHolderLanguageImage");

        if (needToShowHeader) {
            // Without the dots row the list is stretched to the full height of its parent.
            if (!frcService.allowAction("show_home_header_dots_view") && list != null) {
                list.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                list.requestLayout();
            }
            initRecycler(data.getData());
            setupAllCategoryTextView();
            toolbarContainer.setVisibility(View.VISIBLE);
        } else {
            // With the slider switched off, neither the recycler nor the all-categories link is
            // set up.
            containerRec.setVisibility(View.GONE);
            toolbarContainer.setVisibility(View.GONE);
        }
    }

    private void initRecycler(List<Category> dataList) {
        // Runs even when adapter is null, so the spinner still shows whether data has arrived.
        setupLayoutVisibility(dataList);

        if (adapter != null) {
            if (headerSliderTyp.equals(HomeHeaderSliderType.DEFAULT)) {
                list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            } else {
                // Any non-DEFAULT type gives two horizontal rows in a staggered grid, with an
                // endless-scroll listener that the dots indicator can follow.
                EndlessRecyclerScrollListener recyclerListener = new EndlessRecyclerScrollListener();
                ScrollSpeedStaggeredGridLayoutManager layoutManager = new ScrollSpeedStaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL, 4.0F);
                // In this layout the static preview is hidden whatever the dots flag says.
                setDotsIndicatorPreviewVisibility(View.GONE);
                // Removing the previous listener keeps repeated binds from stacking listeners on
                // the same RecyclerView.
                if (scrollListener != null) list.removeOnScrollListener(scrollListener);
                scrollListener = recyclerListener;
                list.addOnScrollListener(recyclerListener);
                list.setLayoutManager(layoutManager);
                // The indicator and the listener are registered with each other only when the flag
                // is on and the layout contains the indicator.
                if (frcService.allowAction("show_home_header_dots_view") && dotsIndicatorView != null) {
                    dotsIndicatorView.setVisibility(View.VISIBLE);
                    dotsIndicatorView.setViewPageListener(recyclerListener);
                    recyclerListener.setDotsIndicatorViewPageChangeListener(dotsIndicatorView, frcService);
                }
            }

            // Categories are set before the adapter is attached, so the list lays out with the new
            // data at once.
            adapter.setCategories(dataList);
            list.setAdapter(adapter);
        }
    }

    private void setupAllCategoryTextView() {
        // Only non-DEFAULT sliders get this link, and the layout may lack the view, hence the null
        // check.
        if (!headerSliderTyp.equals(HomeHeaderSliderType.DEFAULT) && allCategoriesLinearLayout != null) {
            StringUtil.setText(TranslatesUtil.translate("all_category_text", allCategoriesLinearLayout.getContext()), allCategoriesTextView);
            allCategoriesLinearLayout.setOnClickListener(v -> headerCallback.goToCategoryList());
        }
    }

    private void setupLayoutVisibility(List<Category> dataList) {
        // A null list leaves visibility unchanged. An empty one shows the spinner and hides the
        // list and preview. A non-empty one hides the spinner and shows the list, leaving the
        // preview as it was.
        if (dataList != null) {
            if (dataList.isEmpty()) {
                progressBar.setVisibility(View.VISIBLE);
                setDotsIndicatorPreviewVisibility(View.GONE);
                list.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setTranslates() {
        if (needToShowHeader) {
            // With the slider shown, the DEFAULT type titles the section with "actual_categories"
            // and other types with "app_name_release", passed through getStrWithSpace; without the
            // slider the "otkritki" text moves into the section title and its own view is hidden.
            StringUtil.setText(StringUtil.getStrWithSpace(TranslatesUtil.translate(headerSliderTyp.equals(HomeHeaderSliderType.DEFAULT) ? "actual_categories" : "app_name_release", itemView.getContext())), homeCategoriesSectionTitle);
            StringUtil.setText(TranslatesUtil.translate("otkritki", itemView.getContext()), otkritkiTitle);
        } else {
            StringUtil.setText(TranslatesUtil.translate("otkritki", itemView.getContext()), homeCategoriesSectionTitle);
            otkritkiTitle.setVisibility(View.GONE);
        }
    }

    private void setupOnCreated() {
        // Once a banner has loaded, later binds skip both the ad request and the title texts.
        if (!bannerAdIsAlreadyLoaded) {
            initBannerAd(0);
            setTranslates();
        }
    }

    @Override
    public void initBannerAd(int tryNumber) {
        if (adService.homeBannerAdsDisabled()) {
            hideAdViewLayout();
        } else {
            // Empties adViewLayout before the service loads a banner or native banner into adView,
            // reporting back through this holder.
            clearAds();
            adService.setupBannerOrNativeBannerAd("", activity, adView, tryNumber, this, "home");
        }
    }

    @Override
    public void onBannerAdSuccessfullyLoaded() {
        // Only this callback sets the flag; if no load is reported it stays false and the next
        // bind requests again.
        bannerAdIsAlreadyLoaded = true;
    }

    private void clearAds() {
        if (adViewLayout != null) adViewLayout.removeAllViews();
    }

    public void hideAdViewLayout() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    private void setDotsIndicatorPreviewVisibility(int visibility) {
        if (dotsIndicatorPreview != null) {
            // The requested visibility applies only when the dots flag is on; for example VISIBLE
            // with the flag off still yields GONE.
            final int showDotsIndicator = frcService.allowAction("show_home_header_dots_view") ? visibility : View.GONE;
            dotsIndicatorPreview.setVisibility(showDotsIndicator);
        }
    }
}
