/*
 * Static helpers over Android SharedPreferences, opened in private mode by file name on every
 * call. The string, boolean, int and date accessors accept a null Context: reads return a default
 * and writes are skipped. A popup-date pair stores a deadline (now plus some days) the first time
 * it is read, and isOverDate compares the current time with it. String and boolean writes use
 * commit (synchronous), while int and long writes use apply (asynchronous).
 */
package ru.alnenor.pozdravleniya.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class PreferenceUtil {
    /**
     * Returned by getInt when isDefaultNeeds is true and the key is absent or the context is null;
     * otherwise the default is 0.
     */
    public static final int DEFAULT_INT_VALUE = -10;

    public static SharedPreferences getPreferences(Context context, String prefName) {
        return context.getSharedPreferences(
                prefName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context, String prefName) {
        return getPreferences(context, prefName).edit();
    }

    /**
     * A stored 0 counts as unset, so the first read writes now plus bufferDays and returns it.
     * Later reads return that stored value and ignore bufferDays, so the deadline is fixed by the
     * first call.
     */
    public static long getOpenPopupDate(Context context, int bufferDays, String prefName, String key) {
        if (getPreferences(context, prefName).getLong(key, 0) == 0) {
            setOpenPopupDate(context, bufferDays, prefName, key);
        }

        // apply updates the in-memory preferences at once, so this re-read sees the value just
        // written.
        return getPreferences(context, prefName).getLong(key, 0);
    }

    public static void setOpenPopupDate(Context context, int bufferDays, String prefName, String key) {
        SharedPreferences.Editor editor = getPreferencesEditor(context, prefName);
        editor.putLong(key, getCurrentTimeWithBuffer(bufferDays));
        editor.apply();
    }

    /**
     * Adding days through Calendar.DATE rolls over month and year ends, and a negative bufferDays
     * gives a past time; the result is epoch milliseconds.
     */
    public static long getCurrentTimeWithBuffer(int bufferDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, bufferDays);

        return c.getTime().getTime();
    }

    /**
     * Now is taken before the deadline may be created. So with bufferDays 7 the first call stores
     * now plus 7 days and returns false, and it turns true once that moment passes.
     */
    public static boolean isOverDate(Context context, int bufferDays, String prefName, String key) {
        Calendar c = Calendar.getInstance();

        return c.getTime().getTime() >= getOpenPopupDate(context, bufferDays, prefName, key);
    }

    /**
     * Both an absent key and a null context yield "".
     */
    public static String getString(Context context, String prefName, String key) {
        return context != null ? getPreferences(context, prefName).getString(key, "") : "";
    }

    public static void setString(Context context, String value, String prefName, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, prefName);
            editor.putString(key, value);
            // commit writes synchronously before returning, unlike apply in setInt and setDate.
            editor.commit();
        }
    }

    public static boolean getBoolean(Context context, String prefName, String key) {
        return context != null && getPreferences(context, prefName).getBoolean(key, false);
    }

    public static void setBoolean(Context context, boolean value, String prefName, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, prefName);
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static int getInt(Context context, String prefName, String key, boolean isDefaultNeeds) {
        // For example, isDefaultNeeds false makes a missing key read as 0, and true makes it read
        // as -10.
        int defVal = isDefaultNeeds ? DEFAULT_INT_VALUE : 0;

        return context != null ? getPreferences(context, prefName).getInt(key, defVal)
                : defVal;
    }

    public static void setInt(Context context, int value, String prefName, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, prefName);
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public static long getDate(Context context, String prefName, String key) {
        // The default is the time of this call, so a missing key reads as "now" and differs on
        // each call.
        long defVal = Calendar.getInstance().getTime().getTime();
        return context != null ? getPreferences(context, prefName).getLong(key, defVal)
                : defVal;
    }

    public static void setDate(Context context, long value, String prefName, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, prefName);
            editor.putLong(key, value);
            editor.apply();
        }
    }
}
