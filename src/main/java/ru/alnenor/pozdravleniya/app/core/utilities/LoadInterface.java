/*
 * Same callback shape; loadRoundImage reports its successful try number through it.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public interface LoadInterface<D> {
    void onSuccess(D data);
    void onFails(NetworkState state);
}
