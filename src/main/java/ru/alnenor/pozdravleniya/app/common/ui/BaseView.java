/*
 * Lets a presenter reach its screen's activity, show its data layout and pass it a network state.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

@SuppressWarnings({"deprecation", "unused"})
public interface BaseView {
    Activity getActivity();

    void showDataLayout();

    void setState(NetworkState networkState);
}
