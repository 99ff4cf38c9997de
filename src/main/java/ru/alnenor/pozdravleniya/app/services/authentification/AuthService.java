/*
 * Declares the entry points that start OK or VK sign-in from an activity, and the matching calls
 * that pass each provider's activity result back for handling.
 */
package ru.alnenor.pozdravleniya.app.services.authentification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface AuthService {

    void initOKAuth(Activity activity);

    void initVKAuth(Activity activity);

    void oKAuthResult(int requestCode, int resultCode, Intent data, Context context);

    void vKAuthResult(int requestCode, int resultCode, Intent data, Context context);
}
