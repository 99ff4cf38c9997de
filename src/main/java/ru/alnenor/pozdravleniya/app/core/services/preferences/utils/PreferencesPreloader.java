package ru.alnenor.pozdravleniya.app.core.services.preferences.utils;

import android.content.Context;

/**
 * Loads the preference files on a background thread at start, so the first reads on the main
 * thread find them in memory instead of reading the disk.
 */
public class PreferencesPreloader {

    private PreferencesPreloader() {
    }

    public static void warmUp(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread thread = new Thread(() -> {
            for (PrefFile file : PrefFile.values()) {
                PreferenceUtil.getPreferences(appContext, file.getKey());
            }
        }, "PreferencesPreloader");
        thread.setDaemon(true);
        thread.start();
    }
}
