package ru.alnenor.pozdravleniya.app.util.network;

/**
 * These are load and display states. HIDE_LOADER is the only one that carries no outcome.
 */
public enum State {
    LOADING,
    SUCCESS,
    HIDE_LOADER, // in case it doesn't matter if it was success or fail, this flag="not loading" will suffice for hiding
    // progress bars
    NO_NETWORK,
    FAILURE,
    NOT_FOUND,
    MEDIA_FILE_NOT_FOUND,
    SUCCESS_SHARE,
    SHOWING_INTERSTITIAL,
    DISMISS_INTERSTITIAL
}
