/*
 * Load callback contract: data on success, a network state on failure.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public interface LoadDataInterface<D> {
    void onSuccess(D data);
    void onFails(NetworkState state);
}
