/*
 * Listens for connectivity-change broadcasts and switches a StateLayout between a no-network state
 * and a refresh. registerReceiver first unregisters from the previously recorded activity, then
 * builds a fresh filter and receiver bound to the new activity and layout, and registers them.
 * unregisterReceiver detaches that receiver. The needToRestart flag is shared across broadcasts
 * and registrations. It records that connectivity was lost, so only the first connected broadcast
 * after a loss refreshes the layout.
 */
package ru.alnenor.pozdravleniya.app.services.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.util.ui.StateLayout;

public class NetworkReceiverServiceImpl implements NetworkReceiverService {

    /**
     * Set when a broadcast finds no connection and cleared after the refresh that follows. It is
     * not reset when a new receiver is built, so a loss seen on one screen can trigger a refresh
     * on the next.
     */
    private boolean needToRestart = false;
    private final NetworkService networkService;
    private static final String CONN_CHANGE_OPT = "android.net.conn.CONNECTIVITY_CHANGE";

    private IntentFilter intentFilter;
    private BroadcastReceiver receiver;
    /**
     * Activity the current receiver was registered with. It is null before the first successful
     * registration and after unregisterReceiver succeeds for that same activity.
     */
    private Activity registeredActivity;

    public NetworkReceiverServiceImpl(NetworkService networkService) {
        this.networkService = networkService;
    }

    @Override
    public void registerReceiver(StateLayout stateLayout, Activity activity) {
        // A null activity or layout leaves any existing registration untouched.
        if(activity != null && stateLayout != null){
            //remove receiver if present
            unregisterReceiver(registeredActivity);
            // The filter and receiver are rebuilt on every call so that the receiver captures this
            // activity and layout. The old receiver was unregistered just before, so it is simply
            // replaced.
            initIntentFilter();
            initReceiver(activity,stateLayout);

            if(receiver != null && intentFilter != null) {
                try {
                    activity.registerReceiver(receiver, intentFilter);
                    // The activity is recorded only once registration succeeds.
                    registeredActivity = activity;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void unregisterReceiver(Activity activity) {
        // Works on the receiver from the latest registerReceiver call. Android throws
        // IllegalArgumentException for an activity that never registered it; that exception is
        // caught and printed.
        if(activity != null && receiver != null) {
            try {
                activity.unregisterReceiver(receiver);
                // Unregistering through a different activity still leaves the recorded activity in
                // place.
                if (activity == registeredActivity) {
                    registeredActivity = null;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private void initReceiver(Activity activity, StateLayout stateLayout){
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    if (networkService.isConnToNetwork()) {
                        // On reconnect, the layout is refreshed only after a recorded loss and
                        // while the app is not paused. If the app is paused, the flag stays set so
                        // that a later broadcast can still refresh.
                        if(needToRestart && MainActivity.isAppPaused() == false){
                            setInternetConnState(true, stateLayout, activity);
                            needToRestart = false;
                        }
                    } else {
                        if(MainActivity.isAppPaused() == false) {
                            setInternetConnState(false, stateLayout, activity);
                        }
                        // Set even while paused, so the loss is remembered for the next connected
                        // broadcast.
                        needToRestart = true;
                    }
                }
            }
        };
    }

    private void initIntentFilter(){
        intentFilter = new IntentFilter(CONN_CHANGE_OPT);
        intentFilter.addAction(CONN_CHANGE_OPT);
    }

    /**
     * When connected, the layout reloads through refresh. Otherwise it shows the no-network state.
     * Null arguments do nothing.
     */
    private void setInternetConnState(boolean isConnected, StateLayout stateLayout, Activity activity) {
        if (activity != null && stateLayout != null) {
            if (isConnected) {
                stateLayout.refresh();
            } else {
                stateLayout.setState(NetworkState.createNoNetworkState());
            }
        }
    }
}
