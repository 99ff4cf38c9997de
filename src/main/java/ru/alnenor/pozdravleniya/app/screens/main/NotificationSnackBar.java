/*
 * Shows short custom notifications over an activity: initNotificationSnackBar builds one Snackbar
 * with an inflated custom layout and a transparent background, and show or showLong later fills
 * its text with a translated message and displays it. Init must run first; until it succeeds every
 * show call does nothing.
 */
package ru.alnenor.pozdravleniya.app.screens.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class NotificationSnackBar {
    /**
     * Durations in milliseconds, passed to Snackbar.setDuration: 2000 for show, 6000 for showLong.
     */
    private static final int LENGTH_SHORT = 2000;
    private static final int LENGTH_LONG = 6000;

    private final Context context;
    private Snackbar snackBar;
    private Snackbar.SnackbarLayout snackBarView;
    private View view;

    public NotificationSnackBar(Context context) {
        this.context = context;
    }

    public void initNotificationSnackBar(Activity activity, View container, View anchorView) {
        if (activity != null) {
            // With no container given, the activity's root content view hosts the Snackbar.
            if (container == null) {
                container = activity.findViewById(android.R.id.content);
            }
            if(container != null) {
                // Text stays empty and the length is replaced on each show call.
                snackBar = Snackbar.make(container, "", Snackbar.LENGTH_LONG);
                if (anchorView != null) {
                    snackBar.setAnchorView(anchorView);
                }
                snackBarView = (Snackbar.SnackbarLayout) snackBar.getView();
                view = activity.getLayoutInflater().inflate(R.layout.custom_notification_snackbar, null);
                // Index 1 places the custom view after the Snackbar layout's first existing child.
                snackBarView.addView(view, 1);
                snackBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent));
            }
        }
    }

    public void show(String message) {
        show(message,LENGTH_SHORT);
    }

    public void showLong(String message) {
        show(message,LENGTH_LONG);
    }

    public void show(String message, int duration) {
        if(view != null && snackBarView != null && snackBar != null) {
            TextView textView = (TextView) view.findViewById(R.id.text_view);
            StringUtil.setText(TranslatesUtil.translate(message, context), textView);
            snackBarView.setVisibility(View.VISIBLE);
            snackBar.setDuration(duration);
            snackBar.show();
        }
    }
}
