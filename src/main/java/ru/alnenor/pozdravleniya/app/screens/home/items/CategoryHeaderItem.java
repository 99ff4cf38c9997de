/*
 * Wraps a CategoryHeaderModel as a view item tagged CATEGORY_HEADER; the constructor fixes the
 * type, so only the model varies between instances.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryHeaderModel;

public class CategoryHeaderItem extends ViewItem<CategoryHeaderModel> {
    public CategoryHeaderItem(CategoryHeaderModel data) {
        super(ViewType.CATEGORY_HEADER, data);
    }
}
