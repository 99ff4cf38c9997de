/*
 * Wraps a Category as a list row whose view type is always ViewType.CONTENT, for adapters built on
 * ViewItem.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public class CategoryItem extends ViewItem<Category> {

    public CategoryItem(Category category) {
        super(ViewType.CONTENT, category);
    }
}
