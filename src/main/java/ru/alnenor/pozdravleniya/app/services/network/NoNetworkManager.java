/*
 * Ties a StateLayout to the connectivity changes that NetworkReceiverService reports under the
 * NO_NETWORK_UI_STATE receiver type. When the connection is lost, it shows the no-network state
 * and notes that a refresh is owed. When the connection returns, it refreshes the layout once and
 * clears that note. Both UI changes are skipped while MainActivity reports the app as paused.
 * unregisterReceiver removes the receiver by its type, not by the activity passed in.
 */
package ru.alnenor.pozdravleniya.app.services.network;

import android.app.Activity;

import kotlin.Unit;

import ru.alnenor.pozdravleniya.app.core.helpers.StateLayout;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkReceiverType;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

/**
 * Shows the no-network state on a StateLayout while the connection is lost, and refreshes it once
 * the connection is back.
 */
public class NoNetworkManager {
    /**
     * Set on every disconnect, even while paused. A reconnect that arrives while paused leaves it
     * set, so a later connected event can still refresh. It is cleared only after a refresh.
     */
    private boolean needToRestart = false;
    private final NetworkReceiverService networkReceiverService;

    public NoNetworkManager(NetworkReceiverService networkReceiverService) {
        this.networkReceiverService = networkReceiverService;
    }

    public void registerReceiver(StateLayout stateLayout, Activity activity) {
        if (activity != null && stateLayout != null) {
            networkReceiverService.registerNetworkReceiver(activity, NetworkReceiverType.NO_NETWORK_UI_STATE, isConnected -> {
                if (isConnected) {
                    if (needToRestart && !MainActivity.isAppPaused()) {
                        stateLayout.refresh();
                        needToRestart = false;
                    }
                } else {
                    if (!MainActivity.isAppPaused()) {
                        stateLayout.setState(NetworkState.createNoNetworkState());
                    }
                    needToRestart = true;
                }
                return Unit.INSTANCE;
            });
        }
    }

    public void unregisterReceiver(Activity activity) {
        if (activity != null) {
            networkReceiverService.unregisterReceiver(NetworkReceiverType.NO_NETWORK_UI_STATE);
        }
    }
}
