/*
 * Shows a one-button dialog with a translated share message, handed out as a single shared
 * instance by newInstances. The overridden hooks give BaseDialog its layout, theme, screen event
 * name and a null presenter. initViewComponents fills in the message, clears the window background
 * and wires the button to close the dialog, and onResume resizes the window each time it resumes.
 */
package ru.alnenor.pozdravleniya.app.screens.sharePermission;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class SharePopupDialog extends BaseDialog {

    public static final String TAG = "SHARE";
    @BindView(R.id.share_dialog_message)
    TextView dialogMessage;
    @BindView(R.id.share_dialog_positive)
    Button btnPositive;
    /**
     * Once created, the single instance returned by every later newInstances call.
     */
    private static SharePopupDialog dialog;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static SharePopupDialog newInstances() {
        if (dialog == null) {
            synchronized (SharePopupDialog.class) {
                if (dialog == null) {
                    dialog = new SharePopupDialog();
                }
            }
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the window takes the size from the two dimension resources
        // each time.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._220sdp, R.dimen._280sdp);
    }

    /**
     * Does nothing if the dialog or its window is not there yet; otherwise it replaces the window
     * background with a transparent drawable.
     */
    private void setBackground() {
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        setBackground();
        // dismissAllowingStateLoss lets the button close the dialog even after the host has saved
        // its state, where a plain dismiss would throw.
        btnPositive.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("share_pop_up_text", getContext()), dialogMessage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "sharePopupDialogOpen";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // Returns null because the dialog has no logic beyond showing text and closing.
        return null;
    }
}
