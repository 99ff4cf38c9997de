/*
 * Shows a modal prompt about image access, with a logo, title, subtitle and one action button, all
 * chosen by an ImagePermissionsDialogType. Callers build it through newInstance with a context, a
 * type and a callback. The base class later calls initViewComponents, which looks up the views,
 * fills in the texts and wires the listeners. The action button reports onClickOkButton, while the
 * close icon and cancelling report according to allowActionOnClose on the type. Text is resolved
 * through the context passed at creation, not the one the fragment is attached to.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.image_picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.intuit.sdp.R;
import com.alnenor.pozdravleniya.feature.imageeditor.databinding.ImagePermissionDialogBinding;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;

public final class ImagePermissionDialog extends BaseDialog<ImagePermissionDialogBinding> {
    public static final String TAG = ImagePermissionDialog.class.getName();

    /**
     * Held only to resolve strings in setTranslates; it is null when the public no-argument
     * constructor is used.
     */
    private final Context mContext;

    private ImageView dialogCloseImageView;
    private ImageView dialogLogoImageView;

    private Button dialogActionButton;

    private TextView dialogTitle;
    private TextView dialogSubtitle;

    /**
     * Null on the no-argument path; initViewComponents checks it before any other use of it there.
     */
    private final ImagePermissionsDialogType dialogType;
    private final ImagePermissionDialogInterface permissionsInterface;

    /**
     * Callback to whoever opened the dialog. With the close icon and a type that allows it, both
     * methods fire, ok first.
     */
    public interface ImagePermissionDialogInterface {
        void onClickOkButton();
        void onClickDismissButton();
    }

    /**
     * Used by the system to restore the dialog. The type and callback are not restored, so the
     * restored dialog closes at once.
     */
    public ImagePermissionDialog() {
        this(null, null, null);
    }

    private ImagePermissionDialog(Context context,
                                  ImagePermissionsDialogType type,
                                  ImagePermissionDialogInterface ipdi) {
        mContext = context;
        dialogType = type;
        permissionsInterface = ipdi;
    }

    /**
     * The only way to build a working dialog, since the constructor that takes its type and
     * callback is private.
     */
    public static synchronized ImagePermissionDialog newInstance(Context context,
                                                                 ImagePermissionsDialogType type,
                                                                 ImagePermissionDialogInterface ipdi) {
        return new ImagePermissionDialog(context, type, ipdi);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the window keeps its size, using two scalable dimension
        // resources from the sdp library.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._244sdp, R.dimen._252sdp);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press or a touch outside counts as closing. For request types this path reports
        // onClickOkButton, but unlike the close icon it does not call onClickDismissButton.
        if (dialogType.allowActionOnClose()) {
            permissionsInterface.onClickOkButton();
        }
        super.onCancel(dialog);
    }

    @Override
    protected int getThemeId() {
        return ru.alnenor.app.R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        // Dismissing here, before initViews, keeps the lines below from dereferencing the missing
        // type.
        if (dialogType == null) {
            dismissAllowingStateLoss();
            return;
        }
        initViews();
        setTranslates();

        dialogLogoImageView.setImageResource(dialogType.getDialogLogo());

        // For CAMERA, GALLERY and NONE, closing still triggers the ok callback before the dismiss
        // callback. For the two settings types, only the dismiss callback runs.
        dialogCloseImageView.setOnClickListener(view -> {
            if (dialogType.allowActionOnClose()) {
                permissionsInterface.onClickOkButton();
            }
            permissionsInterface.onClickDismissButton();
            dismiss();
        });

        // Whatever the type, the action button reports ok and then closes.
        dialogActionButton.setOnClickListener(view -> {
            permissionsInterface.onClickOkButton();
            dismiss();
        });
    }

    /**
     * Lookups run only once the fragment view exists; the ids come from the image editor module's
     * layout.
     */
    private void initViews() {
        final View view = getView();
        if (view != null) {
            dialogCloseImageView = view.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.image_picker_dialog_close);
            dialogLogoImageView = view.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.image_picker_dialog_logo);

            dialogActionButton = view.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.image_picker_dialog_action_button);

            dialogTitle = view.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.image_picker_dialog_title);
            dialogSubtitle = view.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.image_picker_dialog_subtitle);
        }
    }

    @Override
    protected void setTranslates() {
        // Strings go through the context given to newInstance, so without it the layout's own text
        // stays.
        if (mContext == null) return;
        dialogTitle.setText(mContext.getString(dialogType.getDialogTitle()));
        dialogSubtitle.setText(mContext.getString(dialogType.getDialogSubtitle()));
        dialogActionButton.setText(mContext.getString(dialogType.getDialogActionButtonTitle()));
    }

    @Override
    protected int getLayoutId() {
        return com.alnenor.pozdravleniya.feature.imageeditor.R.layout.image_permission_dialog;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // No presenter backs this dialog.
        return null;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "NotificationsPopUp";
    }
}
