/*
 * IOException with a fixed message; NetworkUtil.isNoNetworkConnection recognises it by type.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.utils;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
