package ru.alnenor.pozdravleniya.app.screens.main;

/**
 * Interface used to control the checked state of the home item
 */
public interface HomeItemManager {
    /**
     * Passing true marks the home item as checked; false clears it.
     */
    void setHomeItemChecked(boolean isChecked);
}
