/*
 * Shows and dismisses dialog fragments, using state-loss-tolerant calls throughout. show adds a
 * dialog through a remove-then-add transaction, executes it at once, and reports any failure
 * rather than throwing. openPopup guards show against duplicates, and dismissAllDialogs walks the
 * fragment tree.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import dagger.android.support.DaggerDialogFragment;

public class DialogManager {

    public static void dismissAllDialogs(FragmentManager fragmentManager) {
        for (Fragment eFragment : fragmentManager.getFragments()) {
            if (eFragment instanceof DialogFragment) {
                ((DialogFragment) eFragment).dismissAllowingStateLoss();
            }
            // Fragments without a host have no usable child manager, so recursion only descends
            // into attached ones, reaching dialogs nested at any depth.
            if (eFragment.getHost() != null) {
                dismissAllDialogs(eFragment.getChildFragmentManager());
            }
        }
    }

    public void show(FragmentManager fragmentManager, String tag, Fragment dialog) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(dialog);
            fragmentTransaction.add(dialog, tag);
            fragmentTransaction.commitAllowingStateLoss();
            // Runs the commit immediately, so a second openPopup call finds the tag and isAdded
            // already set.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            // Every exception is swallowed after being sent to both reporting services.
            YandexMetrica.reportEvent("dialogFailed");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void openPopup(FragmentManager fragmentManager, DaggerDialogFragment dialog, String tag) {
        if (fragmentManager.findFragmentByTag(tag) == null && !dialog.isAdded()) {
            show(fragmentManager, tag, dialog);
        }
    }
}
