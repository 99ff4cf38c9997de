/*
 * Static helpers over the "cardapp" SharedPreferences file. They keep the counters used for
 * app-rate prompts: sent, opened and send-button counts, app enters, "later" clicks, free-pack
 * clicks and editor openings. Two static flags are kept in memory for the process. One lets
 * logAppEnters count a start only once until it is reset. The other records whether a random
 * postcard still needs logging. Most getters and setters return 0 or do nothing for a null
 * context. setExpectedAppEnters, setActualAppEnters, getAppRateClicks and iterateAppRateClicks
 * have no null check.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.utils;

import android.content.Context;
import android.content.SharedPreferences;


public final class AppRatePreferenceUtil {

    /**
     * Also used directly by LangPreferenceUtil's literal "cardapp", so both classes share one
     * preferences file.
     */
    public static final String PREF_FILE_NAME = "cardapp";
    public static final String APP_RATE_POPUP_DATE_KEY = "app_rate_popup_date_key";

    /**
     * Stored key strings; changing one makes the saved counter unreadable, and it falls back to
     * its default.
     */
    private static final String EXPECTED_SENT_POSTCARDS = "expected_sent_postcards";
    private static final String ACTUAL_SENT_POSTCARDS = "actual_send_postcards";
    private static final String ACTUAL_OPEN_POSTCARDS = "actual_open_postcards";
    private static final String ACTUAL_SEND_BUTTON = "actual_send_button";
    private static final String LATER_BUTTON_CLIKED = "later_button_clicked";
    private static final String EXPECTED_APP_ENTERS = "expected_app_enters";
    private static final String ACTUAL_APP_ENTERS = "actual_app_enters";
    private static final String ACTUAL_ADD_FREE_PACK_CLICKS = "actual_add_free_pack_clicks";
    private static final String EDITOR_OPENING_COUNTER = "editor_opening_counter";


    /**
     * In-memory only, so both flags start as true again in each new process.
     */
    private static boolean appNeedLogSessions = true;
    private static boolean appNeedLogRandomLogPostcard = true; //need to log one random postcard among all

    private AppRatePreferenceUtil() {
    }

    /**
     * Defaults to 2 until a value is stored under this key.
     */
    public static int getExpectedSentPostcards(Context mActivity) {
        SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
        return settings.getInt(EXPECTED_SENT_POSTCARDS, 2);
    }

    public static void setActualSentPostcards(Context mActivity, int numOfPostcards) {
        if(mActivity!=null) {
            SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
            // The counter is stored as given, replacing the old value instead of adding to it.
            int storedNumOfPostcards = numOfPostcards;
            editor.putInt(ACTUAL_SENT_POSTCARDS, storedNumOfPostcards);
            editor.apply();
        }
    }

    public static int getActualSentPostcards(Context mActivity) {
        if (mActivity != null) {
            SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
            return settings.getInt(ACTUAL_SENT_POSTCARDS, 0);
        }
        return 0;
    }

    /**
     * Stores the given count under the open-postcards key, replacing the old value.
     */
    public static void setActualOpenPostcards(Context mActivity, int numOfSentPostcards) {
        if(mActivity!=null) {
            SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
            editor.putInt(ACTUAL_OPEN_POSTCARDS, numOfSentPostcards);
            editor.apply();
        }
    }

    public static int getActualOpenPostcards(Context mActivity) {
        if (mActivity != null) {
            SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
            return settings.getInt(ACTUAL_OPEN_POSTCARDS, 0);
        }
        return 0;
    }

    public static void setActualSendBtn(Context mActivity, int countSendBtn) {
        if(mActivity!=null) {
            SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
            editor.putInt(ACTUAL_SEND_BUTTON, countSendBtn);
            editor.apply();
        }
    }

    public static int getActualSendBtn(Context mActivity) {
        if (mActivity != null) {
            SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
            return settings.getInt(ACTUAL_SEND_BUTTON, 0);
        }
        return 0;
    }

    public static void setActualAddFreePackClicks(Context mActivity, int countSendBtn) {
        if(mActivity!=null) {
            SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
            editor.putInt(ACTUAL_ADD_FREE_PACK_CLICKS, countSendBtn);
            editor.apply();
        }
    }

    public static int getActualAddFreePackClicks(Context mActivity) {
        if (mActivity != null) {
            SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
            return settings.getInt(ACTUAL_ADD_FREE_PACK_CLICKS, 0);
        }
        return 0;
    }

    /**
     * The new target is relative to the current count. For example, with 5 stored enters and 2
     * passed in, 7 is stored.
     */
    public static void setExpectedAppEnters(Context mActivity, int officialExpectedEnters) {
        int actualEnters = getActualAppEnters(mActivity);
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
        editor.putInt(EXPECTED_APP_ENTERS, officialExpectedEnters + actualEnters);
        editor.apply();
    }

    public static int getActualAppEnters(Context mActivity) {
        if (mActivity != null) {
            SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
            return settings.getInt(ACTUAL_APP_ENTERS, 0);
        }
        return 0;
    }

    /**
     * Reading has a side effect: when exactly one enter is stored, the target is rewritten to 1 +
     * 2 = 3 before it is read. When nothing has been stored yet, the default is also 3.
     */
    public static int getExpectedAppEnters(Context mActivity) {
        int actualEnters = getActualAppEnters(mActivity);
        if (actualEnters == 1) {
            setExpectedAppEnters(mActivity, 2);
        }
        SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
        return settings.getInt(EXPECTED_APP_ENTERS, 3);
    }

    /**
     * Overwrites the count; logAppEnters is the call that adds one.
     */
    public static void setActualAppEnters(Context mActivity, int countEnters){
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
        editor.putInt(ACTUAL_APP_ENTERS, countEnters);
        editor.apply();
    }

    public static int getAppRateClicks(Context mActivity) {
        SharedPreferences settings = PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME);
        // Counted under the key for "later" button clicks.
        return settings.getInt(LATER_BUTTON_CLIKED, 0);
    }

    /**
     * Reads and then writes back the count plus one. apply updates the in-memory preferences at
     * once, so calls made one after another each see the previous increment.
     */
    public static void iterateAppRateClicks(Context mActivity) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
        editor.putInt(LATER_BUTTON_CLIKED, getAppRateClicks(mActivity) + 1);
        editor.apply();
    }

    /**
     * Counts at most one enter per reset. The first call adds one and clears the flag. Later calls
     * do nothing until resetLogAppEnters or clear sets the flag again.
     */
    public static void logAppEnters(Context mActivity) {
        if (appNeedLogSessions) {
            setActualAppEnters(mActivity, getActualAppEnters(mActivity) + 1);
        }

        appNeedLogSessions = false;
    }

    public static boolean getAppNeedLogRandomLog(){
        return appNeedLogRandomLogPostcard;
    }

    /**
     * The parameter is a boxed Boolean that is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    public static void setAppNeedLogRandomLog (final Boolean val){
        appNeedLogRandomLogPostcard = val;
    }

    /**
     * Called on every application setup, so the next logAppEnters counts this start.
     */
    public static void resetLogAppEnters() {
        appNeedLogSessions = true;
    }

    /**
     * Resets the static per-process flags when the main activity is destroyed.
     */
    public static void clear() {
        appNeedLogSessions = true;
        appNeedLogRandomLogPostcard = true;
    }

    /**
     * Returns 0 for a null context or when nothing has been stored.
     */
    public static int getEditorOpeningCounter(Context mActivity) {
        if (mActivity != null) {
            return PreferenceUtil.getPreferences(mActivity, PREF_FILE_NAME).getInt(EDITOR_OPENING_COUNTER, 0);
        }
        return 0;
    }

    /**
     * Adds one to the number of times the postcard editor was opened.
     */
    public static void updateEditorOpeningCounter(Context mActivity) {
        if (mActivity != null) {
            SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(mActivity, PREF_FILE_NAME);
            // Reads the stored count and writes it back plus one; a null context skips the update.
            editor.putInt(EDITOR_OPENING_COUNTER, getEditorOpeningCounter(mActivity) + 1);
            editor.apply();
        }
    }

}
