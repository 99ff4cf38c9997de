/*
 * Shows a popup where the user types a problem report and sends it. The injected presenter
 * receives the text field and send button to react to typing, and on click it performs the send,
 * given the field, the activity and this dialog; the close icon only dismisses. A static field
 * holds one shared instance: newInstance hands it out, onDestroy clears it only when it is that
 * same object, and onDismiss empties the typed text so a reused instance opens blank. Visible
 * texts are looked up by translation key when the views are set up.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp.ErrorMessageDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;

public class ErrorMessageDialog extends BaseDialog {

    public static final String TAG = "ERROR_MESSAGE";
    /**
     * Shared instance handed out by newInstance and reset in onDestroy; while it is null the next
     * newInstance call builds a fresh dialog.
     */
    private static ErrorMessageDialog dialog;

    @Inject
    ErrorMessageDialogPresenter presenter;

    @BindView(R.id.dialog_error_edit_text)
    EditText errorEditText;
    @BindView(R.id.dialog_error_button)
    Button btnSend;
    @BindView(R.id.dialog_error_message)
    TextView errorText;
    @BindView(R.id.dialog_error_later)
    ImageView btnLater;

    /**
     * Returns the shared instance until it is destroyed. The second null check inside the lock
     * keeps two threads from each creating a dialog.
     */
    public static ErrorMessageDialog newInstance() {
        if (dialog == null) {
            synchronized (ErrorMessageDialog.class) {
                if (dialog == null) {
                    dialog = new ErrorMessageDialog();
                }
            }
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_error_message;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "errorMessageDialogOpen";
    }

    @Override
    protected ErrorMessageDialogPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initViewComponents() {
        // Passes both the field and the button, so what is typed can drive the state of the send
        // button.
        presenter.editTextListener(errorEditText, btnSend);
        // The activity is read when the button is clicked, not when the listener is attached.
        btnSend.setOnClickListener((view) -> presenter.sendErrorMessage(errorEditText, getActivity(), this));
        btnLater.setOnClickListener(view -> dismiss());
        setTranslates();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The typed text is cleared before dismissal.
        errorEditText.getText().clear();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (ErrorMessageDialog.class) {
            // Comparing with this keeps the destruction of an older dialog from clearing a newer
            // shared instance created after it.
            if (dialog == this) {
                dialog = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window size is reapplied from the two dimension resources
        // each time the dialog comes back.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._165sdp, R.dimen._275sdp);
    }

    @Override
    protected void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("error_message_popup_find_error_send_us", getContext()), errorText);
        StringUtil.setText(TranslatesUtil.translate("error_message_popup_enter_text", getContext()), errorEditText);
        StringUtil.setText(TranslatesUtil.translate("error_message_popup_send", getContext()), btnSend);
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }
}
