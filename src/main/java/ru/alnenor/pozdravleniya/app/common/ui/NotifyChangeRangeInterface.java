/*
 * Lets an item report how many elements a change covers, defaulting to one.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

public interface NotifyChangeRangeInterface {

    default int numberOfChangeElements() {
        return 1;
    }
}
