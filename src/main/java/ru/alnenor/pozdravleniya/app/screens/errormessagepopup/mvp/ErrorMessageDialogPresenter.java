/*
 * Drives the error-report dialog. A watcher on the message field strips a lone first space or
 * newline and switches the send button between its disabled and active backgrounds. On send, the
 * text, the stored user email, a name taken from that email and a fixed report type go to the
 * model. The dialog is dismissed as soon as the request is queued, so results are shown later as
 * toasts on the activity.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.net.response.ErrorMessageResponse;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.UserPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class ErrorMessageDialogPresenter extends BaseDialogPresenter<View> {

    /**
     * Report type sent with every message from this presenter.
     */
    private static final String TYPE = "android_bug";

    private ErrorMessageDialogModel model;
    private Context mContext;

    public ErrorMessageDialogPresenter(
            ErrorMessageDialogModel model,
            Context context) {
        this.model = model;
        this.mContext = context;
    }

    public void editTextListener(EditText errorMessage, Button sendBtn) {
        errorMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher reads resources only through the stored context, so with a null
                // context it does nothing.
                if (mContext != null) {
                    String textInput = errorMessage.getText().toString();
                    int inputLength = s.length();
                    // A first character that is a space or newline is removed. setText fires
                    // onTextChanged again with length 0, which then picks the disabled background.
                    // Example: typing " " into an empty field leaves it empty and the button
                    // disabled-looking.
                    if (inputLength == 1 && textInput.contains(" ")) {
                        errorMessage.setText(textInput.replace(" ", ""));
                    } else if (inputLength == 1 && textInput.contains("\n")) {
                        errorMessage.setText(textInput.replace("\n", ""));
                    } else {
                        int btnBg = inputLength == 0
                                ? R.drawable.disable_error_message_button
                                : R.drawable.round_button_shape;

                        sendBtn.setBackground(mContext.getResources().getDrawable(btnBg));
                    }
                }
            }
        });
    }

    public void sendErrorMessage(EditText inputText, Activity activity, DialogFragment dialogFragment) {
        final Context context = inputText.getContext();
        String errorMessageText = inputText.getText().toString();

        // If the text is empty or no user email is stored, nothing is sent and the dialog stays
        // open.
        if (!errorMessageText.isEmpty() && UserPreferenceUtil.isUserEmailSet(activity)) {
            String senderEmail = UserPreferenceUtil.getUserEmail(context);

            model.sendErrorMessage(errorMessageText, senderEmail, StringUtil.splitEmail(senderEmail), TYPE, new LoadInterface<ErrorMessageResponse>() {
                @Override
                public void onSuccess(ErrorMessageResponse response) {
                    UiUtil.showToast(activity, TranslatesUtil.translate("error_message_popup_text_send", context));
                }

                @Override
                public void onFails(NetworkState networkState) {
                    UiUtil.showToast(activity, TranslatesUtil.translate("something_went_wrong", context));
                }
            });

            // Dismissal does not wait for the response, and the callbacks toast through the
            // activity so they still show after the dialog is gone. The isAdded check skips a
            // fragment that is no longer attached. Allowing state loss keeps a dismiss after
            // onSaveInstanceState from throwing.
            if (dialogFragment != null && dialogFragment.isAdded()) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }
}
