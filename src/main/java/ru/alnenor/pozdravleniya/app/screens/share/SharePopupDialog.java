/*
 * Shows a dialog with a translated message and one positive button; tapping it dismisses the
 * dialog and, when config enables it, asks the host activity for read external storage permission.
 * newInstances hands out a single shared instance through double-checked locking on a static
 * field, so every later call returns the same object. The size is set on each resume, the
 * background is made transparent during view setup, and no presenter backs the dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.PermissionUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class SharePopupDialog extends BaseDialog {

    public static final String TAG = "SHARE";
    /**
     * Set once by newInstances and never reset in this class, so it keeps referring to the first
     * dialog created.
     */
    private static SharePopupDialog dialog = null;

    @BindView(R.id.share_dialog_message)
    TextView dialogMessage;

    @BindView(R.id.share_dialog_positive)
    Button btnPositive;

    public SharePopupDialog() {
    }

    public static SharePopupDialog newInstances() {
        SharePopupDialog localInstance = dialog;
        if (localInstance == null) {
            synchronized (SharePopupDialog.class) {
                localInstance = dialog;
                if (localInstance == null) {
                    localInstance = new SharePopupDialog();
                    dialog = localInstance;
                }
            }
        }
        return localInstance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, with the two dimension resources passed on to DialogUtil.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._180sdp, R.dimen._280sdp);
    }

    private void setBackground() {
        // getDialog can return null, so the window is read only when a dialog exists.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("share_pop_up_text", getContext()), dialogMessage);
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewComponents() {
        // Text is set before the background, both before the button listener is attached.
        setTranslates();
        setBackground();

        btnPositive.setOnClickListener(v -> {
            // The dialog is dismissed first; the permission request then goes through
            // getActivity() from the same click.
            dismiss();
            boolean isStoragePermReqEnabled = ConfigUtil.getConfigData().getConfigs().isEnabledStoragePermReq();
            if (isStoragePermReqEnabled) PermissionUtil.requestReadExtStoragePermission(getActivity());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

}
