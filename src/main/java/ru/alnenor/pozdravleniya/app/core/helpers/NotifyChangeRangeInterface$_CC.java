/*
 * Static holder of the interface default: returns 1 for any instance passed in.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

public final /* synthetic */ class NotifyChangeRangeInterface$_CC {
    public static int $default$numberOfChangeElements(NotifyChangeRangeInterface _this) {
        return 1;
    }
}
