/*
 * Opens and dismisses dialog fragments. The openPopup overloads resolve a FragmentManager, skip
 * dialogs that are already added, and pass the work to a private show. That show posts the
 * transaction to the main looper, so the dialog appears after the current main-thread work rather
 * than during the call. Failures on the Context path and while posting are reported as a
 * dialogFailed AppMetrica event and to Crashlytics. dismissAllDialogs walks the fragment tree on
 * its own.
 */
package ru.alnenor.pozdravleniya.app.core.services.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.ValidationException;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

public class DialogManager {


    /**
     * Recurses depth first through child fragment managers so nested dialogs close too. Children
     * are read only for fragments that have a host, and state loss is allowed so this can run
     * after state is saved.
     */
    public static void dismissAllDialogs(FragmentManager fragmentManager) {
        for (final Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                final DialogFragment dialogFragment = (DialogFragment) fragment;
                dialogFragment.dismissAllowingStateLoss();
            }
            if (fragment.getHost() != null) {
                dismissAllDialogs(fragment.getChildFragmentManager());
            }
        }

    }

    private void logError(String tag, String errorMsg) {
        Map<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("source", tag);
        // String concatenation turns a null message into the text "null".
        eventAttributes.put("value", "" + errorMsg);
        try {
            AppMetrica.reportEvent("dialogFailed", eventAttributes);
        } catch (ValidationException e) {
            LogUtil.d("ookGroupLogMetric", e.getLocalizedMessage());
        }
    }

    public void openPopup(Context context, DialogFragment dialogFragment, String tag) {
        try {
            // A Context that is not a FragmentActivity, such as an application context, throws
            // here and is only logged, so no dialog opens.
            FragmentActivity activity = (FragmentActivity) context;
            FragmentManager manager = activity.getSupportFragmentManager();
            openPopup(manager, dialogFragment, tag);
        } catch (ClassCastException e) {
            logError(tag, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void openPopup(FragmentActivity activity, DialogFragment dialogFragment, String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Unlike the FragmentManager overload, this path does not check whether the tag is already
        // in use.
        if (dialogFragment.isAdded()) return;

        show(fragmentManager,tag,dialogFragment);
    }

    public void openPopup(FragmentManager fragmentManager, DialogFragment dialogFragment, String tag) {

        // The tag is checked now and again inside the posted task, because another show may commit
        // under the same tag before the task runs.
        if (fragmentManager.findFragmentByTag(tag) != null || dialogFragment.isAdded()) return;

        show(fragmentManager,tag,dialogFragment,true);
    }


    public void show(FragmentManager fragmentManager, String tag, Fragment dialogFragment){
        show(fragmentManager, tag, dialogFragment, false);
    }

    private void show(FragmentManager fragmentManager, String tag, Fragment dialogFragment, boolean requireFreeTag){
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            handler.post(() -> {

                if (fragmentManager.isDestroyed()) return;
                if (requireFreeTag && fragmentManager.findFragmentByTag(tag) != null) return;

                // To prevent multiple instances
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(dialogFragment);

                // Add the fragment under the given tag
                ft.add(dialogFragment, tag);

                ft.commitAllowingStateLoss();
                // Running pending transactions at once makes the dialog findable by its tag before
                // the next posted show checks for it.
                fragmentManager.executePendingTransactions();

            });
        } catch (Exception e) {
            logError(tag, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
