/*
 * Turns a list of categories into menu rows. setData wraps each Category in a CategoryItem.
 * RecyclerView then asks getItemCount, getItemViewType and onCreateViewHolder, and binds each row
 * through its holder. Every holder is a CategoriesViewHolder that shares the callback, log, remote
 * config service and image loader given to the constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.CategoriesItemBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.screens.categories.items.CategoryItem;

/**
 * One menu row per category; a tap goes to the screen CategoriesViewHolder picks.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final CategoryMenuCallback callback;
    private final ActivityLogService log;
    private final RemoteConfigService frcService;
    private final ImageLoader imageLoader;
    /**
     * Starts empty so the counts work before the first setData call; it is replaced whole, never
     * edited in place.
     */
    private List<ViewItem> items = new ArrayList<>();

    public CategoriesAdapter(CategoryMenuCallback callback, ActivityLogService log, RemoteConfigService frcService, ImageLoader imageLoader) {
        this.callback = callback;
        this.log = log;
        this.frcService = frcService;
        this.imageLoader = imageLoader;
    }

    protected ViewItem getItem(int position) {
        return ListUtil.safe(items).get(position);
    }

    /**
     * Builds a fresh list in the same order as the categories and swaps it in at once, then
     * redraws every row.
     */
    public void setData(List<Category> categories) {
        List<ViewItem> items = new ArrayList<>();
        for (Category category : ListUtil.safe(categories)) {
            items.add(new CategoryItem(category));
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the ordinal of the item's view type enum; onCreateViewHolder ignores it and
        // builds the same holder for every type.
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoriesItemBinding binding = CategoriesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoriesViewHolder(binding, callback, log, frcService, imageLoader);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder gets the wrapping ViewItem, not the raw Category, and decides what the row
        // shows.
        holder.bind(getItem(position));
    }
}
