/*
 * Decides whether the holidays or stickers screen shows a notification badge, and remembers when
 * the user has seen it. Only those two fragment class names are handled. The holiday badge
 * compares a stored time value, per app language, with the current one. The sticker badge is a
 * per-id boolean keyed by the sticker badge id from the app config.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;
import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class BadgeNotificationPreferencesImpl implements BadgeNotificationPreferences {

  private static final String BADGE_PREF_KEY = "badgePrefKey";
  private static final String HOLIDAY_PREF_NAME = "holidayV2";
  private static final String STICKERS_PREF_NAME = "stickers";

  private final Context context;

  public BadgeNotificationPreferencesImpl(Context context) {
    this.context = context;
  }

  @Override
  public void setBadgeVisibility(String fragment) {
    // Matches on the fragment's class name; any other name is ignored and nothing is stored.
    if (fragment.equals(HolidaysFragment.class.getName())) {
      setHolidayBadgeVisibility(DateUtils.getCurrentDateMilli());
    } else if (fragment.equals(StickersFragment.class.getName())) {
      // Marks the badge id currently in config as seen, so a new id in config makes the badge show
      // again.
      setStickersBadgeVisibility(ConfigUtil.getConfigData().getStickerBadge().getId());
    }
  }

  @Override
  public boolean isVisibleBadge(String fragment) {
    // The sticker id is read from config even for the holidays fragment. Each helper checks the
    // fragment name, so at most one of them can return true.
    return isVisibleStickerBadge(ConfigUtil.getConfigData().getStickerBadge().getId(), fragment) ||
      isVisibleHolidayBadge(fragment);
  }

  /* HOLIDAY */

  private boolean isVisibleHolidayBadge(String fragment) {
    // The badge hides only while the stored value equals what getCurrentDateMilli returns now. The
    // key ends with the app language, so each language is tracked on its own.
    return fragment != null
      && fragment.equals(HolidaysFragment.class.getName())
      && PreferenceUtil.getDate(context, BADGE_PREF_KEY, HOLIDAY_PREF_NAME + TranslatesUtil.getAppLang()) != DateUtils.getCurrentDateMilli();
  }

  private void setHolidayBadgeVisibility(long value) {
    PreferenceUtil.setDate(context, value, BADGE_PREF_KEY, HOLIDAY_PREF_NAME + TranslatesUtil.getAppLang());
  }

  /* STICKERS */

  private boolean isVisibleStickerBadge(String key, String fromFragment) {
    // Visible until setStickersBadgeVisibility has stored true for this id.
    return fromFragment != null &&
      fromFragment.equals(StickersFragment.class.getName()) &&
      !PreferenceUtil.getBoolean(context, getBageKey(key), STICKERS_PREF_NAME);
  }

  private void setStickersBadgeVisibility(String id) {
    PreferenceUtil.setBoolean(context, true, getBageKey(id), STICKERS_PREF_NAME);
  }

  private String getBageKey(String id) {
    // For example, the id "5" gives the key "badgePrefKey5".
    return BADGE_PREF_KEY + id;
  }
}
