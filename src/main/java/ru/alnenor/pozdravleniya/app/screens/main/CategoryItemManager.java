package ru.alnenor.pozdravleniya.app.screens.main;

/**
 * Interface used to control the checked state of the category item
 */
public interface CategoryItemManager {
    /**
     * Passing true marks the category item as checked; false clears it.
     */
    void setCategoryItemChecked(boolean isChecked);
}
