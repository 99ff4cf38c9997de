/*
 * Adds to the base category-menu view the two calls the subcategory presenter needs: showing a
 * back button and hiding a pop-up.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.mvp;

import ru.alnenor.pozdravleniya.app.screens.categories.BaseCategoriesMenuView;

public interface SubcategoriesMenuView extends BaseCategoriesMenuView {
    void showButtonBack();

    void hidePopUp();
}
