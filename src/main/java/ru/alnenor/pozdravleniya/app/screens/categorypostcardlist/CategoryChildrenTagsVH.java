/*
 * Binds one CategoryChild to a tag text view: the short title as text, the full title as content
 * description, and a tap that notifies the listener and then logs an event named from the tag's
 * full slug.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.ItemCategoryChildTagBinding;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class CategoryChildrenTagsVH extends RecyclerView.ViewHolder {

    private final CategoryChildTagAdapter.OnItemClick listener;
    private final ActivityLogService log;

    private ItemCategoryChildTagBinding binding;


    CategoryChildrenTagsVH(ItemCategoryChildTagBinding itemView,
                           CategoryChildTagAdapter.OnItemClick listener,
                           ActivityLogService log) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.listener = listener;
        this.log = log;
    }

    public void bind(CategoryChild data) {
        binding.textView.setText(data.getShortTitle());
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // child it currently shows.
        binding.textView
                .setOnClickListener(v -> {
                    listener.onCategoryChildTagClick(data);
                    // The event name is "openTag_" followed by the full slug after
                    // StringUtil.replaceSlash with "_".
                    log.logToYandex(
                            "openTag_" + StringUtil.replaceSlash(data.getFullSlug(), "_")
                    );
                });
        binding.textView.setContentDescription(data.getTitle());
    }
}
