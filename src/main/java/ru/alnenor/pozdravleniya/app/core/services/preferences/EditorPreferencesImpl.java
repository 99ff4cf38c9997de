/*
 * Persists editor tutorial state and an editor launch counter in the editor preference file. Two
 * independent flags record whether the tutorial preview and the full tutorial were shown, and each
 * setter only writes true. The counter is updated by reading the stored value and writing back
 * that value plus one.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class EditorPreferencesImpl implements EditorPreferences {

    private final Context context;
    private static final String EDITOR_TUTORIAL_KEY = "EditorTutorialKey";
    private static final String COUNT_NR_OF_EDIT_BTN_CLICKS_KEY = "countNrOfEditBtnClicks";

    public EditorPreferencesImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setTutorialPreviewShown() {
        // The preview flag's key comes from PrefFile.EDITOR_PREF_NAME, not a local constant, and
        // wasTutorialPreviewShown must read that same key.
        PreferenceUtil.setBoolean(
                context,
                true,
                PrefFile.EDITOR_PREF_KEY.getKey(),
                PrefFile.EDITOR_PREF_NAME.getKey());
    }

    @Override
    public void setTutorialWasShown() {
        PreferenceUtil.setBoolean(context,
                true,
                PrefFile.EDITOR_PREF_KEY.getKey(),
                EDITOR_TUTORIAL_KEY);
    }

    @Override
    public int countEditorLaunches() {
        // The key mentions edit button clicks, but it is the same key incrementEditorNrOfLaunches
        // writes, so the two stay in step.
        return PreferenceUtil.getInt(
                context,
                PrefFile.EDITOR_PREF_KEY.getKey(),
                COUNT_NR_OF_EDIT_BTN_CLICKS_KEY, false);
    }

    @Override
    public void incrementEditorNrOfLaunches() {
        // Builds on the stored value; e.g. if getInt returns 0 for a missing key, the first call
        // stores 1.
        int count = countEditorLaunches() + 1;
        PreferenceUtil.setInt(
                context,
                count,
                PrefFile.EDITOR_PREF_KEY.getKey(),
                COUNT_NR_OF_EDIT_BTN_CLICKS_KEY);
        // Logs the new count only; the value is already written by this point.
        LogUtil.d("Increment nr of editor launches", String.valueOf(count));
    }

    @Override
    public boolean wasTutorialDisplayed() {
        return PreferenceUtil.getBoolean(context,
                PrefFile.EDITOR_PREF_KEY.getKey(),
                EDITOR_TUTORIAL_KEY);
    }

    @Override
    public boolean wasTutorialPreviewShown() {
        return PreferenceUtil.getBoolean(
                context,
                PrefFile.EDITOR_PREF_KEY.getKey(),
                PrefFile.EDITOR_PREF_NAME.getKey());
    }
}
