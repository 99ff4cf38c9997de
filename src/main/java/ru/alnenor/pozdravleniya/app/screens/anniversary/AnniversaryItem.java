/*
 * Wraps one Anniversary as a list item tagged ViewType.ANNIVERSARY, the only item type
 * AnniversaryAdapter creates.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;

public class AnniversaryItem extends ViewItem<Anniversary> {
    public AnniversaryItem(Anniversary data) {
        super(ViewType.ANNIVERSARY, data);
    }
}
