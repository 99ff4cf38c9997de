/*
 * Contract for which premium colors, fonts and stickers are unlocked. Each kind is read as a
 * joined string or checked item by item, and each setter takes a flag that decides whether the
 * change is saved.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public interface PremiumElementsPreferences {

    String getUnlockedColors();
    String getUnlockedFonts();
    String getUnlockedStickers();
    boolean isColorUnlocked(String color);
    boolean isFontUnlocked(String font);
    boolean isStickerUnlocked(int stickerId);

    void setColorUnlocked(String color, boolean alreadyLoaded);
    void setFontUnlocked(String font, boolean alreadyLoaded);
    void setStickerUnlocked(int stickerId, boolean alreadyLoaded);
}
