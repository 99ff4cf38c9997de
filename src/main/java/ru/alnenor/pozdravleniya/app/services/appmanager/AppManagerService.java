/*
 * Contract for closing the app from a given Activity.
 */
package ru.alnenor.pozdravleniya.app.services.appmanager;

import android.app.Activity;

/**
 * Main application manager
 */
public interface AppManagerService {

    void closeApp(Activity activity);

}
