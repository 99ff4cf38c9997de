/*
 * Wraps a StickersPack as a ViewItem of type ViewType.STICKERS, passing the pack to the superclass
 * unchanged.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;

public class PackItem extends ViewItem<StickersPack> {
    public PackItem(StickersPack item) {
        super(ViewType.STICKERS, item);
    }
}
