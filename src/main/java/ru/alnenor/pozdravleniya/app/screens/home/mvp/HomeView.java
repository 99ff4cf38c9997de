/*
 * View contract for the home screen, adding to PostcardsView the two slider setters, access to its
 * StateLayout, and scrolling the main content up.
 */
package ru.alnenor.pozdravleniya.app.screens.home.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsView;
import ru.alnenor.pozdravleniya.app.core.helpers.StateLayout;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public interface HomeView extends PostcardsView {

    void setHomeSliderMenu(List<Category> data);
    void setReelsHomeSliderMenu(List<Category> data);

    StateLayout getState();

    void scrollUpMainContent();
}
