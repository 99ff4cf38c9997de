/*
 * Keeps a persistent count of added free sticker packs in the add-stickers preference file,
 * updated by reading the stored count and writing back that count plus one.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.WhatsAppUtil;

public class StickersPreferencesImpl implements StickersPreferences {

    private static final String OPEN_PACK_KEY = "openPackPrefName";

    private final Context mContext;

    public StickersPreferencesImpl(Context context) {
        mContext = context;
    }

    @Override
    public void iterAddedFreeStickersPacksCount(StickersPack pack) {
        // Counts only non-null free packs that WhatsAppUtil reports as added; any other pack
        // leaves the count unchanged.
        if (pack != null
                && pack.isFree()
                && WhatsAppUtil.isStickersPackAdded(mContext, pack.getIdentifier())) {
            // No per-pack record is kept, so each qualifying call adds one, even for a pack
            // already counted.
            int count = countAddedFreeStickersPacks() + 1;
            PreferenceUtil.setInt(mContext,
                    count,
                    PrefFile.ADD_STICKERS_PREF_KEY.getKey(), OPEN_PACK_KEY);
        }
    }

    @Override
    public Integer countAddedFreeStickersPacks() {
        // Reads the same file and key that iterAddedFreeStickersPacksCount writes.
        return PreferenceUtil.getInt(mContext
                , PrefFile.ADD_STICKERS_PREF_KEY.getKey(), OPEN_PACK_KEY, false);
    }
}
