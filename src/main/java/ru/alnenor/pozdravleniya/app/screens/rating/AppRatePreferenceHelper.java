package ru.alnenor.pozdravleniya.app.screens.rating;

import android.content.Context;
import android.content.SharedPreferences;

import ru.alnenor.pozdravleniya.app.util.PreferenceUtil;

/**
 * All values live in the "cardapp" preferences file. The stored key strings must stay unchanged,
 * or saved counters reset to their defaults.
 */
public final class AppRatePreferenceHelper {
  private static final String APP_RATED = "android_rate_rated";

  private static final String ACTUAL_APP_ENTERS = "actual_app_enters";
  private static final String EXPECTED_APP_ENTERS = "expected_app_enters";

  private static final String ACTUAL_SENT_POSTCARDS = "actual_send_postcards";
  private static final String EXPECTED_SENT_POSTCARDS = "expected_sent_postcards";

  public static final String APP_RATE_POPUP_DATE_KEY = "app_rate_popup_date_key";

  public static final String PREF_FILE_NAME = "cardapp";

  private static final String LATER_BUTTON_CLIKED = "later_button_clicked";

  private AppRatePreferenceHelper() {
  }

  /**
   * Получение лимита отправленных поздаравлений
   *
   * @param context - контекст для настроек
   */
  public static int getExpectedSentPostcards(Context context) {
    SharedPreferences preferences = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
    // With no saved limit, at least 2 sent postcards are needed.
    return preferences.getInt(EXPECTED_SENT_POSTCARDS, 2);
  }

  /**
   * Сохранение количества отправленных поздравлений
   *
   * @param context
   * @param sendPostExpected
   */
  public static void setActualSentPostcards(Context context, int sendPostExpected) {
    SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
    editor.putInt(ACTUAL_SENT_POSTCARDS, sendPostExpected);
    editor.apply();
  }

  /**
   * Получение количества отправленных поздаравлений
   *
   * @param context - контекст для настроек
   */
  public static int getActualSentPostcards(Context context) {
    SharedPreferences preferences = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
    // Counts start at 0 when nothing is saved.
    return preferences.getInt(ACTUAL_SENT_POSTCARDS, 0);
  }

  /**
   * Cохранение минимального числа посещений, для начала отображения попапа
   *
   * @param context  - контекст для настроек
   * @param appEnter - число посещений, добавляемое к текущему
   */
  public static void setExpectedAppEnters(Context context, int appEnter) {
    // The new threshold is relative to the current count. With 5 enters and appEnter 2, it is
    // stored as 7.
    int totalAppEntersValue = getActualAppEnters(context);

    SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
    editor.putInt(EXPECTED_APP_ENTERS, totalAppEntersValue + appEnter);
    editor.apply();
  }

  /**
   * Текущее число посещений
   *
   * @param context - контекст для настроек
   */
  public static int getActualAppEnters(Context context) {
    SharedPreferences preferences = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
    return preferences.getInt(ACTUAL_APP_ENTERS, 0);
  }

  /**
   * Получение минимального числа посещений, для начала отображения попапа
   *
   * @param context - контекст для настроек
   */
  public static int getExpectedAppEnters(Context context) {
    // While the enter count is exactly 1, the threshold is rewritten to 1 + 2 = 3 on every call.
    // Callers must log the enter before this check.
    if (getActualAppEnters(context) == 1) {
      setExpectedAppEnters(context, 2);
    }
    SharedPreferences preferences = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
    // With no saved threshold, 3 enters are needed.
    return preferences.getInt(EXPECTED_APP_ENTERS, 3);
  }

  /**
   * Установка текущих посещений приложения
   *
   * @param context - контекст для настроек
   * @param value   - число посещений
   */
  public static void setActualAppEnters(Context context, int value) {
    SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
    editor.putInt(ACTUAL_APP_ENTERS, value);
    editor.apply();
  }

  /**
   * Получение флага, что приложение отценено
   *
   * @return {@code true} если приложение оценено
   */
  public static boolean getIsAppRated(Context context) {
    SharedPreferences preferences = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
    // Stays false until setIsAppRated is called. Nothing shown here resets it.
    return preferences.getBoolean(APP_RATED, false);
  }

  /**
   * Установка флага, что приложение оценено
   */
  public static void setIsAppRated(Context context) {
    SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
    editor.putBoolean(APP_RATED, true);
    editor.apply();
  }

  public static int getLaterButtonClicked(Context context) {
    SharedPreferences preferences = PreferenceUtil.getPreferences(context, PREF_FILE_NAME);
    return preferences.getInt(LATER_BUTTON_CLIKED, 0);
  }

  /**
   * Read, add 1, then write. Two calls at once can both read the same old value.
   */
  public static void iterateLaterButtonClicked(Context context) {
    SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
    editor.putInt(LATER_BUTTON_CLIKED, getLaterButtonClicked(context) + 1);
    editor.apply();
  }

  public static void setLaterButtonClicked(Context context, int counter) {
    SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
    editor.putInt(LATER_BUTTON_CLIKED, counter);
    editor.apply();
  }
}
