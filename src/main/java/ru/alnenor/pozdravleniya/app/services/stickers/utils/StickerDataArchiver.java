/*
 * Serializes the whole list of StickerPack objects with Gson into one string preference and parses
 * it back. A write replaces the stored list entirely. A read builds a fresh list each time, so a
 * caller such as StickerBook.init receives a new list rather than a shared one.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

/**
 * Stores the sticker book, the packs offered to WhatsApp, as JSON in the preferences, where
 * StickersContentProvider reads it back through StickerBook.
 */
public class StickerDataArchiver {

    private StickerDataArchiver() {
    }

    public static void writeStickerBookJSON(List<StickerPack> stickerPacks, Context context) {
        // Stored under PACKAGES_KEY in the ADD_STICKERS_PREF_KEY file, the same pair
        // readStickerBookJSON reads from.
        PreferenceUtil.setString(context, new Gson().toJson(stickerPacks),
                PrefFile.ADD_STICKERS_PREF_KEY.getKey(), StickersConst.PACKAGES_KEY);
    }

    /**
     * An empty or unreadable book gives an empty list.
     */
    public static List<StickerPack> readStickerBookJSON(Context context) {
        String json = PreferenceUtil.getString(context, PrefFile.ADD_STICKERS_PREF_KEY.getKey(), StickersConst.PACKAGES_KEY);
        try {
            List<StickerPack> packs = new Gson().fromJson(json, new TypeToken<List<StickerPack>>() {
            }.getType());
            // Gson returns null when there is no JSON to read, which falls through to the empty
            // list below.
            if (packs != null) {
                return packs;
            }
        } catch (JsonParseException e) {
            // Malformed JSON is only logged at debug level; the caller still gets an empty list,
            // never null.
            LogUtil.d(StickersConst.STICKER_ARCHIVE_ERR, e.getMessage());
        }
        return new ArrayList<>();
    }
}
