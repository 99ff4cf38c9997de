/*
 * Request states; the request classes read EMPTY as a missing Firestore entry.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.utils;

public enum State {
    LOADING,
    SUCCESS,
    HIDE_LOADER,
    NO_NETWORK,
    FAILURE,
    NOT_FOUND,
    MEDIA_FILE_NOT_FOUND,
    SUCCESS_SHARE,
    EMPTY,
    SKIP
}
