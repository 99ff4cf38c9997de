package ru.alnenor.pozdravleniya.app.services.stickers.helpers;

import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

/**
 * Downloads the files of a sticker pack into the app's storage.
 */
public interface DownloadHelper {
    /**
     * The callback runs on the main thread, with the pack as WhatsApp reads it or with the state
     * of the failed download.
     */
    void downloadStickersPack(StickersPack pack, String androidPlayStoreLink,
                              LoadInterface<StickerPack> callback);

    /**
     * The running download no longer reports back.
     */
    void cancel();
}
