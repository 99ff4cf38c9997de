/*
 * Declares the contract for attaching a connectivity listener to an activity's StateLayout and
 * detaching it again.
 */
package ru.alnenor.pozdravleniya.app.services.network;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.util.ui.StateLayout;

public interface NetworkReceiverService {
    void registerReceiver(StateLayout stateLayout, Activity activity);

    void unregisterReceiver(Activity activity);
}
