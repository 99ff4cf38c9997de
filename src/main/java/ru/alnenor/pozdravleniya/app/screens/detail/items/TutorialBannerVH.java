/*
 * Holds the editor tutorial banner row. Each bind makes the row visible and fills its text with
 * the translated banner title, using the activity for the translation. The item's Boolean payload
 * is not read.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import ru.alnenor.app.databinding.EditorTutorialBannerBinding;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class TutorialBannerVH extends BaseViewHolder<TutorialBannerItem> {
    private final EditorTutorialBannerBinding binding;
    private final FragmentActivity activity;

    public TutorialBannerVH(@NonNull EditorTutorialBannerBinding itemView, FragmentActivity activity) {
        super(itemView.getRoot());
        binding = itemView;
        this.activity = activity;
    }

    @Override
    public void bind(TutorialBannerItem item) {
        // Visibility is forced on each bind, so a recycled row that was hidden elsewhere shows
        // again.
        itemView.setVisibility(View.VISIBLE);
        StringUtil.setText(TranslatesUtil.translate("postcard_tutorial_banner_title", activity), binding.textView);
    }
}
