/*
 * Dialog that reports the result of a subscription payment from an integer status code.
 * newInstance puts the code in the arguments, and onAttach reads it back into status.
 * setTranslates then uses PaymentService checks on that code to pick the title, message and image.
 * Closing through either button dismisses the dialog and pushes true onto SubscriptionUtil's
 * payment subject.
 */
package ru.alnenor.pozdravleniya.app.screens.subsstatus;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class SubsStatusDialog extends BaseDialog {

    public static final String SUBS_ERROR_KEY = "subsErrorKey";
    public static final String TAG = "SubsStatusDialog";

    /**
     * Holds the most recent instance built by newInstance; each call replaces it.
     */
    private static SubsStatusDialog dialog;

    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.subs_title)
    TextView subsTitle;

    @BindView(R.id.subs_message)
    TextView message;

    @BindView(R.id.subs_btn)
    Button btnOk;

    @BindView(R.id.subs_image)
    ImageView image;

    @Inject
    PaymentService paymentService;

    /**
     * Status code read from the arguments. It stays 0 when there are no arguments, and
     * Bundle.getInt also returns 0 for a missing key.
     */
    private int status;

    /**
     * Stores errorCode under SUBS_ERROR_KEY in a new arguments bundle so the code is available
     * again in onAttach.
     */
    public static SubsStatusDialog newInstance(int errorCode) {
        dialog = new SubsStatusDialog();
        if (!dialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putInt(SUBS_ERROR_KEY, errorCode);
            dialog.setArguments(bundle);
        }

        return dialog;
    }

    /**
     * Reads the status here, before the view components use it in setTranslates.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt(SUBS_ERROR_KEY);
        }
    }

    @Override
    protected void setTranslates() {
        String title = getSubsTitle(status);
        String message = getSubsDescription(status);
        // A success code shows the confetti drawable. Any other code shows the alarm drawable.
        int image = paymentService.isSuccess(status) ? R.drawable.confetti : R.drawable.alarm;

        this.subsTitle.setText(title);
        this.message.setText(message);
        this.btnOk.setText(TranslatesUtil.translate("ok", getContext()));
        this.image.setImageResource(image);
    }

    private String getSubsTitle(int code) {
        return paymentService.isSuccess(code) ?
                TranslatesUtil.translate("subs_success_title", getContext()) :
                TranslatesUtil.translate("subs_error_title", getContext());
    }

    /**
     * Checks are ordered: success first, then disconnected, then service unavailable. A code that
     * matches none of these gets the generic has_error text.
     */
    private String getSubsDescription(int code) {
        return paymentService.isSuccess(code) ? TranslatesUtil.translate("subs_success_message", getContext()) :
                        paymentService.isDisconnected(code) ? TranslatesUtil.translate("payment_disconnected", getContext()) :
                                paymentService.serviceUnavailable(code) ? TranslatesUtil.translate("service_unavailable_code", getContext()) :
                                        TranslatesUtil.translate("has_error", getContext());
    }

    /**
     * Both the close icon and the OK button go through dismissDialog, so either one triggers the
     * payment-subject notification.
     */
    @Override
    protected void initViewComponents() {
        close.setOnClickListener(v -> dismissDialog());
        btnOk.setOnClickListener(v -> dismissDialog());
        setTranslates();

        // Turns off closing by a touch outside the dialog, so that touch does not dismiss it
        // without the notification.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Does nothing once the fragment is detached: the dialog is not dismissed and nothing is
     * emitted. dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
     * throws after state has been saved.
     */
    private void dismissDialog() {
        if (getActivity() != null) {
            dismissAllowingStateLoss();
            SubscriptionUtil.getPaymentSubject().onNext(true);
        }
    }

    /**
     * The size is applied again on every resume, with width and height both set from the _270sdp
     * dimension.
     */
    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._270sdp, R.dimen._270sdp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_subs_status;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    /**
     * No presenter is used; the dialog's logic lives entirely in this class.
     */
    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "subsStatusDialogOpen";
    }
}
