/*
 * Single-method contract for starting the app's initialization.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

public interface MainActivityInterface {
    void initApp();
}
