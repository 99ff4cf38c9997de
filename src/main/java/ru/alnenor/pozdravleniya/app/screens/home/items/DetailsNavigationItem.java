/*
 * Wraps a Postcard as a view item of type POSTCARD_DETAILS_TOP_NAV_VIEW; the type is fixed, so
 * every instance carries that one type.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public class DetailsNavigationItem extends ViewItem<Postcard> {
    public DetailsNavigationItem(Postcard postcard) {
        super(ViewType.POSTCARD_DETAILS_TOP_NAV_VIEW, postcard);
    }
}
