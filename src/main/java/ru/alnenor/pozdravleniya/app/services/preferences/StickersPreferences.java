/*
 * Counts free sticker packs added to WhatsApp and exposes the running count.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

import ru.alnenor.pozdravleniya.app.net.models.stickers.StickersPack;

public interface StickersPreferences {
    void iterAddedFreeStickersPacksCount(StickersPack stickersPack);

    Integer countAddedFreeStickersPacks();
}
