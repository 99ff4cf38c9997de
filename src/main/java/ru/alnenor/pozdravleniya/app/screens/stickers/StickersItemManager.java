package ru.alnenor.pozdravleniya.app.screens.stickers;

/**
 * Interface used to control the checked state of the stickers item
 */
public interface StickersItemManager {
    /**
     * Passing true marks the stickers item as checked; false clears it.
     */
    void setStickersItemChecked(boolean isChecked);
}
