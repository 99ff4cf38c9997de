package ru.alnenor.pozdravleniya.app.screens.privacypolicy;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

/**
 * Whether the privacy-policy dialog has been shown (the upload screen sends only after it).
 */
public class PrivacyPreferencesUtil {

    private static final String PRIVACY_PREF_KEY = "PrivacyPrefKey";
    private static final String PRIVACY_DIALOG_SHOWN = "PrivacyDialogShown";

    private PrivacyPreferencesUtil() {
    }

    public static boolean wasPrivacyDialogShow(Context context) {
        return PreferenceUtil.getBoolean(context, PRIVACY_PREF_KEY, PRIVACY_DIALOG_SHOWN);
    }
}
