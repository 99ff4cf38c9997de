/*
 * Contract for counting added free sticker packs, with an increment that takes the pack and a read
 * that returns the count.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;

public interface StickersPreferences {

    public void iterAddedFreeStickersPacksCount(StickersPack pack);

    public Integer countAddedFreeStickersPacks();
}
