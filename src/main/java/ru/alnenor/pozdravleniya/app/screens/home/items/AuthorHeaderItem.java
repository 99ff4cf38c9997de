/*
 * Pairs an AuthorData value with the fixed AUTHOR_HEADER view type, so it can stand as one typed
 * view item.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.authors.AuthorData;

public class AuthorHeaderItem extends ViewItem<AuthorData> {
    public AuthorHeaderItem(AuthorData data) {
        super(ViewType.AUTHOR_HEADER, data);
    }
}
