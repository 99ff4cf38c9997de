/*
 * Wraps a Postcard as a list item tagged with the postcard-details view type, whose data
 * PostcardDetailsVH binds.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public class PostcardViewItem extends ViewItem<Postcard> {

    public PostcardViewItem(Postcard data) {
        super(ViewType.POSTCARD_DETAILS_VIEW, data);
    }
}
