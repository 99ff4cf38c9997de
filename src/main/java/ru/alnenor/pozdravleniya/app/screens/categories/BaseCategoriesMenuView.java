package ru.alnenor.pozdravleniya.app.screens.categories;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

/**
 * What both category menus (the categories tab and a sub-category list) show.
 */
public interface BaseCategoriesMenuView extends BaseView {

    void setCategoriesMenu(List<Category> categoriesList);
}
