/*
 * Keeps a single boolean flag in preferences that records whether the first launch from a Facebook
 * ad was logged. Call needToLogFirstLaunchFromFacebookAd to check, then
 * setFirstLaunchFromFacebookAdAsLogged after logging.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class AppPreferencesImpl implements AppPreferences {

    private final static String PREF_KEY = "prefKey";
    private final static String DEEP_LINK_PREF_KEY = "deepLinkPrefKey";

    private final Context context;

    public AppPreferencesImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean needToLogFirstLaunchFromFacebookAd() {
        // Negates the stored flag: once the setter has written true, this returns false from then
        // on.
        return !PreferenceUtil.getBoolean(context, PREF_KEY, DEEP_LINK_PREF_KEY);
    }

    @Override
    public void setFirstLaunchFromFacebookAdAsLogged() {
        // Writes true under the same two keys the getter reads; nothing here clears it again.
        PreferenceUtil.setBoolean(context, true, PREF_KEY, DEEP_LINK_PREF_KEY);
    }
}
