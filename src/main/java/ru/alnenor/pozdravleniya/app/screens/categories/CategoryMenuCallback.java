/*
 * Navigation hooks that category rows call on click. The implementer decides how each destination
 * opens, and getActivity exposes the hosting FragmentActivity.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public interface CategoryMenuCallback {

    FragmentActivity getActivity();

    void goToCategoryPostcardList(Category category);

    void goToSubcategory(List<Category> parentCategory, String parentIcon);

    void goToAnniversaryCategories();

    void goToFavoritePage();
    void goToNamesCategories(Category category);
}
