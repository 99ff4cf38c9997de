/*
 * Shows the postcards of one category in a staggered grid, building on PostcardsAdapter's shared
 * items and allData lists. setPostcardsData takes a page of postcards, lets the teaser ad service
 * lay them out with ads into items, and announces only the new rows, clearing everything first on
 * the first page. addCategoryHeader keeps a single category header at position 0 of items.
 * onCreateViewHolder maps each ViewType to its holder and sizes grid cells from a column count
 * computed once from the activity.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import ru.alnenor.app.databinding.CategoryHeaderBinding;
import ru.alnenor.app.databinding.EmptyRowItemBinding;
import ru.alnenor.app.databinding.OtherPostcardsHeaderBinding;
import ru.alnenor.app.databinding.PostcardItemBinding;
import ru.alnenor.app.databinding.ReelCategoryItemBinding;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.viewitems.EmptySpaceVH;
import ru.alnenor.pozdravleniya.app.core.databinding.TeaserAdBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryHeaderModel;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdVH;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.screens.home.CategoryHeaderVH;
import ru.alnenor.pozdravleniya.app.screens.home.PostcardViewHolder;
import ru.alnenor.pozdravleniya.app.screens.home.items.CategoryHeaderItem;

public class CategoryListAdapter extends PostcardsAdapter {

    private final PostcardDetailsSimilarPostcardsCallback detailCallback;
    private final FragmentActivity activity;
    private final ImageLoader imageLoader;
    /**
     * Fixed at construction, so every cell this adapter sizes uses the column count in effect when
     * the adapter was created.
     */
    private final int columnNumber;
    private final ActivityLogService logService;
    private final BannerAdService bannerAdService;
    private final Context mContext;
    private final boolean related;
    private final ScheduleExecutorService executorService;
    /**
     * Set by each setPostcardsData call and handed to reels holders when they are created; it
     * stays null until the first page arrives.
     */
    private Category category;

    public CategoryListAdapter(
            PostcardDetailsSimilarPostcardsCallback detailCallback,
            FragmentActivity activity,
            ImageLoader imageLoader,
            ActivityLogService logService,
            Context mContext,
            boolean related,
            BannerAdService bannerAdService,
            ScheduleExecutorService executorService,
            TeaserAdService teaserAdService) {
        super(teaserAdService, activity);
        this.detailCallback = detailCallback;
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.columnNumber = SizingUtility.calculateNoOfColumns(activity);
        this.logService = logService;
        this.bannerAdService = bannerAdService;
        this.mContext = mContext;
        this.related = related;
        this.executorService = executorService;
    }

    /**
     * Adds the header only for pageType "category" on the first page when isEmpty is false, and
     * pageType must not be null. An existing header at index 0 is removed first, so repeated
     * first-page loads leave one header. No adapter notification is sent here.
     */
    public void addCategoryHeader(String pageType, int page, CategoryHeaderModel data, boolean isEmpty) {
        if (pageType.equals("category") && isFirstPage(page) && !isEmpty) {
            if (!items.isEmpty() && items.get(0).getViewType().equals(ViewType.CATEGORY_HEADER)) {
                items.remove(0);
            }
            items.add(0, new CategoryHeaderItem(data));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is matched against ViewType ordinals, so item view types must be reported as
        // ordinals for these branches to be reached.
        if (ViewType.CATEGORY_HEADER.ordinal() == viewType) {
            CategoryHeaderBinding itemView = CategoryHeaderBinding.inflate(inflater, parent, false);
            BaseViewHolder viewHolder = new CategoryHeaderVH(itemView, bannerAdService, activity);

            StaggeredGridLayoutManager.LayoutParams lp =
                    new StaggeredGridLayoutManager.LayoutParams(
                            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                            StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
                    );
            // Full span stretches the header across every column of the staggered grid instead of
            // taking a single cell.
            lp.setFullSpan(true);
            viewHolder.itemView.setLayoutParams(lp);
            return viewHolder;

        } else if (ViewType.TEASER_AD.ordinal() == viewType) {
            TeaserAdBinding view = TeaserAdBinding.inflate(inflater, parent, false);
            SizingUtility.setHeightPostcard(parent, view.getRoot(), columnNumber);
            return new TeaserAdVH(view, teaserAdService);

        } else if (ViewType.EMPTY_SPACE.ordinal() == viewType) {
            return new EmptySpaceVH(EmptyRowItemBinding.inflate(inflater, parent, false));

        } else if (ViewType.OTHER.ordinal() == viewType) {
            return new OtherHeaderVH(OtherPostcardsHeaderBinding.inflate(inflater, parent, false), mContext);
        } else if (ViewType.REELS_CATEGORY_ITEM.ordinal() == viewType) {
            ReelCategoryItemBinding view = ReelCategoryItemBinding.inflate(inflater, parent, false);
            SizingUtility.setHeightPostcardBig(parent, view.reelItem, columnNumber);
            // The holder receives the category and allData references current at creation; if
            // setPostcardsData later assigns a different category, holders already created keep
            // the old one.
            return new ReelsCategoryVH(view, activity, this, category, allData, imageLoader);
        } else {
            // Any view type not matched above, CONTENT included, becomes a postcard cell.
            PostcardItemBinding view = PostcardItemBinding.inflate(inflater, parent, false);
            SizingUtility.setHeightPostcard(parent, view.getRoot(), columnNumber);
            return new PostcardViewHolder(view, detailCallback, imageLoader, related, logService, executorService);
        }
    }

    @Override
    public void setPostcardsData(List<Postcard> data,
                                 int totalPostcards,
                                 int totalPages,
                                 int page, String pageType, Category category) {
        // A first page starts over through clearData, and the full-change notification is sent
        // before insertStart is read, so the range insert below counts from the cleared size.
        if (isFirstPage(page)) {
            clearData();
            notifyDataSetChanged();
        }
        this.category = category;
        // The inserted range is measured by the size of items before and after the ad service
        // call, so it covers whatever that call adds to items; for example 20 rows growing to 32
        // gives notifyItemRangeInserted(20, 12). The call's return value is appended to allData.
        int insertStart = items.size();
        allData.addAll(teaserAdService.manageListByAddingTeaserAds(
                activity,
                data,
                items,
                totalPostcards,
                totalPages,
                page,
                pageType));
        notifyItemRangeInserted(insertStart, items.size() - insertStart);
    }

}
