// Stand-in for the dialog an APK tool injected into MainActivity.onCreate: shows and does nothing.
package com.apkmanager.dialog;

import android.app.Activity;

public final class abror {
    private abror() {
    }

    public static void sD(Activity activity) {
    }
}
