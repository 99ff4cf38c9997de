/*
 * Wraps a single String value as a view item whose type is always OTHER.
 */
package ru.alnenor.pozdravleniya.app.screens.home.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;

public class OtherItem extends ViewItem<String> {

    public OtherItem(String postcards) {
        super(ViewType.OTHER, postcards);
    }
}
