/*
 * Decides whether a badge shows for the holidays or stickers screen, and records when it was seen,
 * keyed by the screen's class name. Holiday badges store the value of getCurrentDateMilli at
 * dismissal, per app language, and show again once that value changes. Sticker badges store a true
 * flag per sticker badge id from the config data, so a new id shows the badge again.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;

public class BadgeNotificationPreferencesImpl implements BadgeNotificationPreferences {

    private static final String STICKERS_KEY = "stickers";
    /**
     * Base key for holiday dismissal dates; the app language is appended when reading and writing.
     */
    private static final String HOLIDAY_KEY = "holidayV2";

    private final Context context;

    public BadgeNotificationPreferencesImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isVisibleBadge(String categoryType) {
        // At most one side can be true, because each checks for its own class name. Any other
        // category type, or null, gives false.
        return isVisibleStickerBadge(ConfigUtil.getConfigData().getStickerBadge().getId(), categoryType)
                || isVisibleHolidayBadge(categoryType);
    }

    @Override
    public void setBadgeVisibility(String categoryType) {
        // categoryType must not be null here, unlike in isVisibleBadge. Names other than the two
        // screens' class names change nothing.
        if (categoryType.equals(HolidaysFragment.class.getName())) {
            setHolidayBadgeVisibility(DateUtils.getCurrentDateMilli());

        } else if (categoryType.equals(StickersFragment.class.getName())) {
            setStickersBadgeVisibility(ConfigUtil.getConfigData().getStickerBadge().getId());
        }
    }

    /**
     * Joins the prefix and the badge id, e.g. id 12 gives the key stickers12.
     */
    private String getStickersBadgeKey(String id) {
        return STICKERS_KEY + id;
    }

    private boolean isVisibleHolidayBadge(String categoryType) {
        // Shows the badge whenever the stored value differs from getCurrentDateMilli, so the badge
        // stays hidden only while that method returns the value saved by
        // setHolidayBadgeVisibility.
        return categoryType != null
                && categoryType.equals(HolidaysFragment.class.getName())
                && PreferenceUtil.getDate(context,
                PrefFile.BADGE_PREF_KEY.getKey(),
                HOLIDAY_KEY + TranslatesUtil.getAppLang()) != DateUtils.getCurrentDateMilli();
    }

    private boolean isVisibleStickerBadge(String id, String categoryType) {
        // Shows the badge until a true flag is stored under the key for this id, so each new
        // sticker badge id starts out visible.
        return categoryType != null
                && categoryType.equals(StickersFragment.class.getName())
                && !PreferenceUtil.getBoolean(context,
                PrefFile.BADGE_PREF_KEY.getKey(),
                getStickersBadgeKey(id));
    }

    private void setHolidayBadgeVisibility(long value) {
        // The language suffix keeps a separate dismissal date per app language, so switching
        // language can show the badge again.
        PreferenceUtil.setDate(
                context,
                value,
                PrefFile.BADGE_PREF_KEY.getKey(),
                HOLIDAY_KEY + TranslatesUtil.getAppLang());
    }

    private void setStickersBadgeVisibility(String id) {
        PreferenceUtil.setBoolean(
                context,
                true,
                PrefFile.BADGE_PREF_KEY.getKey(),
                getStickersBadgeKey(id));
    }
}
