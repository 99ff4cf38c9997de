/*
 * Stores the AppMetrica user id as one string in preferences. The getter and setter use the same
 * two public constants, so other code can reach the same entry.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class MetricaPreferencesImpl implements MetricaPreferences {

  public static final String METRICA_USER_ID_PREF_NAME = "metricaUserIdPrefName";
  public static final String METRICA_PREF_KEY = "metricaPrefKey";

  private final Context mContext;

  public MetricaPreferencesImpl(Context context) {
    mContext = context;
  }

  @Override
  public String getAppMetricaUserId() {
    // Returns whatever PreferenceUtil.getString yields before any id has been set.
    return PreferenceUtil.getString(mContext, METRICA_PREF_KEY, METRICA_USER_ID_PREF_NAME);
  }

  @Override
  public void setAppMetricaUserId(String appMetricaUserId) {
    PreferenceUtil.setString(mContext, appMetricaUserId, METRICA_PREF_KEY, METRICA_USER_ID_PREF_NAME);
  }

}
