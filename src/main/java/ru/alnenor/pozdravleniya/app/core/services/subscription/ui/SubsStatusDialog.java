/*
 * Shows a subscription status dialog. When attached, it reads an integer status from its
 * arguments. After the view exists, it binds its views, fills their text from translation keys,
 * and styles the title and subtitle with orange and bold spans. The status only decides how the
 * main button looks and acts. Every way out (close icon, back press, main button) goes through
 * dismissDialog, which closes the dialog and pushes true to the shared payment subject.
 * Dependencies are injected in onAttach before super.onAttach runs.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.databinding.DialogSubsStatusBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.subsStatusDialog.DaggerSubsStatusDialogComponent;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.subsStatusDialog.SubsStatusDialogModule;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TypeFaceExtKt;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class SubsStatusDialog extends BaseDialog<DialogSubsStatusBinding> implements SubscriptionView {

    public static final String TAG = SubsStatusDialog.class.getSimpleName();

    /**
     * Argument key under which newInstance stores the status and onAttach reads it back.
     */
    public static final String SUBS_ERROR_KEY = "subsErrorKey";

    /**
     * Read from the arguments in onAttach, and stays 0 when there are none; setupButton compares
     * it to choose the button variant.
     */
    private int status;

    ImageView close;

    @Inject
    PaymentService paymentService;

    Button btnOk;

    TextView title;

    TextView subtitle;
    private TextView desc1;
    private TextView desc2;
    private TextView desc3;
    private TextView desc4;
    private TextView desc5;

    /**
     * Init dependency injection
     */
    private void initDependencyInjection() {
        // Builds the component with this dialog as the module's view and the host activity's core
        // component, then fills the @Inject fields; it is called from onAttach, where the host
        // activity is available.
        DaggerSubsStatusDialogComponent.builder()
                .subsStatusDialogModule(new SubsStatusDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Return status dialog instance
     *
     * @param status subscription status
     * @return dialog instance
     */
    public static SubsStatusDialog newInstance(int status) {
        // The status travels in the fragment arguments rather than a field, so it survives
        // recreation of the fragment by the framework.
        SubsStatusDialog dialog = new SubsStatusDialog();
        if (dialog.isAdded()) {
            return dialog;
        } else {
            Bundle arg = new Bundle();
            arg.putInt(SUBS_ERROR_KEY, status);
            dialog.setArguments(arg);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_subs_status;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "subsStatusDialogOpen";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        // Order matters: setFragmentData must look the views up before setupButton and
        // setTranslates write to them, or those fields would still be null.
        DialogUtil.setDialogParams(getDialog(), true);
        setFragmentData();
        setupButton();
        setTranslates();
        // The close icon shares dismissDialog with back press and the button, so each of them
        // emits to the payment subject.
        close.setOnClickListener(v -> dismissDialog());
        setTranslates();
    }

    @Override
    protected void setTranslates() {
        // The five feature keys map one to one onto the five description views, each text fetched
        // by key from TranslatesUtil.
        desc1.setText(TranslatesUtil.translate("subs_dialog_future_1", requireContext()));
        desc2.setText(TranslatesUtil.translate("subs_dialog_future_2", requireContext()));
        desc3.setText(TranslatesUtil.translate("subs_dialog_future_3", requireContext()));
        desc4.setText(TranslatesUtil.translate("subs_dialog_future_4", requireContext()));
        desc5.setText(TranslatesUtil.translate("subs_dialog_future_5", requireContext()));

        setTitle();
        setSubtitle();
    }


    /**
     * Closes the dialog and emits true to the payment subject.
     */
    private void dismissDialog() {
        // Without an attached activity nothing happens: the dialog stays and no event is emitted;
        // the state-loss variant lets dismissal run even after the host state is saved.
        if (getActivity() != null) {
            dismissAllowingStateLoss();
            SubscriptionUtil.getPaymentSubject().onNext(true);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with the fragment's theme whose back press goes through dismissDialog,
        // like the close icon, instead of the default cancel.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismissDialog();
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens first and the status is read after super.onAttach, so both are in
        // place before initViewComponents sets up the button.
        initDependencyInjection();
        super.onAttach(context);
        Bundle arg = getArguments();
        if (arg != null) {
            status = arg.getInt(SUBS_ERROR_KEY);
        }
    }

    @Override
    public void setFragmentData() {
        // Views are looked up only when the fragment view exists; otherwise these fields stay
        // null.
        if (getView() != null) {
            close = getView().findViewById(R.id.closeCongSubsBtn);
            btnOk = getView().findViewById(R.id.closeButton);
            title = getView().findViewById(R.id.subsCongTitle);
            subtitle = getView().findViewById(R.id.subsCongSubtitle);

            desc1 = getView().findViewById(R.id.txt_desc1);
            desc2 = getView().findViewById(R.id.txt_desc2);
            desc3 = getView().findViewById(R.id.txt_desc3);
            desc4 = getView().findViewById(R.id.txt_desc4);
            desc5 = getView().findViewById(R.id.txt_desc5);
        }
    }

    /**
     * Sets the title text.
     */

    private void setTitle() {
        String titleText = TranslatesUtil.translate("subs_dialog_congratulations_title", requireContext());
        // The orange span covers only the last character: for a title of length 10 it spans
        // indices 9 to 10.
        int spanPosition = titleText.length() - 1;
        Spannable spannabe = new SpannableString(titleText);
        spannabe.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)),
                spanPosition,
                titleText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannabe, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sets the subtitle text.
     */
    private void setSubtitle() {
        String subtitleText = TranslatesUtil.translate("subs_dialog_congratulations_subtitle", requireContext());
        String subtitleSpan = TranslatesUtil.translate("premium_title", requireContext());
        // Orange and bold cover the first occurrence of the premium word; for subtitle "Welcome to
        // Premium" and word "Premium", start is 11 and end is 18.
        int spanStartPosition = subtitleText.indexOf(subtitleSpan);
        int spanStopPosition = spanStartPosition + subtitleSpan.length();
        // The bold face is loaded from the app assets on each call.
        Typeface spanTypeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/roboto_bold.ttf");

        Spannable spannabe = new SpannableString(subtitleText);
        spannabe.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)), spanStartPosition, spanStopPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannabe.setSpan(TypeFaceExtKt.getTypefaceSpan(spanTypeface), spanStartPosition, spanStopPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        subtitle.setText(spannabe, TextView.BufferType.SPANNABLE);
    }

    private void setupButton() {
        // Status 333 gives the control variant: the control background, black-light text, the
        // control_subs_title label, and a click that opens the subscriptions page before
        // dismissing; any other status, including the default 0, gets the go-back button.
        boolean isControl = status == 333;
        @DrawableRes final int bgRes = isControl ? R.drawable.control_subs_btn_bg : R.drawable.send_button_background_list;
        btnOk.setBackground(ContextCompat.getDrawable(requireContext(), bgRes));
        btnOk.setText(isControl ? TranslatesUtil.translate("control_subs_title", requireContext()) : TranslatesUtil.translate("subs_dialog_go_back_app_title", requireContext()));
        @ColorInt final int txtColor = ContextCompat.getColor(requireContext(), isControl ? R.color.black_light : R.color.colorWhite);
        btnOk.setTextColor(txtColor);
        // Both branches end in dismissDialog, so this button emits true to the payment subject
        // whenever an activity is attached.
        btnOk.setOnClickListener(v -> {
            if (isControl) {
                final String GOOGLE_SUBSCRIPTION_CONTROL_LINK = "https://play.google.com/store/account/subscriptions";
                UiUtil.openLink(GOOGLE_SUBSCRIPTION_CONTROL_LINK, requireContext());
            }
            dismissDialog();
        });
    }
}
