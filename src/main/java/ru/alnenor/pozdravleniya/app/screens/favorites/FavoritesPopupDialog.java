/*
 * Explains why contacts access is wanted for favorites and lets the user accept, cancel or close.
 * initViewComponents makes the window transparent, fills in the translated texts and wires the
 * buttons. The views are bound to the annotated fields, and the router comes from the host
 * activity in onAttach. Accepting either emits through FAV_DIALOG_POS_CLICKED, when no request is
 * needed or access is already granted, or asks for the contacts permission. Every button dismisses
 * the dialog, and a bold clickable tail on the second message opens the privacy policy.
 */
package ru.alnenor.pozdravleniya.app.screens.favorites;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;
import ru.alnenor.pozdravleniya.app.util.PermissionUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class FavoritesPopupDialog extends BaseDialog {

    public static final String TAG = "FAVORITES";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_favorites;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // No presenter backs this dialog; its logic lives in the listeners below.
        return null;
    }

    @Override
    protected void initViewComponents() {
        setBackground();
        setTranslates();
        setButtonsClick();
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "favoriteDialogOpen";
    }

    @Override
    protected void setTranslates() {
        // The main message depends on whether the contacts permission still has to be requested.
        String mainText = FavoriteUtil.needToRequestPermission()
                ? "contacts_permission"
                : "contacts_permission_info";

        setPrivacyText();

        StringUtil.setText(TranslatesUtil.translate(mainText, getContext()), dialogMessage);
        StringUtil.setText(TranslatesUtil.translate("accept", getContext()), btnPositive);
        StringUtil.setText(TranslatesUtil.translate("cancel", getContext()), btnNegative);
    }

    private void setBackground() {
        // The dialog and its window can be null before the dialog is shown, so each is checked
        // before use.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setButtonsClick() {
        btnLater.setOnClickListener(view -> {
            log.logToYandex("favoritesExplainPopupClose");

            dismiss();
        });

        btnNegative.setOnClickListener(v -> {
            log.logToYandex("favoritesExplainPopupCancel");

            dismiss();
        });

        dialogMessage2.setOnClickListener(v -> {
            // A tap on the bold span is already handled by the span itself.
            if (dialogMessage2.hasSelection()) {
                return;
            }
            router.goToRules("privacy_policy");
            dismiss();
        });

        btnPositive.setOnClickListener(v -> {
            // The system permission prompt appears only when a request is needed and access is not
            // yet granted. Otherwise the acceptance is emitted straight away.
            if (!FavoriteUtil.needToRequestPermission() || PermissionUtil.hasReadContactsPermission(getActivity())) {
                FavoriteUtil.FAV_DIALOG_POS_CLICKED.onNext(true);
            } else {
                log.logToYandex("favoritesExplainPopupOK");

                PermissionUtil.requestReadContactsPermission(getActivity());
            }

            // The dialog closes in both branches, including while the permission prompt is up.
            dismiss();
        });
    }

    private void setPrivacyText() {
        String partOne = TranslatesUtil.translate("fav_dialog_msg_2", getContext()) + " ";
        String partTwo = TranslatesUtil.translate("and_privacy", getContext());

        SpannableString spannableString = new SpannableString(partOne + partTwo);
        // The span covers only partTwo. With a partOne of 10 characters, counting the added space,
        // and a partTwo of 7, it runs from index 10 to 17, end exclusive.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Dismisses before navigating to the privacy policy; the plain-text tap handler
                // above does the same steps in the opposite order.
                dismiss();
                router.goToRules("privacy_policy");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.BLACK);
            }
        }, partOne.length(), partOne.length() + partTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialogMessage2.setText(spannableString);
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the span is drawn but
        // never fires.
        dialogMessage2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Binded views
    @BindView(R.id.favorites_dialog_message)
    TextView dialogMessage;

    @BindView(R.id.favorites_dialog_message_2)
    TextView dialogMessage2;

    @BindView(R.id.favorites_positive_btn)
    Button btnPositive;

    @BindView(R.id.favorites_negative_btn)
    Button btnNegative;

    @BindView(R.id.favorites_dialog_later)
    ImageView btnLater;

    private NavigationCallback router;

    public static FavoritesPopupDialog newInstance() {
        return new FavoritesPopupDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The router is needed for the privacy links, so attaching to a host that is not a
        // NavigationCallback fails at once.
        if (context instanceof NavigationCallback) {
            router = (NavigationCallback) context;

        } else {
            throw new RuntimeException("Activity must implement " + NavigationCallback.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The size is applied on every resume, once the window exists, using the two dimension
        // resources.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._220sdp, R.dimen._280sdp);
    }
}
