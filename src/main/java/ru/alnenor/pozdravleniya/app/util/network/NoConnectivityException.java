/*
 * An IOException whose getMessage always returns one fixed no-connection text.
 */
package ru.alnenor.pozdravleniya.app.util.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
