/*
 * Implements NetworkService on top of Android's ConnectivityManager. The three isConnToNetwork
 * variants share one active-network check, and the callback versions also push a no-network
 * NetworkState to the caller when offline. logError filters failed responses and sends them to up
 * to three sinks, gated by the state's own flag, its status code and a remote config switch.
 */
package ru.alnenor.pozdravleniya.app.core.services.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.ErrorLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class NetworkServiceImpl implements NetworkService {

    private final ConnectivityManager connManager;

    private final ErrorLogHelper errLogHelper;
    private final ActivityLogService logService;
    private final RemoteConfigService frc;

    public NetworkServiceImpl(ConnectivityManager connManager,
            ErrorLogHelper errLogHelper, ActivityLogService logService,
            RemoteConfigService frc) {
        this.connManager = connManager;
        this.errLogHelper = errLogHelper;
        this.logService = logService;
        this.frc = frc;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean isConnToNetwork() {
        // A null ConnectivityManager is treated as no active network, so the method returns false
        // instead of throwing.
        NetworkInfo activeNInfo = connManager != null ? connManager.getActiveNetworkInfo() : null;
        return activeNInfo != null && activeNInfo.isConnected();
    }

    @Override
    public boolean isConnToNetwork(LoadDataInterface callback) {
        boolean isNetworkAvailable = isConnToNetwork();
        // The callback is used only when offline and is never called on success; a null callback
        // therefore fails only in the offline case.
        if (!isNetworkAvailable)
            callback.onFails(NetworkState.createNoNetworkState());
        return isNetworkAvailable;
    }

    @Override
    public boolean isConnToNetwork(LoadInterface callback) {
        boolean isNetworkAvailable = isConnToNetwork();
        if (!isNetworkAvailable)
            callback.onFails(NetworkState.createNoNetworkState());
        return isNetworkAvailable;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean isWifiConnected() {
        // Asks for the legacy Wi-Fi network type directly, so this returns false when only another
        // transport, such as mobile data, is connected.
        NetworkInfo wInfo = connManager != null ?
                connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
        return wInfo != null && wInfo.isConnected();
    }

    @Override
    public void logError(final NetworkState netState) {
        // Only FAILURE and NOT_FOUND states are logged; a null state or any other state returns
        // with no effect.
        if (netState != null
                && (netState.getState().equals(State.FAILURE)
                || netState.getState().equals(State.NOT_FOUND))) {
            // Codes at or above GlobalConst.INTERNAL_SERVER_ERROR are tagged "errorPageOpened".
            // Every lower code is tagged "error404PageOpened", so a FAILURE carrying a code below
            // the threshold is logged under that tag as well.
            String logType =
                    netState.getCode() >= GlobalConst.INTERNAL_SERVER_ERROR ? "errorPageOpened" : "error404PageOpened";

            if (netState.needToLogErrState()) {
                logService.logErrorToRemoteProviders(logType, netState.getMessage(),
                        netState.getView(), netState.getUri());
            }

            // This sink runs for server-error codes regardless of needToLogErrState, so such
            // errors are still reported here when the remote-provider log above is skipped.
            if (netState.getCode() >= GlobalConst.INTERNAL_SERVER_ERROR) {
                logService.logErrorToYandex("errorOccurredOnAndroid", netState.getMessage(),
                        netState.getView(), netState.getUri());
            }

            // Forwarding to errLogHelper needs the "enable_api_error_logs" remote config action to
            // be allowed and a message that NetworkUtil.isCanceled does not flag as a
            // cancellation.
            if (frc.allowAction("enable_api_error_logs") && !NetworkUtil
                    .isCanceled(netState.getMessage())) {

                errLogHelper.logErrorToOOKGroup(logType, netState);
            }
        }
    }

}
