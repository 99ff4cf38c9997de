/*
 * Reuses the category list adapter for subcategory screens. It takes the same constructor
 * dependencies, but binds each row only by passing the item at that position to the holder's bind
 * method.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoryMenuCallback;

public class SubcategoriesAdapter extends CategoriesAdapter {

    public SubcategoriesAdapter(CategoryMenuCallback callback, ActivityLogService log, RemoteConfigService frcService, ImageLoader imageLoader) {
        super(callback, log, frcService, imageLoader);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder categoriesViewHolder, int position) {
        categoriesViewHolder.bind(getItem(position));
    }
}
