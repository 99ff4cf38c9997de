/*
 * Shows the update dialog through a single shared UpdatePopup instance. Callers get it from
 * with(), which refreshes the fragment manager, and then call openDialog(). openDialog() opens the
 * dialog when a config flag or a stored-date preference check allows it. The dialog is added as a
 * fragment tagged "UPDATE".
 */
package ru.alnenor.pozdravleniya.app.screens.update;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.PreferenceUtil;

public final class UpdatePopup {
    private static UpdatePopup updatePopup = null;
    private final Context mContext;
    private FragmentManager fragmentManager;

    private UpdatePopup(Context context, FragmentManager fragmentManager) {
        // The application context is kept rather than the passed one, so the shared instance never
        // holds on to an activity.
        this.mContext = context.getApplicationContext();
        this.fragmentManager = fragmentManager;
    }

    /**
     * Only the application context of the first call is kept; each call replaces the fragment
     * manager with the one passed in.
     */
    public static UpdatePopup with(Context context, FragmentManager fragmentManager) {
        if (updatePopup == null) {
            synchronized (UpdatePopup.class) {
                if (updatePopup == null) {
                    updatePopup = new UpdatePopup(context, fragmentManager);
                }
            }
        }
        updatePopup.fragmentManager = fragmentManager;
        return updatePopup;
    }

    public void openDialog(Activity activity) {
        // Both flags are read before the finishing check. The dialog opens when either one is
        // true, so the config flag alone is enough to force it.
        boolean isModernDesign = ConfigUtil.showUpdatePopup();
        boolean showUpdatePopup = updatePopup.shouldOpenDialog();
        // A finishing activity gets no dialog, even when the flags allow one.
        if (activity.isFinishing()) return;
        if(isModernDesign || showUpdatePopup) {
            openUpdatePopup();
        }
    }

    private void openUpdatePopup() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(UpdateDialogManager.create(), "UPDATE");
        // This commit variant does not throw if the host state is already saved, but the added
        // dialog may then be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private boolean shouldOpenDialog() {
        return PreferenceUtil.isOverDate(mContext, 0, "pref_update_popup", "update_popup_date_key");
    }
}
