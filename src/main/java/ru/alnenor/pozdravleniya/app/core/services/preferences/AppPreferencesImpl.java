/*
 * Stores two boolean flags in the app preference file. Each setter only ever writes true, so
 * neither flag can be cleared through this class. The two readers differ in polarity: one inverts
 * its flag and the other returns it as stored.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class AppPreferencesImpl implements AppPreferences {

    private final Context context;
    /**
     * Public so other code can use the same key. Changing the string leaves earlier stored sync
     * flags under the old key, where this class no longer reads them.
     */
    public static final String SYNC_FAVORITE_POSTCARDS_KEY = "syncFavoritePostcardsKey4";
    private static final String DEEP_LINK_KEY = "deepLinkKey";

    public AppPreferencesImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setFirstLaunchFromFacebookAdAsLogged() {
        PreferenceUtil.setBoolean(
                context,
                true,
                PrefFile.APP_PREF_KEY.getKey(),
                DEEP_LINK_KEY);
    }

    @Override
    public boolean needToLogFirstLaunchFromFacebookAd() {
        // Inverted: returns true until setFirstLaunchFromFacebookAdAsLogged has stored true under
        // the same key.
        return !PreferenceUtil.getBoolean(
                context,
                PrefFile.APP_PREF_KEY.getKey(),
                DEEP_LINK_KEY);
    }

    @Override
    public void setFavoritePostcardsAsSyncedIntoDB() {
        PreferenceUtil.setBoolean(
                context,
                true,
                PrefFile.APP_PREF_KEY.getKey(),
                AppPreferencesImpl.SYNC_FAVORITE_POSTCARDS_KEY);
    }

    @Override
    public boolean needToNotSyncRemoteFavoritePostcardsIntoDB() {
        // Not inverted: returns the stored flag as is, so it turns true once
        // setFavoritePostcardsAsSyncedIntoDB has run.
        return PreferenceUtil.getBoolean(
                context,
                PrefFile.APP_PREF_KEY.getKey(),
                AppPreferencesImpl.SYNC_FAVORITE_POSTCARDS_KEY);
    }
}
