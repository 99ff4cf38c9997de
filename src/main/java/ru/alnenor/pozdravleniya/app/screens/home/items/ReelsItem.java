/*
 * Wraps a whole list of Category values as one view item of type HOME_REELS_SLIDER, so the
 * complete reels slider occupies a single entry.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public class ReelsItem extends ViewItem<List<Category>> {
    public ReelsItem(List<Category> postcardsReelsSliderMenu) {
        super(ViewType.HOME_REELS_SLIDER, postcardsReelsSliderMenu);
    }
}
