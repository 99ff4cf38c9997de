package ru.alnenor.pozdravleniya.app.screens.main;

/**
 * Interface used to control the checked state of the holiday item
 */
public interface HolidayItemManager {
    /**
     * Passing true marks the holiday item as checked; false clears it.
     */
    void setHolidayItemChecked(boolean isChecked);
}
