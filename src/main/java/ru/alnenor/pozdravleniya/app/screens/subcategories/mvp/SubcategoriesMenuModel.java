/*
 * Holds a category list given at construction and hands it back through a load callback, so the
 * presenter can treat it like any other load.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class SubcategoriesMenuModel {

    private final List<Category> subcategories;

    public SubcategoriesMenuModel(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * Answers synchronously on the caller's thread and only ever calls onSuccess; onFails is never
     * reached from this class.
     */
    public void freshLoad(LoadInterface<List<Category>> callback) {
        callback.onSuccess(subcategories);
    }

}
