/*
 * Tracks unlocked premium colors, fonts and stickers as strings joined by semicolons, cached in
 * fields and backed by one preference entry per kind. Each getter loads from storage only while
 * its cache is empty. Each setter appends to the cache and writes the whole string back only when
 * alreadyLoaded is true. So whether a getter ran before a setter decides whether earlier stored
 * items are kept in what gets saved.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class PremiumElementsPreferencesImpl implements PremiumElementsPreferences {

    public static final String DELIMITER = ";";

    private final Context mContext;
    /**
     * An empty string means not yet loaded. These caches live only as long as this instance.
     */
    private String activatedPremiumFonts = "";
    private String activatedPremiumColors = "";
    private String activatedPremiumStickers = "";

    public PremiumElementsPreferencesImpl(Context context) {
        mContext = context;
    }

    @Override
    public String getUnlockedColors() {
        // If the stored value is also empty, the cache stays empty and each call reads storage
        // again.
        if (activatedPremiumColors.isEmpty()) {
            activatedPremiumColors = PreferenceUtil.getString(mContext,
                    PrefFile.PREMIUM_COLORS_PREF_KEY.getKey(),
                    PrefFile.PREMIUM_PREF_NAME.getKey());
        }

        return activatedPremiumColors;
    }

    @Override
    public String getUnlockedFonts() {
        if (activatedPremiumFonts.isEmpty()) {
            activatedPremiumFonts = PreferenceUtil.getString(mContext,
                    PrefFile.PREMIUM_FONTS_PREF_KEY.getKey(),
                    PrefFile.PREMIUM_PREF_NAME.getKey());
        }

        return activatedPremiumFonts;
    }

    @Override
    public String getUnlockedStickers() {
        if (activatedPremiumStickers.isEmpty()) {
            activatedPremiumStickers = PreferenceUtil.getString(mContext,
                    PrefFile.PREMIUM_STICKERS_PREF_KEY.getKey(),
                    PrefFile.PREMIUM_PREF_NAME.getKey());
        }

        return activatedPremiumStickers;
    }

    @Override
    public boolean isColorUnlocked(String color) {
        // Substring match on the joined string rather than per item, so any part of a stored entry
        // also matches, e.g. with ;red;blue stored, both red and ed return true.
        return getUnlockedColors().contains(color);
    }

    @Override
    public boolean isFontUnlocked(String font) {
        return getUnlockedFonts().contains(font);
    }

    @Override
    public boolean isStickerUnlocked(int stickerId) {
        String id = String.valueOf(stickerId);
        // Same substring test on the decimal id, e.g. with ;12 stored, ids 1, 2 and 12 all return
        // true.
        return getUnlockedStickers().contains(id);
    }

    @Override
    public void setColorUnlocked(String color, boolean alreadyLoaded) {
        // Appends even when the color is already present, e.g. two calls with red give ;red;red.
        // The delimiter comes before every entry.
        activatedPremiumColors += DELIMITER + color;

        // With alreadyLoaded false only the cache grows. The value reaches storage on a later call
        // with true, which writes the whole cache.
        if (alreadyLoaded) {
            PreferenceUtil.setString(mContext,
                    activatedPremiumColors,
                    PrefFile.PREMIUM_COLORS_PREF_KEY.getKey(),
                    PrefFile.PREMIUM_PREF_NAME.getKey());
        }
    }

    @Override
    public void setFontUnlocked(String font, boolean alreadyLoaded) {
        activatedPremiumFonts += DELIMITER + font;

        if (alreadyLoaded) {
            PreferenceUtil.setString(mContext,
                    activatedPremiumFonts,
                    PrefFile.PREMIUM_FONTS_PREF_KEY.getKey(),
                    PrefFile.PREMIUM_PREF_NAME.getKey());
        }
    }

    @Override
    public void setStickerUnlocked(int stickerId, boolean alreadyLoaded) {
        activatedPremiumStickers += DELIMITER + stickerId;

        if (alreadyLoaded) {
            PreferenceUtil.setString(mContext,
                    activatedPremiumStickers,
                    PrefFile.PREMIUM_STICKERS_PREF_KEY.getKey(),
                    PrefFile.PREMIUM_PREF_NAME.getKey());
        }
    }
}
