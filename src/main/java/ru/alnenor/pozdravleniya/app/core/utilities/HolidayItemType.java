package ru.alnenor.pozdravleniya.app.core.utilities;

/**
 * View type ids. Value 2 is unused, so the ids are distinct but not contiguous.
 */
public class HolidayItemType {
    private HolidayItemType() {
    }

    /**
     * Type for list title
     */
    public static final int HEADER_VIEW_TYPE = 0;

    /**
     * Type for list items
     */
    public static final int ITEM_VIEW_TYPE = 1;

    /**
     * Type for empty space
     */
    public static final int EMPTY_SPACE = 3;
}
