/*
 * Callbacks for a screen's network state and its service and data layouts.
 */
package ru.alnenor.pozdravleniya.app.util;

import ru.alnenor.pozdravleniya.app.util.network.NetworkState;

public interface BaseView {
    void setState(NetworkState state);
    void hideServiceLayout();
    void showDataLayout();
}
