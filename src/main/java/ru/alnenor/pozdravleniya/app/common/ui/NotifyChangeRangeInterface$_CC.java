/*
 * Static helper returning the same default count of one element.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

public final class NotifyChangeRangeInterface$_CC {
    public static int $default$numberOfChangeElements(NotifyChangeRangeInterface _this) {
        return 1;
    }
}
