/*
 * Contract for connectivity checks and network-error logging; the callback overloads also report
 * the offline state to the caller's onFails before returning false.
 */
package ru.alnenor.pozdravleniya.app.core.services.network;

import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public interface NetworkService {

    boolean isConnToNetwork();

    boolean isConnToNetwork(LoadDataInterface callback);

    boolean isConnToNetwork(LoadInterface callback);

    boolean isWifiConnected();

    void logError(final NetworkState netState);
}
