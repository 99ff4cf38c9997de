/*
 * Static wrappers over Android SharedPreferences: each call opens a named private preferences file
 * and reads or writes one key. With a null Context, most getters return their default value, and
 * every setter does nothing. String and boolean writes use commit, while int and long writes use
 * apply. The popup-date helpers store a timestamp and compare the current time against it to
 * decide when something is due.
 */
package ru.alnenor.pozdravleniya.app.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static SharedPreferences getPreferences(Context c, String preferenceKey) {
        // MODE_PRIVATE limits the file to this app.
        return c.getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context c, String preferenceKey) {
        return getPreferences(c, preferenceKey).edit();
    }


    public static final String COMMON_PREFERENCE_KEY = "common_pref_key";
    /**
     * Returned by getInt only when withMinusOne is true and the key is unset.
     */
    public static final int DEFAULT_INT_VALUE = -10;

    /**
     * Creates the date on first use: a stored value of 0, or a missing one, triggers a write from
     * defDaysBuffer. The value is then read again, which works because apply updates the in-memory
     * preferences at once.
     */
    public static long getOpenPopupDate(Context mContext, int defDaysBuffer, String preferenceKey, String keyDate) {
        if (getPreferences(mContext, preferenceKey).getLong(keyDate, 0) == 0) {
            setOpenPopupDate(mContext, defDaysBuffer,preferenceKey, keyDate);
        }
        return getPreferences(mContext, preferenceKey).getLong(keyDate, 0);
    }

    public static void setOpenPopupDate(Context mContext, int nrDaysToNextTime,String preferenceKey, String keyDate) {
        if (mContext == null) {
            return;
        }
        SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceKey);
        editor.putLong(keyDate, DateUtils.getCurrentTimeWithBuffer(nrDaysToNextTime));
        editor.apply();
    }

    public static boolean isOverDate(Context mContext, int daysBuffer,String preferenceKey, String keyDate) {
        // Compares the current epoch milliseconds with the stored date. On the very first call the
        // date is created from daysBuffer, so the result depends on that new value.
        return Calendar.getInstance().getTime().getTime() >= getOpenPopupDate(mContext, daysBuffer, preferenceKey, keyDate);
    }

    public static String getString(Context mContext,String preferenceKey, String keyString) {
        if (mContext == null) {
            return "";
        }

        // A missing key yields an empty string rather than null.
        return getPreferences(mContext, preferenceKey) != null ? getPreferences(mContext, preferenceKey).getString(keyString, "") : "";
    }

    /**
     * commit writes synchronously, unlike the apply used in setInt and setDate.
     */
    public static void setString(Context mContext, String value ,String preferenceKey, String key) {
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceKey);
            editor.putString(key, value);
            editor.commit();
        }
    }


    public static boolean getBoolean(Context mContext,String preferenceKey, String keyBoolean) {
        // Short-circuits on a null Context, returning false without opening the file; a missing
        // key also gives false.
        return mContext != null && getPreferences(mContext, preferenceKey).getBoolean(keyBoolean, false);
    }

    public static void setBoolean(Context mContext, boolean value,String preferenceKey, String key) {
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceKey);
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static int getInt(Context mContext,String preferenceKey, String keyInt, boolean withMinusOne) {
        // With the key unset, withMinusOne true returns -10 and false returns 0.
        int defaultVal = withMinusOne ? DEFAULT_INT_VALUE : 0;
        return mContext != null
                ? getPreferences(mContext, preferenceKey).getInt(keyInt, defaultVal)
                : defaultVal;
    }

    /**
     * apply returns before the write reaches disk.
     */
    public static void setInt(Context mContext, int value,String preferenceKey, String keyInt) {
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceKey);
            editor.putInt(keyInt, value);
            editor.apply();
        }
    }

    public static long getDate(Context mContext,String preferenceKey, String keyDate) {
        // This overload treats an unset date as the current time.
        return getDate(mContext, preferenceKey, keyDate, true);
    }

    public static long getDate(Context mContext,String preferenceKey, String keyDate, boolean withDefCurrentTime) {
        // With withDefCurrentTime false, an unset date or a null Context gives 0.
        long defaultVal = withDefCurrentTime ? Calendar.getInstance().getTime().getTime() : 0;
        return mContext != null ? getPreferences(mContext, preferenceKey).getLong(keyDate,defaultVal) : defaultVal;
    }

    public static void setDate(Context mContext, long value,String preferenceKey, String keyDate) {
        if (mContext != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(mContext, preferenceKey);
            editor.putLong(keyDate, value);
            editor.apply();
        }
    }

    public static final String HOME_RANDOM_POSTCARDS_VARIANT_KEY = "home_random_postcards_variant_key";
}
