/*
 * Forwards activity pause and resume events to the AATKit SDK only after it reports itself
 * initialized, so callers need not check that state themselves.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.addapptr.utils;

import android.app.Activity;

import com.taltator.addapptr.AATKit;

public class AATKitUtil {

    private AATKitUtil() {
    }

    public static void onActivityPause(Activity activity) {
        if (AATKit.isInitialized()) {
            AATKit.onActivityPause(activity);
        }
    }

    public static void onActivityResume(Activity activity) {
        if (AATKit.isInitialized()) {
            AATKit.onActivityResume(activity);
        }
    }

}
