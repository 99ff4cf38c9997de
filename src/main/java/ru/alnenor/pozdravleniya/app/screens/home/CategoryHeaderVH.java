/*
 * Binds a category header row holding a banner ad and an optional top title. The banner and title
 * are set up once per holder instance, behind the created flag. isFavorite is updated on every
 * bind but is only read during that first setup.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.app.databinding.CategoryHeaderBinding;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.home.items.CategoryHeaderItem;

public class CategoryHeaderVH extends BaseViewHolder<CategoryHeaderItem> {

    private final BannerAdService bannerAdService;
    private final CategoryHeaderBinding binding;
    private boolean created = false;
    private final FragmentActivity activity;
    private boolean isFavorite;

    public CategoryHeaderVH(CategoryHeaderBinding binding, BannerAdService bannerAdService,
                            final FragmentActivity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.bannerAdService = bannerAdService;
        this.activity = activity;
    }

    @Override
    public void bind(CategoryHeaderItem data) {
        // Must run before setupOnCreated, because showTopHeaderTitle reads this field.
        isFavorite = data.getData().isFavorite();
        setupOnCreated();
    }

    private void setupOnCreated() {
        if (!created) {
            bannerAdService.initBannerAdView(binding.categoryBanner);

            showTopHeaderTitle();
            created = true;
        }
    }

    private void showTopHeaderTitle() {
        // Shows the translated title only when PostcardsData's static start position is 0 and the
        // category is not a favourite. Nothing here hides it again, so once shown it stays visible
        // for this holder.
        if (PostcardsData.getFirstOtherPostcardsStartPos() == 0 && !isFavorite) {
            binding.topHeaderTitleTxt.setText(TranslatesUtil.translate("not_have_other_postcards",
                                                                       activity));
            binding.topHeaderTitle.setVisibility(View.VISIBLE);
        }
    }

}
