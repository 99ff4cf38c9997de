/*
 * Static helpers over the ads preference file that record whether the app restarted while an
 * interstitial was open. resetAppRestarted commits false under the restart key, and
 * wasAppRestarted reads that same key from the same file, so the two must keep matching file and
 * key names.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.work;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class InterstitialTimeoutWorkerSharedPreference {


    public static final String UNIQUE_WORK_NAME = "interstitial_timeout_work";
    public static final String KEY_INTERSTITIAL_OPEN = "interstitial_open";
    public static final String KEY_APP_RESTARTED_ON_INTERSTITIAL_OPEN = "app_restarted_on_interstitial_open";

    /**
     * The class has only static members and is not meant to be instantiated.
     */
    private InterstitialTimeoutWorkerSharedPreference() {
    }


    public static void resetAppRestarted(Context context) {
        PreferenceUtil.commitBoolean(
                context,
                false,
                PrefFile.ADS_PREF_KEY.getKey(),
                KEY_APP_RESTARTED_ON_INTERSTITIAL_OPEN);
    }

    public static boolean wasAppRestarted(Context context) {
        return PreferenceUtil.getBoolean(
                context,
                PrefFile.ADS_PREF_KEY.getKey(),
                KEY_APP_RESTARTED_ON_INTERSTITIAL_OPEN
        );
    }



}
