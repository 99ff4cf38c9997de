/*
 * Answers connectivity questions from the Android ConnectivityManager and sends network error
 * states to logging back ends. The callback overloads reuse the plain connectivity check; when
 * offline, they hand the callback a new no-network state and return false. logError accepts only
 * failure and not-found states. It picks an event name from the status code, then sends the state
 * to up to three sinks, chosen by a per-state flag, the code and a remote-config switch.
 */
package ru.alnenor.pozdravleniya.app.services.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.ErrorLogHelper;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;
import ru.alnenor.pozdravleniya.app.util.network.State;

public class NetworkServiceImpl implements NetworkService {
    private final ConnectivityManager connManager;
    private final ErrorLogHelper errLogHelper;
    private final ActivityLogService logService;
    private final RemoteConfigService frc;

    public NetworkServiceImpl(ConnectivityManager connectivityManager, ErrorLogHelper errLogService, ActivityLogService logService, RemoteConfigService frc) {
        this.connManager = connectivityManager;
        this.errLogHelper = errLogService;
        this.logService = logService;
        this.frc = frc;
    }

    @Override
    public boolean isConnToNetwork() {
        NetworkInfo networkInfo = null;
        // A null manager is treated as offline rather than causing a failure.
        if (connManager != null) {
            networkInfo = connManager.getActiveNetworkInfo();
        }
        // With no active network the result is false; otherwise the network's own connected flag
        // decides.
        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    public boolean isConnToNetwork(LoadInterface loadCallback) {
        boolean result = isConnToNetwork();
        if(!result){
            // The callback must be non-null when the device is offline, because onFails is called
            // on it directly.
            loadCallback.onFails(NetworkState.createNoNetworkState());
        }
        return result;
    }

    @Override
    public boolean isConnToNetwork(LoadDataInterface loadDataCallback) {
        boolean result = isConnToNetwork();
        if(!result){
            loadDataCallback.onFails(NetworkState.createNoNetworkState());
        }
        return result;
    }


    /**
     * Log error to different endpoints if they are active.
     */
    @Override
    public void logError(NetworkState state) {
        // getState() must not return null here. Any other state, such as success, is ignored.
        if (state != null && (state.getState().equals(State.FAILURE) || state.getState().equals(State.NOT_FOUND))) {
            // Codes of 500 or more map to the error-page event, and any lower code maps to the 404
            // event. For example, 503 gives errorPageOpened, while 404 or 0 gives
            // error404PageOpened.
            String endPointName = (state.getCode() >= 500) ? "errorPageOpened" : "error404PageOpened";
            if(state.needToLogErrState()){
                logService.logErrorToRemoteProviders(endPointName, state.getMessage(), state.getView(), state.getUri());
            }

            // Server-side codes (500 and above) also go to logErrorToYandex, whatever
            // needToLogErrState returns.
            if (state.getCode() >= 500) {
                logService.logErrorToYandex("errorOccurredOnAndroid", state.getMessage(), state.getView(), state.getUri());
            }

            // The third sink needs the enable_api_error_logs remote flag to be on and a message
            // that NetworkUtil does not treat as cancelled. It receives the whole state.
            if(frc.allowAction("enable_api_error_logs") && !NetworkUtil.isCanceled(state.getMessage())){
                errLogHelper.logErrorToOOKGroup(endPointName, state);
            }
        }
    }

    @Override
    public boolean isWifiConnected() {
        boolean isWifiConn = false;
        NetworkInfo networkInfo = null;
        if (connManager != null) {
            // Asks specifically for the Wi-Fi network type, so a device connected only to mobile
            // data gets false.
            networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }
        if (networkInfo != null) {
            isWifiConn = networkInfo.isConnected();
        }
        return isWifiConn;
    }
}
