/*
 * Keeps a persistent counter of free sticker packs. It goes up only for a pack that is free and
 * that WhatsAppUtil reports as added to WhatsApp. The count is read and written under one
 * preference entry.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.net.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.services.stickers.utils.WhatsAppUtil;
import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class StickersPreferencesImpl implements StickersPreferences {

  private static final String OPEN_PACK_PREF_NAME = "openPackPrefName";

  private static final String ADD_STICKERS_PREF_KEY = "AddStickersPrefKey";

  private final Context mContext;

  public StickersPreferencesImpl(Context context) {
    mContext = context;
  }

  @Override
  public void iterAddedFreeStickersPacksCount(StickersPack stickersPack) {
    // All three checks must pass; a null, paid or not-yet-added pack leaves the count unchanged.
    if (stickersPack != null && stickersPack.isFree() && WhatsAppUtil.isStickersPackAdded(mContext, stickersPack.getId())) {
      // Reads the current count and writes it back plus one, for example 2 becomes 3. Calling it
      // twice for the same pack counts it twice.
      PreferenceUtil.setInt(mContext, countAddedFreeStickersPacks() + 1, ADD_STICKERS_PREF_KEY, OPEN_PACK_PREF_NAME);
    }
  }

  @Override
  public Integer countAddedFreeStickersPacks() {
    // Reads the same key and name that the increment writes.
    return PreferenceUtil.getInt(mContext, ADD_STICKERS_PREF_KEY, OPEN_PACK_PREF_NAME, false);
  }
}
