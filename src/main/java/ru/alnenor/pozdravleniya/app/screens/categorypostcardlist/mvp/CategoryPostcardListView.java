/*
 * Screen contract the category presenter drives: besides the shared postcard view, it fills, shows
 * and hides a tag strip, sets child-category tags and scrolls back to the top.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsView;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryTag;

public interface CategoryPostcardListView extends PostcardsView {
    void setTags(List<CategoryTag> tags);

    void hideTags();

    void showTags();

    void setTitle();

    void setCategoryChildrenTags(List<CategoryChild> tags);

    void setFavoriteStateLayout();

    void clickGoTop();
}
