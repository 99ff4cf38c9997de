/*
 * Navigation targets a category tile can open: a category, a names page, or the anniversary list.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public interface CategoryCallback {
    void goToCategory(Category category);

    void goToNamesCategories(Category category);

    void goToAnniversaryCategories();
}
