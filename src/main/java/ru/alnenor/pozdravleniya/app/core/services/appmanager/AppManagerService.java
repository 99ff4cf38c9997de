/*
 * Contract for closing the app from a given Activity.
 */
package ru.alnenor.pozdravleniya.app.core.services.appmanager;

import android.app.Activity;

public interface AppManagerService {
    void closeApp(Activity activity);
}
