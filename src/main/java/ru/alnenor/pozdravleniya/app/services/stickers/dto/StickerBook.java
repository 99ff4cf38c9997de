package ru.alnenor.pozdravleniya.app.services.stickers.dto;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.services.stickers.utils.StickerDataArchiver;

/**
 * The packs StickersContentProvider serves, as last loaded from the archived sticker book.
 */
public class StickerBook {

    private static List<StickerPack> stickerPacks = new ArrayList<>();

    private StickerBook() {
    }

    /**
     * Reloads the packs from the archive; without a context the loaded packs stay.
     */
    public static void init(Context context) {
        if (context != null) {
            stickerPacks = StickerDataArchiver.readStickerBookJSON(context);
        }
    }

    public static List<StickerPack> getAllStickerPacks() {
        return stickerPacks;
    }

    public static StickerPack getStickerPackByIdWithContext(String id, Context context) {
        init(context);
        for (StickerPack stickerPack : stickerPacks) {
            if (stickerPack.getId().equals(id)) {
                return stickerPack;
            }
        }
        return null;
    }
}
