/*
 * Lists a category's tags as text chips. setData swaps the list and redraws it, and each bind sets
 * the tag title and a click handler. A click goes first to the OnItemClick listener and then to
 * the log. It passes only when ScheduleExecutorService allows it, which keeps repeated taps from
 * opening the list twice.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.ItemCategoryTagBinding;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryTag;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

/**
 * Horizontal row of a category's tags; a tap opens the tag's postcard list, at most once per
 * executor delay.
 */
public class CategoryTagAdapter extends RecyclerView.Adapter<CategoryTagAdapter.TagVH> {

    private final OnItemClick listener;
    private final ActivityLogService log;
    private final ScheduleExecutorService executorService;
    private List<CategoryTag> data = new ArrayList<>();

    public CategoryTagAdapter(OnItemClick listener, ActivityLogService log, ScheduleExecutorService executorService) {
        this.listener = listener;
        this.log = log;
        this.executorService = executorService;
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    @Override
    public void onBindViewHolder(TagVH holder, int position) {
        // The tag is read at bind time and captured by the listener, so a tap opens the tag this
        // row showed when it was last bound.
        CategoryTag tag = data.get(position);
        holder.binding.textView.setText(tag.getTitle());
        holder.binding.textView.setOnClickListener(v -> {
            // A refused tap neither navigates nor logs.
            if (executorService.isAllowedToExecute()) {
                listener.onCategoryTagClick(tag);
                // The event name is a fixed prefix followed by the tag's full slug, with its
                // slashes run through StringUtil.replaceSlash.
                log.logToYandex("openTag_" + StringUtil.replaceSlash(tag.getFullSlug(), "_"));
            }
        });
    }

    @Override
    public TagVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TagVH(ItemCategoryTagBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setData(List<CategoryTag> data) {
        // Keeps the caller's list object, not a copy, so later changes to that list appear only
        // after another notify.
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onCategoryTagClick(CategoryTag categoryTag);
    }

    static class TagVH extends RecyclerView.ViewHolder {
        final ItemCategoryTagBinding binding;

        TagVH(ItemCategoryTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
