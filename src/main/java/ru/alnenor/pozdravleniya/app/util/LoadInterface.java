/*
 * Reports a load's outcome: data of type D, or a NetworkState error.
 */
package ru.alnenor.pozdravleniya.app.util;

import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;

public interface LoadInterface<D> {
    void onSuccess(D data);

    void onFails(NetworkState error);
}
