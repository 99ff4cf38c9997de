/*
 * Contract for sending a failed request's network state to a log.
 */
package ru.alnenor.pozdravleniya.app.services.network.helpers;

public interface ErrorLogHelper {

    void logErrorToOOKGroup(String tag, NetworkState state);
}
