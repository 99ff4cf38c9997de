/*
 * Stores boolean flags for the image editor in one private SharedPreferences file, each keyed by
 * its enum constant's name.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PreferenceManagerUtil {

    private static final String PREFERENCE_IMAGE_EDIT = "PREFERENCE_IMAGE_EDIT";

    public enum PreferenceManagerKeys {
        SHOW_CROP_TUTORIAL
    }

    public static boolean getBoolValue(@NonNull Context context, @NonNull final PreferenceManagerKeys key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_IMAGE_EDIT, Context.MODE_PRIVATE);
        // Unset keys read as false; renaming a constant orphans its stored value.
        return prefs.getBoolean(key.name(), false);
    }

    public static void setBoolValue(@NonNull Context context, @NonNull final PreferenceManagerKeys key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_IMAGE_EDIT, Context.MODE_PRIVATE);
        // apply() commits to memory at once and to disk asynchronously.
        prefs.edit().putBoolean(key.name(), value).apply();
    }


}
