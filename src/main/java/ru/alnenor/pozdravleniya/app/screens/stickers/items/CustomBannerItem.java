/*
 * A list item that holds a Boolean and passes it unchanged to ViewItem, tagged with
 * ViewType.CUSTOM_BANNER_AD.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;

public class CustomBannerItem extends ViewItem<Boolean> {
    public CustomBannerItem(Boolean item) {
        super(ViewType.CUSTOM_BANNER_AD, item);
    }
}
