/*
 * Keeps one boolean per poll id in preferences to mark polls as shown. PollServiceImpl reads it to
 * filter polls out.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class PollPreferencesImpl implements PollPreferences {

  private static final String POLL_PREF_NAME = "poolPrefName";
  private static final String POLL_PREF_KEY = "pollPrefKey";

  private final Context mContext;

  public PollPreferencesImpl(Context mContext) {
    this.mContext = mContext;
  }

  @Override
  public Boolean wasAlreadyShowed(Integer id) {
    // The key is built per id, for example id 7 gives "pollPrefKey-7". A null id gives
    // "pollPrefKey-null".
    return PreferenceUtil.getBoolean(mContext, POLL_PREF_NAME, POLL_PREF_KEY + "-" + id);
  }

  @Override
  public void setShowedPolls(Integer id) {
    // Only ever writes true; no method here resets a poll to unshown.
    PreferenceUtil.setBoolean(mContext, true, POLL_PREF_NAME, POLL_PREF_KEY + "-" + id);
  }
}
