package ru.alnenor.pozdravleniya.app.services.network;

import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.util.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;

/**
 * Service to handle all cases of the network.
 */
public interface NetworkService {
    /**
     * Check if the user is connected to the network. If user is not connected - do nothing.
     *
     * @return true - if user's device is connected to the network, or false otherwise.
     */
    boolean isConnToNetwork();

    /**
     * Check if the user is connected to the network. If user is not connected - call onFails method of the passed callback.
     *
     * @param loadCallback - the load callback which will call on fails if user is not connected to the network.
     * @return - true if user's device is connected to the network, otherwise false.
     */
    boolean isConnToNetwork(LoadInterface loadCallback);

    /**
     * Check if the user is connected to the network. If user is not connected - call onFails method of the passed callback.
     *
     * @param loadDataCallback - the load data callback which will call on fails if user is not connected to the network.
     * @return true - if user's device is connected to the network, otherwise false.
     */
    boolean isConnToNetwork(LoadDataInterface loadDataCallback);

    /**
     * Log the error to the error log or error endpoints if the error should be logged.
     *
     * @param networkState - the network state to log.
     */
    void logError(NetworkState networkState);

    /**
     * Check if the user's network type is wi-fi.
     *
     * @return true - If user's network type is wifi, otherwise false.
     */
    boolean isWifiConnected();
}
