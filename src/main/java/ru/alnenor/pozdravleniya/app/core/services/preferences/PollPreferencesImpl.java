/*
 * Marks polls as shown by storing one true flag per poll id in the poll preference file.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class PollPreferencesImpl implements PollPreferences {

    private final Context mContext;

    public PollPreferencesImpl(Context context) {
        mContext = context;
    }

    @Override
    public void setShowedPolls(Integer pollId) {
        // The key is the poll key, a dash and the id, e.g. id 7 gives the POLL_PREF_KEY value
        // followed by -7.
        PreferenceUtil.setBoolean(mContext,
                true,
                PrefFile.POLL_PREF_NAME.getKey(),
                PrefFile.POLL_PREF_KEY.getKey() + "-" + pollId);
    }

    @Override
    public Boolean wasAlreadyShowed(Integer pollId) {
        // Reads the same composed key as setShowedPolls, so both must build it the same way.
        return PreferenceUtil.getBoolean(mContext,
                PrefFile.POLL_PREF_NAME.getKey(),
                PrefFile.POLL_PREF_KEY.getKey() + "-" + pollId);
    }
}
