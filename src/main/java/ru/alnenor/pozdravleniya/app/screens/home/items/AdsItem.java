/*
 * Wraps any object as a ViewItem of type ViewType.TEASER_AD and adds no behavior of its own.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items;

import ru.alnenor.pozdravleniya.app.common.ui.ViewItem;
import ru.alnenor.pozdravleniya.app.common.ui.ViewType;

public class AdsItem extends ViewItem<Object> {
    public AdsItem(Object data) {
        super(ViewType.TEASER_AD, data);
    }
}
