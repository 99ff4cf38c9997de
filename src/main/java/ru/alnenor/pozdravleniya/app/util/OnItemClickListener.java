/*
 * Callback for a click on an item that carries a Category.
 */
package ru.alnenor.pozdravleniya.app.util;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public interface OnItemClickListener {

    void onItemClick(Category category);

}
