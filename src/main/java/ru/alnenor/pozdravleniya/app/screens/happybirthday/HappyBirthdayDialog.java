/*
 * A dialog that offers an OK and a VK button and passes the credentials from either one to the
 * presenter. On setup, initViewComponents sets each button from the subscription flag in
 * HBNotificationService. It also fills the title and message through TranslatesUtil, wires the
 * close icon through the presenter and subscribes to AuthConst.authenticationHandler. A tap on an
 * unsubscribed button calls AuthService.initOKAuth or initVKAuth. Credentials that later arrive on
 * the handler are packed into an AuthBody and handed to presenter.auth. The one authDisposable
 * field holds that subscription until onDestroyView disposes it.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.net.models.AuthBody;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp.HappyBirthdayPresenter;
import ru.alnenor.pozdravleniya.app.services.authentification.AuthService;
import ru.alnenor.pozdravleniya.app.services.authentification.utils.AuthConst;
import ru.alnenor.pozdravleniya.app.services.hbnotification.HBNotificationService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;

public class HappyBirthdayDialog extends BaseDialog implements HappyBirthdayView, View.OnClickListener {

    public static final String TAG = "HappyBirthdayDialog";

    @BindView(R.id.happy_title)
    TextView happyTitle;

    @BindView(R.id.happy_msg)
    TextView happyMsg;

    @BindView(R.id.ok_btn_text)
    TextView okBtnText;

    @BindView(R.id.vk_btn_text)
    TextView vkBtnText;

    @BindView(R.id.ok_image)
    ImageView okConnectImg;

    @BindView(R.id.ok_image_conected)
    ImageView okConnectedImg;

    @BindView(R.id.vk_image)
    ImageView vkConnectImg;

    @BindView(R.id.vk_image_conected)
    ImageView vkConnectedImg;

    @BindView(R.id.ok_btn)
    ConstraintLayout okBtn;

    @BindView(R.id.vk_btn)
    ConstraintLayout vkBtn;

    @BindView(R.id.close)
    ImageView close;

    @Inject
    AuthService authService;
    @Inject
    HBNotificationService hbNotificationService;
    @Inject
    HappyBirthdayPresenter presenter;

    /**
     * Subscription to the shared auth handler. onSubscribe replaces it, and onDestroyView disposes
     * and clears it so this dialog stops reacting to credentials.
     */
    private Disposable authDisposable;

    public static HappyBirthdayDialog newInstance() {
        return new HappyBirthdayDialog();
    }

    /**
     * Picks the background for one button, for example subscribed=true with the OK drawables gives
     * R.drawable.ok_connected. The okBtn parameter shadows the field, so setVkBtn passes the VK
     * button through it too.
     */
    private void setBtnsBackground(int okConnectBackground, int okConnectedBackground, ConstraintLayout okBtn, boolean subscribed) {
        okBtn.setBackgroundResource(subscribed ? okConnectedBackground : okConnectBackground);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_happybirthday;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "hbDialogOpen";
    }

    @Override
    protected HappyBirthdayPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        setOkBtn();
        setVkBtn();
        setTranslates();
        presenter.setCloseBtn(close, getDialog(), getContext());
        // The auth handler is subscribed on every view setup; onSubscribe disposes any earlier
        // subscription, so only one observer stays active.
        subscribeOnAuth();
        // getDialog() can return null, so outside-touch cancelling is turned off only when a
        // dialog exists.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Only unsubscribed buttons have this dialog as their click listener (see
        // setBtnTranslates), so a tap never starts auth for a network that is already subscribed;
        // other ids do nothing.
        switch (view.getId()) {
            case R.id.ok_btn: {
                authService.initOKAuth(getActivity());
                break;
            }
            case R.id.vk_btn: {
                authService.initVKAuth(getActivity());
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied again on each resume, using the _270sdp and _285sdp dimensions.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._270sdp,R.dimen._285sdp);
    }

    @Override
    public void onDestroyView() {
        // The subscription is disposed before the views are torn down so that onNext can no longer
        // call the presenter; setting it to null makes a repeated call harmless.
        if (authDisposable != null) {
            authDisposable.dispose();
            authDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * A subscribed button loses its click listener and shows the translated "connected" key;
     * otherwise it gets this dialog as listener and the "connect" key. The parameter names say ok,
     * but setVkBtn passes the VK keys and views as well.
     */
    public void setBtnTranslates(boolean subscribed, String okConnected, String okConnect, TextView okBtnText, ConstraintLayout okBtn) {
        if (subscribed) {
            okBtn.setOnClickListener(null);
            StringUtil.setText(TranslatesUtil.translate(okConnected, getContext()),
                    okBtnText);

        } else {
            okBtn.setOnClickListener(this);
            StringUtil.setText(TranslatesUtil.translate(okConnect, getContext()),
                    okBtnText);

        }
    }

    @Override
    public void setOkBtn() {

        // The stored flag is read on every call, so calling setOkBtn again refreshes the icon,
        // text, listener and background together.
        boolean subscribed = hbNotificationService.isSubscribedOnHBOk(getContext());
        presenter.setImageDone(subscribed, okConnectedImg, okConnectImg);
        setBtnTranslates(subscribed, "ok_connected", "ok_connect", okBtnText, okBtn);
        setBtnsBackground(R.drawable.ok_connect, R.drawable.ok_connected, okBtn, subscribed);
    }

    @Override
    public void setState(NetworkState state) {

    }

    @Override
    protected void setTranslates() {
        StringUtil.setText(
                TranslatesUtil.translate("happy_dialog_title", getContext()),
                happyTitle);
        StringUtil.setText(
                TranslatesUtil.translate("happy_dialog_message", getContext()),
                happyMsg);
    }

    @Override
    public void setVkBtn() {
        // Same steps as setOkBtn, driven by the VK subscription flag and the VK drawables and
        // translation keys.
        boolean subscribed = hbNotificationService.isSubscribedOnHBVK(getContext());
        presenter.setImageDone(subscribed, vkConnectedImg, vkConnectImg);
        setBtnTranslates(subscribed, "vk_connected", "vk_connect", vkBtnText, vkBtn);
        setBtnsBackground(R.drawable.vk_connect, R.drawable.vk_connected, vkBtn, subscribed);
    }

    @Override
    public void showDataLayout() {

    }

    public void subscribeOnAuth() {
        // Completion and errors from the handler are ignored; only onNext and onSubscribe do work.
        AuthConst.authenticationHandler.subscribe(new Observer<Map<String, String>>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Map<String, String> data) {
                // The okKey entry wins when both entries are present: a map with okKey="a" and
                // vkAccessTokenKey="b" authenticates only as odnoklassniki. The VK branch also
                // forwards vkEmailKey, which may be null. A map with neither non-empty entry does
                // nothing.
                if (StringUtil.isNotNullOrEmpty(data.get("okKey"))) {
                    presenter.auth(new AuthBody("odnoklassniki", data.get("okKey"), null), getActivity());
                } else if (StringUtil.isNotNullOrEmpty(data.get("vkAccessTokenKey"))) {
                    presenter.auth(new AuthBody("vkontakte", data.get("vkAccessTokenKey"), data.get("vkEmailKey")), getActivity());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Disposing the earlier subscription before storing the new one keeps at most one
                // live observer when subscribeOnAuth runs more than once.
                if (authDisposable != null) {
                    authDisposable.dispose();
                }
                authDisposable = d;
            }
        });
    }
}
