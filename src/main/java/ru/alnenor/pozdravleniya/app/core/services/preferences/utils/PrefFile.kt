/*
 * Lists the string keys that preference code passes to `PreferenceUtil` to choose where values are
 * stored. In the code shown, `HOME_SESSION_PREF_KEY` groups the session counters and
 * `APP_PREF_KEY` groups the app-state flags. Changing a `key` string sends reads and writes to a
 * different location. Values saved under the old string then stop being read.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.utils

enum class PrefFile(val key: String) {
    COMMON_PREFERENCE_KEY("common_pref_key"),
    USER_PREFERENCE_KEY("user_preference_key"),
    METRICS_PREF_KEY("metricaPrefKey"),
    PREMIUM_COLORS_PREF_KEY("premiumColorsPrefKey"),
    PREMIUM_FONTS_PREF_KEY("premiumFontsPrefKey"),
    PREMIUM_STICKERS_PREF_KEY("premiumStickersPrefKey"),
    PREMIUM_PREF_NAME("premiumPrefName"),
    BADGE_PREF_KEY("badgePrefKey"),
    POLL_PREF_KEY("pollPrefKey"),
    FORCED_PREF_KEY("forcedPrefKey"),
    HOME_SESSION_PREF_KEY("homeSessionPrefKey"),
    EDITOR_PREF_KEY("editorPrefKey"),
    APP_PREF_KEY("appPrefKey"),
    ADS_PREF_KEY("adsPrefKey"),
    BANNER_PREF_KEY("bannerPrefKey"),
    ADD_STICKERS_PREF_KEY("AddStickersPrefKey"),
    SUBS_PREF_KEY("subsPrefKey"),
    PREF_NAME("cardapp"),
    STICKER_INSTRUCTION_PREF_NAME("stickerInstruction"),
    POLL_PREF_NAME("poolPrefName"),
    EDITOR_PREF_NAME("editorPrefName"),
    UPDATE_PREF_FILE_NAME("pref_update_popup"),
    PREF_NOTIFICATION_FILE_NAME("pref_notification"),
    PREF_NOTIFICATION_PERM_POPUP("pref_notifications_permissions_popup"),
    CURRENT_ROOT_KEY("currentRoot"),
    KEY_CLEAR_CACHE("clearCachePrefKey"),
    COUNT_CLICKS_FIELD("countClicks"),
}
