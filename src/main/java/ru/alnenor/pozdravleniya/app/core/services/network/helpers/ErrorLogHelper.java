/*
 * Contract for reporting a network state to the OOK group log under a caller-chosen tag.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.helpers;

public interface ErrorLogHelper {
    void logErrorToOOKGroup(String tag, NetworkState networkState);
}
