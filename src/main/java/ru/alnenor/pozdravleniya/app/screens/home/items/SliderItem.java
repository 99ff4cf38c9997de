/*
 * Wraps a whole list of Category values as one view item of type HOME_SLIDER, so the complete
 * slider occupies a single entry.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public class SliderItem extends ViewItem<List<Category>> {
    public SliderItem(List<Category> data) {
        super(ViewType.HOME_SLIDER, data);
    }
}
