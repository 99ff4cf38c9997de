/*
 * A list item that holds a Boolean and passes it unchanged to ViewItem, tagged with
 * ViewType.BANNER_AD.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;

public class BannerAdItem extends ViewItem<Boolean> {
    public BannerAdItem(Boolean item) {
        super(ViewType.BANNER_AD, item);
    }
}
