/*
 * Dialog asking the user to allow notifications, shared as one static instance. Attaching runs
 * dependency injection before the base attach, and each view creation raises a stored display
 * count, which also appears in the load-screen event name. The close button fades in after a delay
 * and cannot be clicked until the animation ends; outside-tap cancel is also off while it runs.
 * Every exit (close button, action button or cancel) calls the listener's
 * requestNotificationPermissions and then logs its own event, so the listener is called however
 * the user leaves. The texts come from translation keys.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.app.databinding.NotificationPermissionsDialogBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.NotificationsPermissionsDialogPreferencesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.notifications_popup.di.DaggerNotificationPermissionDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.notifications_popup.di.NotificationPermissionDialogModule;

public final class NotificationsPermissionsDialog extends BaseDialog<NotificationPermissionsDialogBinding> {

    public static final String TAG = NotificationsPermissionsDialog.class.getName();
    private static final int ANIMATION_DURATION = 3000;
    /**
     * Holds the shared instance: newInstance creates it only on the first call and returns the
     * same object afterwards. Because the object is shared, a listener set later replaces the
     * earlier one.
     */
    private static NotificationsPermissionsDialog notificationsPermissionsDialog;
    private RequestNotificationPermissionsInterface listener;

    public static synchronized NotificationsPermissionsDialog newInstance() {
        if (notificationsPermissionsDialog == null) {
            notificationsPermissionsDialog = new NotificationsPermissionsDialog();
        }
        return notificationsPermissionsDialog;
    }

    private void animateCloseButtonAppearance() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_close);
        animation.setStartOffset(ANIMATION_DURATION); // начать со скрытой кнопки, потом показать
        animation.setAnimationListener(new Animation.AnimationListener() {
            // While the animation runs, outside taps do not cancel the dialog and the close button
            // ignores clicks. Both are restored in onAnimationEnd.
            @Override
            public void onAnimationStart(Animation animation) {
                setCanceledOnTouchOutside(false);
                binding.notificationDialogClose.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setCanceledOnTouchOutside(true);
                binding.notificationDialogClose.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.notificationDialogClose.startAnimation(animation);
    }

    /**
     * Reads the stored count and writes it back one higher, for example 2 becomes 3. It does
     * nothing while the dialog has no activity.
     */
    private void incrementDisplayCount() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        int count = NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(activity);
        NotificationsPermissionsDialogPreferencesUtil.setDisplayedCount(activity, ++count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notification_permissions_dialog;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // This dialog supplies no presenter.
        return null;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        // The name carries the stored count, for example "NotificationsPopUp3". Without an
        // activity the "_unknown" name is used instead.
        if (getActivity() == null) {
            return "NotificationsPopUp_unknown";
        }
        return "NotificationsPopUp" + NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(getActivity());
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        animateCloseButtonAppearance();
        // The close and action buttons do the same three steps in the same order: call the
        // listener, log, dismiss. They differ only in the event name.
        binding.notificationDialogClose.setOnClickListener(v -> {
            requestNotificationPermissions();
            log.logToRemoteProviders("NotificationsPopUp_X");
            dismiss();
        });
        binding.notificationDialogActionButton.setOnClickListener(v -> {
            requestNotificationPermissions();
            log.logToRemoteProviders("NotificationsPopUp_Good");
            dismiss();
        });
    }

    /**
     * Keeps one callback, which is called on close, on the action button and on cancel. A later
     * call replaces it.
     */
    public void listenOnDismiss(RequestNotificationPermissionsInterface listener) {
        this.listener = listener;
    }

    private void requestNotificationPermissions() {
        // With no listener set, the exits still log and dismiss but request nothing.
        if (listener != null) {
            listener.requestNotificationPermissions();
        }
    }

    private void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // getDialog may be null, and in that case the flag is not applied.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    protected void setTranslates() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        binding.notificationDialogTitle.setText(TranslatesUtil.translate("notification_permissions_dialog_title", activity));
        binding.notificationDialogSubtitle.setText(TranslatesUtil.translate("notification_permissions_dialog_subtitle", activity));
        binding.notificationDialogActionButton.setText(TranslatesUtil.translate("notification_permissions_dialog_action_button_title", activity));
    }

    private void initDependencyInjection() {
        // The module receives this dialog, and the core component is taken from the hosting
        // activity.
        DaggerNotificationPermissionDialogComponent.builder()
                .notificationPermissionDialogModule(new NotificationPermissionDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so it comes before any base attach work.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel also requests permissions, logged as the background event, before the base
        // handling runs.
        requestNotificationPermissions();
        log.logToRemoteProviders("NotificationsPopUp_background");
        super.onCancel(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied again on every resume, using the two dimension resources.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._244sdp, R.dimen._252sdp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The count rises once per created view, so recreating the view counts again.
        incrementDisplayCount();
    }

    /**
     * Callback through which the dialog's exits ask the host to request notification permissions.
     */
    public interface RequestNotificationPermissionsInterface {
        void requestNotificationPermissions();
    }
}
