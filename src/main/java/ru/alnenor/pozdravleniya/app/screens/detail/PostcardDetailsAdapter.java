/*
 * Adapts postcard data into rows for the postcard details screen, building a fixed header followed
 * by a paged grid of related postcards with teaser ads, placeholders and an optional trailing
 * spacer. The header uses fixed indices: navigation at 0, then either a banner ad or a tutorial
 * banner at 1, then the postcard view, so the setup methods must run in that order.
 * onCreateViewHolder picks a holder for each view type, and onBindViewHolder keeps the latest
 * details and banner holders. Lifecycle calls from the fragment (resume, destroy, retry) are
 * forwarded to those two holders. Grid data is kept in the inherited items and allData lists, and
 * every change is reported with a matching notify call.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.alnenor.app.databinding.DetailsNavigationBarVhBinding;
import ru.alnenor.app.databinding.DetailsPostcardVhBinding;
import ru.alnenor.app.databinding.EditorTutorialBannerBinding;
import ru.alnenor.app.databinding.EmptyRowItemBinding;
import ru.alnenor.app.databinding.OtherPostcardsHeaderBinding;
import ru.alnenor.app.databinding.PostcardBannerAdViewBinding;
import ru.alnenor.app.databinding.PostcardItemBinding;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.viewitems.EmptySpaceItem;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.viewitems.EmptySpaceVH;
import ru.alnenor.pozdravleniya.app.core.databinding.TeaserAdBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdVH;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.ui.ContentItem;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.screens.categories.BannerAdVH;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.OtherHeaderVH;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.EditorCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsItemInterface;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsNavigationBarItemInterface;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardDetailsNavigationBarVH;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardDetailsVH;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewItem;
import ru.alnenor.pozdravleniya.app.screens.detail.items.TutorialBannerItem;
import ru.alnenor.pozdravleniya.app.screens.detail.items.TutorialBannerVH;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderPresenter;
import ru.alnenor.pozdravleniya.app.screens.home.PostcardViewHolder;
import ru.alnenor.pozdravleniya.app.screens.home.items.DetailsNavigationItem;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.BannerAdItem;

public class PostcardDetailsAdapter extends PostcardsAdapter {

    /**
     * The navigation, details, similar-postcards and editor-tutorial callbacks all point at the
     * same fragment, passed once to the constructor.
     */
    private final PostcardDetailsNavigationBarItemInterface postcardDetailsNavigationBarItemInterface;
    private final PostcardDetailsItemInterface postcardDetailsItemInterface;
    private final PostcardDetailsSimilarPostcardsCallback detailCallback;
    private final ActivityLogService logService;
    private final EditorCallBack editorTutorialCallback;
    /**
     * Grid column count, computed once from the activity at construction and used to size teaser
     * and postcard rows.
     */
    private final int columnNumber;
    private final Activity activity;
    private final boolean related;
    private final ImageLoader imageLoader;
    private final BannerAdService bannerAdService;
    private final InterstitialAdService interstitialAdService;
    private final FragmentManager manager;
    private final RemoteConfigService frcService;
    private final ScheduleExecutorService executorService;
    private final PostcardViewHolderPresenter postcardViewHolderPresenter;
    private final EditorPreferences editorPreferences;
    private final MyPostcardRepository myPostcardRepository;
    private final ImageEditorDynamicFeatureService imageEditorDynamicFeatureService;
    /**
     * Holder of the details row, updated on every create and bind so that lifecycle calls reach
     * the latest instance; it stays null until that row is shown.
     */
    private PostcardDetailsVH detailsPostcardItem = null;
    /**
     * Latest banner ad holder, kept the same way as the details holder; it stays null when no
     * banner row has been shown.
     */
    private BannerAdVH bannerAdItem = null;

    /**
     * Constructor
     *
     * @param postcardDetailsFragment           {@link PostcardDetailsFragment}
     * @param imageLoader                       {@link ImageLoader}
     * @param logService                        {@link ActivityLogService}
     * @param related                           passed to {@link PostcardViewHolder}
     * @param frcService             {@link RemoteConfigService}
     * @param bannerAdService                   {@link BannerAdService}
     * @param teaserAdService           {@link TeaserAdService}
     * @param postcardViewHolderPresenter       {@link PostcardViewHolderPresenter}
     * @param editorPreferences                 {@link EditorPreferences}
     * @param myPostcardRepository              {@link MyPostcardRepository}
     * @param imageEditorDynamicFeatureService  {@link ImageEditorDynamicFeatureService}
     */
    public PostcardDetailsAdapter(PostcardDetailsFragment postcardDetailsFragment,
                                  ImageLoader imageLoader,
                                  ActivityLogService logService,
                                  boolean related,
                                  RemoteConfigService frcService,
                                  BannerAdService bannerAdService,
                                  InterstitialAdService interstitialAdService,
                                  ScheduleExecutorService executorService,
                                  PostcardViewHolderPresenter postcardViewHolderPresenter,
                                  EditorPreferences editorPreferences,
                                  MyPostcardRepository myPostcardRepository,
                                  ImageEditorDynamicFeatureService imageEditorDynamicFeatureService,
                                  TeaserAdService teaserAdService) {

        // The activity and the parent fragment manager are read from the fragment here, so the
        // fragment must already be attached to an activity and a fragment manager, or
        // getParentFragmentManager throws.
        super(teaserAdService, postcardDetailsFragment.getActivity());
        this.postcardDetailsNavigationBarItemInterface = postcardDetailsFragment;
        this.postcardDetailsItemInterface = postcardDetailsFragment;
        this.detailCallback = postcardDetailsFragment;
        this.editorTutorialCallback = postcardDetailsFragment;
        this.imageLoader = imageLoader;
        this.logService = logService;
        this.bannerAdService = bannerAdService;
        this.interstitialAdService = interstitialAdService;
        this.activity = postcardDetailsFragment.getActivity();
        this.columnNumber = SizingUtility.calculateNoOfColumns(activity);
        this.related = related;
        this.frcService = frcService;
        this.manager = postcardDetailsFragment.getParentFragmentManager();
        this.executorService = executorService;
        this.postcardViewHolderPresenter = postcardViewHolderPresenter;
        this.editorPreferences = editorPreferences;
        this.myPostcardRepository = myPostcardRepository;
        this.imageEditorDynamicFeatureService = imageEditorDynamicFeatureService;
    }

    /**
     * Appends one page of postcards. Placeholders are cleared first, the teaser ad service returns
     * the data for allData, and the notified range is however much items grew past startPosition,
     * including any spacer row.
     */
    public void insertPostcardsData(List<Postcard> postcards, int totalPostcards, int totalPages, int page, String pageType) {
        this.removePlaceholders();
        int startPosition = items.size();
        allData.addAll(teaserAdService.manageListByAddingTeaserAds(activity, postcards, items, totalPostcards, totalPages, page, pageType));
        addInvisibleRow(totalPages, page, items);
        notifyItemRangeInserted(startPosition, items.size() - startPosition);
    }

    /**
     * Adds an empty spacer row after the last page, but only when the fixed banner is on. A page
     * of 0 never counts as last; with totalPages 1 any nonzero page counts, and with totalPages 3
     * only page 4 does, since page - 1 must equal totalPages.
     */
    private void addInvisibleRow(int totalPages, int page, List<ViewItem<?>> itemsForAdapter) {
        boolean isLastPage = page != 0 && (totalPages <= 1 || (page - 1) == totalPages);
        if (frcService.isEnabledFixedBanner() && isLastPage) {
            itemsForAdapter.add(new EmptySpaceItem(""));
        }
    }

    /**
     * The size is read before clearing so that the removal notice covers every row that was shown.
     */
    public void clearAllData() {
        int size = items.size();
        allData.clear();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Maps each ViewType ordinal to a binding and holder; any type not matched below, including
     * plain postcards, falls through to PostcardViewHolder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (ViewType.POSTCARD_DETAILS_TOP_NAV_VIEW.ordinal() == viewType) {
            DetailsNavigationBarVhBinding detailsView =
                    DetailsNavigationBarVhBinding.inflate(inflater, parent, false);
            return new PostcardDetailsNavigationBarVH(
                    detailsView, activity, postcardDetailsNavigationBarItemInterface, myPostcardRepository, manager
            );
        } else if (ViewType.TEASER_AD.ordinal() == viewType) {
            TeaserAdBinding teaserAdView = TeaserAdBinding.inflate(inflater, parent, false);
            // Teaser ads take the same height as a postcard cell so the grid stays even for the
            // current column count.
            SizingUtility.setHeightPostcard(parent, teaserAdView.getRoot(), columnNumber);
            return new TeaserAdVH(teaserAdView, teaserAdService);
        } else if (ViewType.BANNER_AD.ordinal() == viewType) {
            PostcardBannerAdViewBinding bannerAdView = PostcardBannerAdViewBinding.inflate(inflater, parent, false);
            // Kept so that onResume and onDestroyView can reach the banner.
            bannerAdItem = new BannerAdVH(bannerAdView, bannerAdService);
            return bannerAdItem;
        } else if (ViewType.TUTORIAL_BANNER.ordinal() == viewType) {
            EditorTutorialBannerBinding tutorialView = EditorTutorialBannerBinding.inflate(inflater, parent, false);
            return new TutorialBannerVH(tutorialView, detailCallback.getActivity());
        } else if (ViewType.POSTCARD_DETAILS_VIEW.ordinal() == viewType) {
            DetailsPostcardVhBinding detailsListView = DetailsPostcardVhBinding.inflate(inflater, parent, false);
            detailsPostcardItem = new PostcardDetailsVH(
                    detailsListView,
                    activity,
                    imageLoader,
                    interstitialAdService,
                    frcService,
                    logService,
                    postcardDetailsItemInterface,
                    postcardViewHolderPresenter,
                    editorTutorialCallback,
                    editorPreferences,
                    imageEditorDynamicFeatureService
            );
            return detailsPostcardItem;
        } else if (ViewType.EMPTY_SPACE.ordinal() == viewType) {
            EmptyRowItemBinding emptyRowItemView = EmptyRowItemBinding.inflate(inflater, parent, false);
            return new EmptySpaceVH(emptyRowItemView);
        } else if (ViewType.OTHER.ordinal() == viewType) {
            OtherPostcardsHeaderBinding headerView = OtherPostcardsHeaderBinding.inflate(inflater, parent, false);
            return new OtherHeaderVH(headerView, activity);
        } else {
            // Default branch: only the image is resized to the cell height, not the whole row.
            PostcardItemBinding postcardView = PostcardItemBinding.inflate(inflater, parent, false);
            SizingUtility.setHeightPostcard(parent, postcardView.postcardImage, columnNumber);
            return new PostcardViewHolder(
                    postcardView,
                    detailCallback,
                    imageLoader,
                    related,
                    logService,
                    executorService
            );
        }
    }

    /**
     * The holder fields are reassigned at bind time as well as at creation, because a holder
     * created earlier may be the one now showing the data.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof PostcardDetailsVH) {
            this.detailsPostcardItem = (PostcardDetailsVH) holder;
        }

        if (holder instanceof BannerAdVH) {
            this.bannerAdItem = (BannerAdVH) holder;
        }

        holder.bind(getItem(position));
    }

    /**
     * Index 0 is reserved for the navigation bar, so this must run before the banner, tutorial and
     * postcard rows are placed.
     */
    public void setupNavigationView(Postcard post) {
        addItemView(0, new DetailsNavigationItem(post));
    }

    /**
     * Always inserts at index 2. This expects a row to already sit at index 1, which means the
     * banner ad or the tutorial banner.
     */
    public void setupPostcardView(Postcard post) {
        addItemView(2, new PostcardViewItem(post));
    }

    public void updatePostcardView(Postcard post) {
        PostcardViewItem itemToUpdate = new PostcardViewItem(post);
        int position = 2;
        // When subscribed or the fixed banner is on, no banner ad row is added at index 1, so the
        // postcard sits at index 1 unless the tutorial banner holds it. Otherwise it sits at 2,
        // behind the banner or tutorial. This must stay in step with setupBannerView.
        if ((SubsPreferenceUtil.isSubscribed() || frcService.isEnabledFixedBanner())
                && !(items.size() > 1 && items.get(1) instanceof TutorialBannerItem)) {
            position = 1;
        }
        // Replaces the row in place rather than inserting it, so the header length does not
        // change; the item reports how many rows the change covers.
        items.set(position, itemToUpdate);
        notifyItemRangeChanged(position, itemToUpdate.numberOfChangeElements());
    }

    /**
     * Its first condition is the exact opposite of setupBannerView's, so for the same subscription
     * and fixed-banner state only one of the two can claim index 1. The tutorial is also skipped
     * on tablets and when remote config does not ask for it.
     */
    public void setupTutorialBannerView(Postcard post) {
        if ((SubsPreferenceUtil.isSubscribed() || frcService.isEnabledFixedBanner())
                && frcService.needToShowEditorTutorialDialog(activity, post)
                && !SizingUtility.isTablet(activity)
        ) {
            addItemView(1, new TutorialBannerItem(true));
        }
    }

    /**
     * Adds the banner ad at index 1 only for users who are not subscribed when the fixed banner is
     * off.
     */
    public void setupBannerView() {
        if (!SubsPreferenceUtil.isSubscribed() && !frcService.isEnabledFixedBanner()) {
            addItemView(1, new BannerAdItem(true));
        }
    }

    /**
     * Re-enables banner reloading before the view goes away, so the banner can be requested again
     * the next time the screen is built.
     */
    public void onDestroyView() {
        if (bannerAdItem != null) {
            bannerAdItem.enableReloadBanner();
        }
        if (detailsPostcardItem != null) {
            detailsPostcardItem.onDestroyView();
        }
    }

    /**
     * After forwarding resume, drops the banner row in case the user subscribed while the screen
     * was in the background.
     */
    public void onResume() {
        if (detailsPostcardItem != null) {
            detailsPostcardItem.onResume();
        }

        if (bannerAdItem != null) {
            bannerAdItem.onResume();
        }
        removeBanner();
    }

    public void onRetryRequest() {
        if (detailsPostcardItem != null) {
            detailsPostcardItem.onRetryRequest();
        }
    }

    /**
     * Index 1 is passed together with BANNER_AD, so what gets removed depends on the row expected
     * there.
     */
    public void removeBanner() {
        if (SubsPreferenceUtil.isSubscribed()) {
            removeItemView(1, ViewType.BANNER_AD);
        }
    }

    /**
     * Appends eight placeholder rows that share one placeholder Postcard. Each row records its
     * index at the time it is added, and allData is filled the same way so that removePlaceholders
     * can find them by their data.
     */
    public void setupPlaceholders() {
        Postcard placeholderPostcard = new Postcard("placeholder");
        int startPosition = items.size();
        for (int i = 0; i < 8; i++) {
            items.add(new ContentItem(placeholderPostcard, items.size()));
            allData.add(placeholderPostcard);
        }
        notifyItemRangeInserted(startPosition, 8);
    }

    public void removePlaceholders() {
        // Runs only when the first allData entry is a placeholder, that is, when placeholders were
        // added before any real page.
        if (!allData.isEmpty() && allData.get(0).isPlaceholder() && !items.isEmpty()) {
            int previousSize = items.size();
            // Both lists are walked backward so that removing an entry does not shift entries not
            // yet visited.
            for (int i = items.size() - 1; i >= 0; i--) {
                Object itemData = items.get(i).getData();
                if (itemData instanceof Postcard && ((Postcard) itemData).isPlaceholder()) {
                    items.remove(i);
                }
            }

            for (int i = allData.size() - 1; i >= 0; i--) {
                if (allData.get(i).isPlaceholder()) {
                    allData.remove(i);
                }
            }

            int deletedCount = previousSize - items.size();
            if (deletedCount > 0) {
                // The range starts at the new size, which matches placeholders being trailing rows
                // as setupPlaceholders appends them: for example, 3 header rows plus 8
                // placeholders gives 11 rows, and after removal notifyItemRangeRemoved(3, 8).
                notifyItemRangeRemoved(items.size(), previousSize - items.size());
            }
        }

    }
}
