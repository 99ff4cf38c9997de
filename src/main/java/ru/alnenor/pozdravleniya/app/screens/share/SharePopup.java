/*
 * Shows the share dialog through one process-wide instance. Callers first get that instance from
 * with(), passing their own FragmentManager, then call openSharePopup. That adds a new share
 * dialog fragment under the tag SHARE. The manager passed to with() is the one used by the next
 * openSharePopup call.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SharePopup {

    private static SharePopup sharePopup;

    /**
     * Replaced on every with() call, so it belongs to the latest caller.
     */
    private FragmentManager fragmentManager;

    private SharePopup(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static SharePopup with(FragmentManager fragmentManager) {
        if (sharePopup == null) {
            synchronized (SharePopup.class) {
                if (sharePopup == null) {
                    sharePopup = new SharePopup(fragmentManager);
                }
            }
        }
        sharePopup.fragmentManager = fragmentManager;
        return sharePopup;
    }

    public void openSharePopup(Activity activity) {
        // A null or finishing activity skips the dialog. commitAllowingStateLoss lets the add go
        // through even after the activity state is saved, accepting that it may be lost.
        if (activity != null && !activity.isFinishing()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            DialogFragment mFragment = ShareDialogManager.create();
            fragmentTransaction.add(mFragment, "SHARE");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
