/*
 * numberOfChangeElements returns 1 unless an implementer overrides it.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

public interface NotifyChangeRangeInterface {
    default int numberOfChangeElements() {
        return 1;
    }
}
