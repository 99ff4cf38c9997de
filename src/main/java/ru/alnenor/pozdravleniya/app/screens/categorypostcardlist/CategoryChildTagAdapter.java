/*
 * Shows CategoryChild tags in a RecyclerView; each row holder gets the shared click listener and
 * log service, and setData swaps the whole list and redraws every row.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.ItemCategoryChildTagBinding;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class CategoryChildTagAdapter extends RecyclerView.Adapter<CategoryChildrenTagsVH> {

    private final OnItemClick listener;
    private final ActivityLogService activityLogService;
    private List<CategoryChild> data = new ArrayList<>();

    public CategoryChildTagAdapter(OnItemClick listener,
                                   ActivityLogService activityLogService) {
        this.listener = listener;
        this.activityLogService = activityLogService;
    }

    @Override
    public int getItemCount() {
        // Counting goes through ListUtil.safe; onBindViewHolder reads data directly and is only
        // asked for positions below this count.
        return ListUtil.safe(data).size();
    }

    @Override
    public void onBindViewHolder(CategoryChildrenTagsVH viewHolder, int position) {
        viewHolder.bind(data.get(position));
    }

    @Override
    public CategoryChildrenTagsVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryChildrenTagsVH(
                ItemCategoryChildTagBinding.inflate(LayoutInflater.from(viewGroup.getContext())),
                listener,
                activityLogService);
    }

    public void setData(List<CategoryChild> data) {
        // The caller's list is kept as given, not copied, so later edits to it are not announced
        // to the RecyclerView until the next notification.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped tag; each holder calls it before the tap is logged.
     */
    public interface OnItemClick {
        void onCategoryChildTagClick(CategoryChild categoryChild);
    }
}
