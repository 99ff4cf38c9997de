/*
 * Binds one category row: it shows the title and icon, decides whether the subcategory marker is
 * visible, and installs a click handler. On click the handler sends the user to one of five
 * destinations through CategoryMenuCallback and then logs the click. Routing depends on remote
 * config lookups made at bind time, and the handler captures their results.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import ru.alnenor.app.databinding.CategoriesItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.screens.categories.items.CategoryItem;

public class CategoriesViewHolder extends BaseViewHolder<CategoryItem> {

    private final CategoriesItemBinding binding;

    private final CategoryMenuCallback categoryMenuCallback;

    private final ActivityLogService log;
    private final RemoteConfigService frcService;
    private final ImageLoader imageLoader;

    CategoriesViewHolder(CategoriesItemBinding itemView, CategoryMenuCallback categoryMenuCallback, ActivityLogService log, RemoteConfigService frcService, ImageLoader imageLoader) {
        super(itemView.getRoot());
        binding = itemView;
        this.categoryMenuCallback = categoryMenuCallback;
        this.log = log;
        this.frcService = frcService;
        this.imageLoader = imageLoader;
    }

    /**
     * The three flags are computed once per bind and captured by the click lambda, so a remote
     * config change after binding only takes effect on the next bind. The marker is hidden
     * whenever the click would not open subcategories. For example, a category with two
     * subcategories that is also an anniversary page shows no marker and opens the anniversary
     * categories.
     */
    private void setupCategoryVH(final Category category) {

        final List<Category> subCategories = category.getSubCategories();
        final String categoryName = category.getLink();
        final boolean isSubCategoriesPresent = subCategories != null && !subCategories.isEmpty();
        final boolean isAnniversaryPage = frcService.isAnniversaryPage(categoryName);
        final boolean isNamesPage = frcService.shouldOpenNamesPage(categoryName);

        binding.categoryTitle.setText(category.getTitleWithSpace());

        loadItemIcon(binding.categoryImage, category.getIcon());

        int subCategoryVisibility = View.VISIBLE;
        if (!isSubCategoriesPresent || isAnniversaryPage || isNamesPage) {
            subCategoryVisibility = View.GONE;
        }
        binding.categorySubcategory.setVisibility(subCategoryVisibility);

        // setOnClickListener replaces the previous listener, so a recycled holder never keeps a
        // handler from an earlier row. Branch order sets priority: anniversary first, then names,
        // then subcategories, then the my_postcards link to favourites, and otherwise the postcard
        // list.
        binding.categoryItem.setOnClickListener(view -> {
            if (isAnniversaryPage) {
                categoryMenuCallback.goToAnniversaryCategories();
            } else if (isNamesPage) {
                categoryMenuCallback.goToNamesCategories(category);
            } else if (isSubCategoriesPresent) {
                categoryMenuCallback.goToSubcategory(subCategories, category.getIcon());
            } else {
                if (categoryName.equals("my_postcards")) {
                    categoryMenuCallback.goToFavoritePage();
                } else {
                    categoryMenuCallback.goToCategoryPostcardList(category);
                }
            }

            // Logging runs after whichever navigation branch was taken, using the category link
            // and the fixed source "menu".
            log.logMenuClicks(category.getLink(), "menu");

        });

    }

    @Override
    public void bind(CategoryItem item) {
        setupCategoryVH(item.getData());
    }

    /**
     * Inside the subcategory list fragment, the icon is shrunk to one pixel wide and made
     * invisible rather than gone, so it still holds a sliver of the layout. Elsewhere, an icon
     * rejected by StringUtil.isNotNullOrEmpty gets the bundled placeholder through Glide, and any
     * other icon is loaded from its storage URI by imageLoader.
     */
    protected void loadItemIcon(ImageView imageView, String icon) {
        if (MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment")) {
            binding.categoryImage.getLayoutParams().width = 1;
            binding.categoryImage.requestLayout();
            binding.categoryImage.setVisibility(View.INVISIBLE);
        } else {
            RequestManager requestManager = Glide.with(imageView.getContext());
            String fileUri = "";
            if (icon != null) {
                fileUri = StorageUtil.getCategoryMenuImgUri(icon);
            }
            if (!StringUtil.isNotNullOrEmpty(icon)) {
                requestManager
                        .load(R.drawable.category_icon_placeholder)
                        .into(imageView);
            } else {
                imageLoader.loadItemIcon(imageView, fileUri, 0);
            }
        }
    }
}
