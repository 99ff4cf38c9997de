/*
 * Loads pages of postcards into a RecyclerView and keeps two lists side by side: `items`, the rows
 * that are drawn (postcards, teaser ads and an optional header), and `allData`, the postcards
 * alone. `setPostcardsData` appends a page: the teaser ad service writes rows into `items` and
 * returns the postcards, which go into `allData`, and then only the new range is reported. On the
 * favourites page, `updateFavoritePostcardsList` rebuilds both lists. It first removes deleted
 * postcards and updates changed media paths in place, then drops the ads, puts newly added
 * postcards in front, and runs the ad service again over the whole list. The removal step has to
 * run before the rebuild, because the rebuild starts from `allData`.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.common.ui.PostcardAdapterInterface;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.FavoritePostcardsUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.screens.home.items.CategoryHeaderItem;

public abstract class PostcardsAdapter extends RecyclerView.Adapter<BaseViewHolder> implements PostcardAdapterInterface {

    /**
     * The rows that are drawn; `getItemCount`, `getItemViewType` and binding all index this list,
     * and the ad service and `addItemView` change it.
     */
    protected List<ViewItem<?>> items = new ArrayList<>();
    /**
     * Postcards only, so `getPostcard` indexes this list rather than the adapter position, which
     * also counts ad and header rows.
     */
    protected List<Postcard> allData = new ArrayList<>();
    private int page;
    private String pageType;
    private int totalPages, totalPostcards;
    private final Activity activity;
    protected final TeaserAdService teaserAdService;

    /**
     * Replaces both lists with new instances, whereas `clearData` empties the existing ones;
     * neither method notifies the RecyclerView, so the caller has to do that or drop the adapter.
     */
    public void destroy() {
        items = new ArrayList<>();
        allData = new ArrayList<>();
    }

    public void clearData() {
        allData.clear();
        items.clear();
    }

    protected PostcardsAdapter(TeaserAdService teaserAdService, Activity activity) {
        this.teaserAdService = teaserAdService;
        this.activity = activity;
    }

    @Override
    public int getPage() {
        return page;
    }

    public boolean allDataIsEmpty(){
        return allData.isEmpty();
    }

    public View inflateView(ViewGroup parent, int layout) {
        // `attachToRoot` is false so that the RecyclerView attaches the row itself; the parent is
        // still used to resolve layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        ViewItem viewItem = getItem(position);
        // `getItem` gives null for a position past the end, and such a row is left unbound.
        if (viewItem != null) {
            holder.bind(viewItem);
        }
    }

    protected ViewItem getItem(int position) {
        List<ViewItem<?>> listItems = ListUtil.safe(items);
        // A position at or past the end gives null instead of throwing
        // `IndexOutOfBoundsException`.
        if (listItems.isEmpty() || listItems.size() <= position) return null;

        return listItems.get(position);
    }

    @Override
    public ViewType getItemViewHolderType(int position) {
        List<ViewItem<?>> listItems = ListUtil.safe(items);
        if (listItems.isEmpty() || listItems.size() <= position) return null;

        return listItems.get(position).getViewType();
    }

    public void setPostcardsData(final List<Postcard> postcardList, int totalPostcards, int totalPages, int page, String pageType, final Category category) {
        this.totalPostcards = totalPostcards;
        this.totalPages = totalPages;
        this.page = page;
        this.pageType = pageType;
        // The size is recorded before the ad service grows `items`, so the reported range is
        // exactly what was appended; for example, 20 rows before and 14 added gives
        // `notifyItemRangeInserted(20, 14)`. This assumes new rows go at the end.
        int insertStart = items.size();
        // The service receives `items` and adds rows to it; the postcards it returns are appended
        // to `allData`.
        List<Postcard> listData = teaserAdService.manageListByAddingTeaserAds(activity, postcardList, items, totalPostcards, totalPages, page, pageType);
        allData.addAll(listData);
        notifyItemRangeInserted(insertStart, items.size() - insertStart);
    }

    @Override
    public int getItemViewType(int position) {
        // View type ids are `ViewType` ordinals, so reordering that enum changes the ids; a
        // missing row falls back to `FEED_AD`.
        return getItem(position) != null ?
                getItem(position).getViewType().ordinal() :
                ViewType.FEED_AD.ordinal();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    protected boolean isFirstPage(int page) {
        // Pages 1 and 2 both count as the first page, the same `<= 2` bound the presenter uses to
        // set up pagination.
        return page <= 2;
    }

    @Override
    public List<Postcard> getPostcards() {
        return allData;
    }

    @Override
    public Postcard getPostcard(int position) {
        // Accepts only 0 to size−1 and returns null otherwise, including on an empty list.
        if (position > -1 && position <= allData.size() - 1) {
            return allData.get(position);
        }
        return null;
    }

    @Override
    public void addItemView(int position, ViewItem viewItem) {
        // The position is clamped to the size. Inside the list, the row at that position is
        // replaced rather than shifted; for example, with 10 rows, position 3 overwrites row 3 and
        // position 15 appends at 10.
        int insertPosition = Math.min(position, items.size());
        if (items.size() > insertPosition) {
            items.set(insertPosition, viewItem);
            // The item itself reports how many adapter rows it changed or inserted.
            notifyItemRangeChanged(insertPosition, viewItem.numberOfChangeElements());
        }
        else {
            items.add(insertPosition, viewItem);
            notifyItemRangeInserted(insertPosition, viewItem.numberOfChangeElements());
        }
    }

    @Override
    public void removeItemView(int position, ViewType viewType) {
        int removePosition = Math.min(position, items.size());
        // Removes only when the row there has the expected type, so a list that has shifted does
        // not lose the wrong row; a position past the end does nothing.
        if (removePosition < items.size() && items.get(removePosition).getViewType() == viewType) {
            ViewItem<?> removedItem = items.remove(removePosition);
            notifyItemRangeRemoved(removePosition, removedItem.numberOfChangeElements());
        }
    }

    // Remove items from allData that need to be deleted
    private void filterPostcardsAndUpdateList(Map<String, Boolean> removedPostcards, Map<String, Postcard> addedPostcards, List<Postcard> newData) {
        for (Postcard item : allData) {
            // An id missing from `removedPostcards` gives null, so the postcard is kept unless it
            // is an ad.
            if (removedPostcards.get(item.getUniqueId()) == null && !item.isAd())
                newData.add(item);

            // Clear processed items from postcards
            if (FavoritePostcardsUtil.isAddedPostcardIntoFavorites(item.getUniqueId())) {
                // Postcards already in `allData` are dropped from the added map so that prepending
                // the map cannot duplicate them.
                addedPostcards.remove(item.getUniqueId());
            }
        }

        // Add new items to the beginning of the list
        newData.addAll(0, addedPostcards.values());
    }

    // Notify data set changing
    private void notifyDataSetChangedIntoFavorites() {
        // A copy is taken because `clearData` empties `allData` in the next step.
        List<Postcard> listData = new ArrayList<>(allData);

        // The first row is saved before clearing so that a header can be put back on top.
        ViewItem categoryHeader = ListUtil.getFirst(items);
        // Refresh ViewItems
        clearData();
        if (categoryHeader instanceof CategoryHeaderItem) { // It is used to display the header for the mypostcards page
            items.add(categoryHeader);
        }
        // The ad service runs over the whole list from scratch, so ads get fresh positions after
        // deletions and additions.
        allData.addAll(teaserAdService.manageListByAddingTeaserAds(
                activity,
                listData,
                items,
                totalPostcards,
                totalPages,
                page,
                pageType));

        // A full refresh is used because the rows were rebuilt rather than changed at known
        // positions.
        notifyDataSetChanged();
        // Clears the flag so later calls skip the rebuild until favourites change again.
        FavoritePostcardsUtil.setFavoritePostcardsPageToBeUpdated(false);
    }

    private void removeDeletedPostcardsAndUpdateMediaPaths(Map<String, Boolean> removedPostcards) {
        List<ViewItem<?>> listItems = items;
        // Removal goes through the iterator so the loop can delete rows without a
        // `ConcurrentModificationException`.
        Iterator<ViewItem<?>> itemsIterator = listItems.iterator();
        while (itemsIterator.hasNext()) {
            ViewItem<?> item = itemsIterator.next();
            if (item.getData() instanceof Postcard) {
                Postcard itemPostcard = (Postcard) item.getData();
                String uniqueId = itemPostcard.getUniqueId();

                if (FavoritePostcardsUtil.isDeletedPostcardFromFavorites(uniqueId)) {
                    // The id is recorded so that `filterPostcardsAndUpdateList` also drops this
                    // postcard from `allData`.
                    removedPostcards.put(uniqueId, true);
                    itemsIterator.remove();
                } else {
                    // Change the file path in the case he was changed
                    String filePath = FavoritePostcardsUtil.getUpdatedCustomPostcard(uniqueId);
                    if (filePath != null) {
                        itemPostcard.getMedia().setStoredMediaFilePath(filePath);
                    }
                }

                // Remove all ads
                if (itemPostcard.isAd()) {
                    // Ad rows are removed here because the rebuild adds new ones.
                    itemsIterator.remove();
                }
            }
        }
    }

    // Remove or update postcards that need to be deleted
    private void removeOrUpdateMyPostcardFromList() {
        // The list is populated with postcards that were not deleted
        List<Postcard> newData = new ArrayList<>();
        // Collect postcards that have been deleted
        Map<String, Boolean> removedPostcards = new HashMap<>();
        // Collect postcards that have been added
        Map<String, Postcard> addedPostcards = FavoritePostcardsUtil.getAddedPostcardsIntoFavorites();

        // Update the state of postcards from the list by removing deleted postcards
        // Update the path in the event that the file has been changed
        removeDeletedPostcardsAndUpdateMediaPaths(removedPostcards);

        // Runs after the row pass so that `removedPostcards` is already filled.
        filterPostcardsAndUpdateList(removedPostcards, addedPostcards, newData);
        allData = newData;
    }

    public void updateFavoritePostcardsList(int pageNo, int total) {
        // Only the `my_postcards` screen, and only while favourites are flagged as changed,
        // triggers a rebuild; otherwise nothing changes.
        if (MainConfigs.getCurrentFragment().equals("my_postcards")
                && FavoritePostcardsUtil.favoritePostcardsPageNeedsAnUpdate()) {
            page = pageNo;
            totalPages = total;
            // Forces the page type so the ad service lays out the rebuilt list as the favourites
            // page.
            pageType = "my_postcards";
            removeOrUpdateMyPostcardFromList();
            notifyDataSetChangedIntoFavorites();
        }
    }
}
