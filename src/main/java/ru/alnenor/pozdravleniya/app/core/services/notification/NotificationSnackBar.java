/*
 * Shows short translated messages in a Snackbar that carries a custom inflated layout, or as a
 * Toast. initNotificationSnackBar must run first for an activity: it builds the Snackbar and
 * custom view and stores them in three fields that show() reads, and show() does nothing while any
 * of them is null. The constructor registers lifecycle callbacks that clear those fields when the
 * activity owning the inflated view is destroyed, after which init must be called again. showToast
 * needs no setup.
 */
package ru.alnenor.pozdravleniya.app.core.services.notification;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class NotificationSnackBar {

    /**
     * Custom durations in milliseconds passed to Snackbar.setDuration: six seconds for showLong,
     * two seconds for show(key).
     */
    private static final int LENGTH_LONG = 6000;
    private static final int LENGTH_SHORT = 2000;

    /**
     * Used for colors, translation and toasts; the constructor also takes its application context
     * to register the lifecycle callbacks.
     */
    private final Context context;
    private Snackbar snackBar;
    private Snackbar.SnackbarLayout snackBarView;
    /**
     * The inflated custom layout; its context is the activity whose inflater built it, which is
     * how onActivityDestroyed recognises the owning activity.
     */
    private View view;

    public NotificationSnackBar(Context context) {
        this.context = context;
        // This instance lives as long as the app, so the views of an activity are dropped when it
        // is destroyed.
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Only the activity that built the current view clears the state; destroying any
                // other activity leaves the Snackbar usable.
                if (view != null && view.getContext() == a) {
                    snackBar = null;
                    snackBarView = null;
                    view = null;
                }
            }
        });
    }

    /**
     * Replaces any Snackbar built earlier, so messages appear in the activity that was initialised
     * last.
     */
    public void initNotificationSnackBar(final Activity activity, View view, View anchor) {
        if (activity == null) {
            return;
        }
        // With no view given, the activity's content root becomes the Snackbar's parent.
        View root = view != null ? view : activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        // The empty text and LENGTH_LONG are placeholders; show() writes the text into the custom
        // layout and sets its own duration.
        this.snackBar = Snackbar.make(root, "", Snackbar.LENGTH_LONG);
        if (anchor != null) {
            snackBar.setAnchorView(anchor);
        }
        this.snackBarView = (Snackbar.SnackbarLayout) snackBar.getView();
        this.view = activity.getLayoutInflater().inflate(R.layout.custom_notification_snackbar, null);
        // Inserted at index 1 of the Snackbar layout, after its first child.
        snackBarView.addView(this.view, 1);
        snackBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent));
    }

    public void show(String key) {
        show(key, LENGTH_SHORT);
    }

    public void show(String key, int duration) {
        // Before init, or after the owning activity is destroyed, the call returns silently.
        if (view == null || snackBarView == null || snackBar == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.text_view);
        // The key is translated and the result is written into text_view of the custom layout, not
        // into the Snackbar's own text.
        String text = TranslatesUtil.translate(key, context);
        StringUtil.setText(text, textView);
        snackBarView.setVisibility(View.VISIBLE);
        snackBar.setDuration(duration);
        snackBar.show();
    }

    public void showLong(String key) {
        show(key, LENGTH_LONG);
    }

    /**
     * Works without init, using the stored context, and always uses Toast.LENGTH_LONG.
     */
    public void showToast(String key) {
        String message = TranslatesUtil.translate(key, context);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

}
