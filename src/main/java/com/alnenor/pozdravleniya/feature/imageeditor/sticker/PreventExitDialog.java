/*
 * Shows a centered, untitled confirmation dialog over the editor activity, with a stay button and
 * an exit button. Each showDialog call builds a new Dialog, inflates the layout, shows it, and
 * then wires both buttons. Each click logs an analytics event and dismisses the dialog, and only
 * the exit button then calls the caller's callback. Tapping outside or pressing back cancels the
 * dialog without logging anything and without the callback.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.alnenor.pozdravleniya.feature.imageeditor.R;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

public final class PreventExitDialog {

    //Variables
    private final Activity activity;
    private final ActivityLogService analyticsService;

    /**
     * Replaced on every showDialog call, and the click handlers read this field, so they always
     * act on the most recently built dialog.
     */
    private Dialog dialog;
    private Button stayButton;
    private Button exitButton;

    public interface PreventExitDialogDismiss {
        void onPressedExitButton();
    }

    public PreventExitDialog(Activity activity, ActivityLogService analyticsService) {
        this.activity = activity;
        this.analyticsService = analyticsService;
    }

    public void showDialog(PreventExitDialogDismiss preventExitDialogDismiss) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.prevent_exit_dialog, null, false);

        Window window = dialog.getWindow();
        stayButton = (Button) view.findViewById(R.id.prevent_stay_button);
        exitButton = (Button) view.findViewById(R.id.prevent_exit_button);

        dialog.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        window.setBackgroundDrawableResource(ru.alnenor.app.R.color.transparent);
        window.setGravity(Gravity.CENTER);

        dialog.show();

        // The buttons come from the view inflated above, so wiring them after show() still finds
        // them.
        setupStayButton();
        setupExitButton(preventExitDialogDismiss);
    }

    private void setupStayButton() {
        stayButton.setOnClickListener(view -> {
            if (dialog != null) {
                analyticsService.logToRemoteProviders("Editor_stay");
                dialog.dismiss();
            }

        });
    }

    private void setupExitButton(PreventExitDialogDismiss preventExitDialogDismiss) {
        exitButton.setOnClickListener(view -> {
            if (dialog != null) {
                analyticsService.logToRemoteProviders("Editor_exit");
                dialog.dismiss();
                // Dismissing before the callback means the dialog is already closed when the
                // caller reacts, for example by leaving the editor.
                preventExitDialogDismiss.onPressedExitButton();
            }
        });
    }
}
