/*
 * Builds the postcard grid for an author page by extending the shared postcards adapter with an
 * author header row at the top. The fragment first sets a page of postcard data and then calls
 * addAuthorHeader, which places the header at index 0 for the first page only. onCreateViewHolder
 * compares the integer view type against ViewType ordinals, so item view types have to be reported
 * as those ordinals. Postcard cells and teaser ads are sized from a column count that is computed
 * once, at construction.
 */
package ru.alnenor.pozdravleniya.app.screens.author;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import ru.alnenor.app.databinding.AuthorHeaderItemBinding;
import ru.alnenor.app.databinding.EmptyRowItemBinding;
import ru.alnenor.app.databinding.OtherPostcardsHeaderBinding;
import ru.alnenor.app.databinding.PostcardItemBinding;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.viewitems.EmptySpaceVH;
import ru.alnenor.pozdravleniya.app.core.databinding.TeaserAdBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.authors.AuthorData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdVH;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.OtherHeaderVH;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.screens.home.AuthorHeaderVH;
import ru.alnenor.pozdravleniya.app.screens.home.PostcardViewHolder;
import ru.alnenor.pozdravleniya.app.screens.home.items.AuthorHeaderItem;

public class AuthorAdapter extends PostcardsAdapter {

    private final PostcardDetailsSimilarPostcardsCallback detailCallback;
    private final ImageLoader imageLoader;
    private final NavigationCallback router;
    private final ActivityLogService logService;
    private final boolean related;
    private final Context mContext;
    private final int columnNumber;
    private final ScheduleExecutorService executorService;
    private final BannerAdService bannerAdService;
    private final FragmentActivity activity;

    public AuthorAdapter(NavigationCallback router,
                         PostcardDetailsSimilarPostcardsCallback detailCallback,
                         FragmentActivity activity,
                         ImageLoader imageLoader,
                         ActivityLogService activityLogService,
                         Context mContext,
                         boolean related,
                         BannerAdService bannerAdService,
                         ScheduleExecutorService executorService,
                         TeaserAdService teaserAdService

    ) {
        super(teaserAdService, activity);
        this.router = router;
        this.detailCallback = detailCallback;
        this.activity = activity;
        this.imageLoader = imageLoader;
        // The column count is fixed for this adapter's lifetime; a later change in screen width
        // does not update it.
        this.columnNumber = SizingUtility.calculateNoOfColumns(activity);
        this.logService = activityLogService;
        this.bannerAdService = bannerAdService;
        this.mContext = mContext;
        this.related = related;
        this.executorService = executorService;
    }


    /**
     * Adds the header only when prevPage is "author", currentPage counts as the first page,
     * authorData is non-null, and the page has postcards; in every other case the list is left
     * unchanged. prevPage must not be null, because equals is called on it.
     */
    public void addAuthorHeader(String prevPage, int currentPage, AuthorData authorData, boolean hasNoPostcards) {
        if (prevPage.equals("author") && isFirstPage(currentPage) && authorData != null) {
            if (!hasNoPostcards) {
                // Dropping an existing header first keeps a single header at index 0 when the
                // first page is set again without the items being cleared.
                if (!items.isEmpty() && items.get(0).getViewType().equals(ViewType.AUTHOR_HEADER)) {
                    items.remove(0);
                }
                // Inserting at index 0 shifts every existing item down one position.
                items.add(0, new AuthorHeaderItem(authorData));
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Maps each known ViewType ordinal to its own binding and holder. Any type not matched
        // here falls through to the postcard cell at the end.
        if (ViewType.AUTHOR_HEADER.ordinal() == viewType) {
            AuthorHeaderItemBinding headerBinding = AuthorHeaderItemBinding.inflate(layoutInflater, parent, false);
            return new AuthorHeaderVH(headerBinding, bannerAdService, activity, imageLoader, router);
        } else if (ViewType.TEASER_AD.ordinal() == viewType) {
            TeaserAdBinding teaserHoldsBanner = TeaserAdBinding.inflate(layoutInflater, parent, false);
            // The teaser ad takes a postcard's height for the current column count, so it lines up
            // with the neighbouring cells in its row.
            SizingUtility.setHeightPostcard(parent, teaserHoldsBanner.getRoot(), columnNumber);
            return new TeaserAdVH(teaserHoldsBanner, teaserAdService);
        } else if (ViewType.EMPTY_SPACE.ordinal() == viewType) {
            EmptyRowItemBinding emptyRowItemBinding = EmptyRowItemBinding.inflate(layoutInflater, parent, false);
            return new EmptySpaceVH(emptyRowItemBinding);
        } else if (ViewType.OTHER.ordinal() == viewType) {
            OtherPostcardsHeaderBinding otherHeaderBinding = OtherPostcardsHeaderBinding.inflate(layoutInflater, parent, false);
            return new OtherHeaderVH(otherHeaderBinding, mContext);
        }
        // Default branch: plain postcards, and any unlisted type, get a postcard holder. Its image
        // height is derived from the parent width and the column count.
        PostcardItemBinding itemBinding = PostcardItemBinding.inflate(layoutInflater, parent, false);
        SizingUtility.setHeightPostcard(parent, itemBinding.postcardImage, columnNumber);
        return new PostcardViewHolder(itemBinding,
                detailCallback,
                imageLoader,
                related,
                logService, executorService);
    }
}
