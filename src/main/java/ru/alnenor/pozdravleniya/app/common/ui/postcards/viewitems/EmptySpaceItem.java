/*
 * Wraps a string as a list item tagged with the EMPTY_SPACE view type and adds nothing else.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.viewitems;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;

public class EmptySpaceItem extends ViewItem<String> {

    public EmptySpaceItem(String data) {
        super(ViewType.EMPTY_SPACE, data);
    }
}
