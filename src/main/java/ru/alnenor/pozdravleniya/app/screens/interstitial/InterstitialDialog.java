/*
 * Shows a full-screen dialog for one OOKGroupAd that arrives through fragment arguments.
 * newInstance packs the ad into a Bundle and onAttach unpacks it. initViewComponents then hands
 * the root layout, the ad and the activity to OOKGroupAdService and wires the click handlers. Taps
 * on the ad content open its link, the close button and the back key dismiss the dialog, and the
 * disable-ads label routes to the subscription screen. The close button, the back key and
 * onDestroyView each push true into InterstitialAdUtil.getInterstClosed(), so listeners can get
 * more than one signal per dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.screens.interstitial.mvp.InterstitialPresenter;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class InterstitialDialog extends BaseDialog implements View.OnClickListener {
    public static final String TAG = "interstitialFragment";
    private static final String INTERSTITIAL_DIALOG_KEY = "interstitialDialogKey";

    @Inject InterstitialPresenter presenter;
    @Inject OOKGroupAdService ookGroupAdService;
    @Inject ImageLoader imageLoader;
    @Inject SubscriptionService subscriptionService;
    @Inject DialogManager dialogManager;
    @Inject RemoteConfigService frcService;

    @BindView(R.id.fragment_layout) LinearLayout fragmentLayout;
    @BindView(R.id.inters_btn) Button button;
    @BindView(R.id.inter_no) TextView btnDisable;
    @BindView(R.id.frame_close) FrameLayout btnClose;
    @BindView(R.id.inter_img) ImageView imageView;
    @BindView(R.id.inter_msg) TextView interMsg;
    @BindView(R.id.lin_title) LinearLayout linearLayout;

    /**
     * The ad shown by this dialog, read from the arguments in onAttach; it stays null if no
     * arguments were set, yet the close handler reads its id.
     */
    private OOKGroupAd ad;

    public static InterstitialDialog newInstance(OOKGroupAd ad) {
        InterstitialDialog fragment = new InterstitialDialog();
        // A freshly constructed fragment is never already added, so this check passes and the ad
        // is always stored as a Parcelable argument.
        if (!fragment.isAdded()) {
            Bundle args = new Bundle();
            args.putParcelable(INTERSTITIAL_DIALOG_KEY, ad);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if (args != null) {
            ad = args.getParcelable(INTERSTITIAL_DIALOG_KEY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The back-key listener needs the fragment's view; if getView() returns null, no listener
        // is installed.
        setupNativeBackButton();
        // Subscribers see no ad: the dialog closes as soon as it starts, using the state-loss
        // variant so the dismiss still goes through after the host's state is saved.
        if (SubsPreferenceUtil.isSubscribed()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void setTranslates() {

    }

    @Override
    protected InterstitialPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interstitial;
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "ookInterstitialOpened";
    }

    @Override
    protected void initViewComponents() {
        DialogUtil.setDialogParams(getDialog(), true);
        initData();
    }

    private void initData() {
        // OOKGroupAdService sets up the ad content in fragmentLayout from the ad, and only after
        // that are the buttons wired.
        ookGroupAdService.setupInterstitialAdData(this.fragmentLayout, this.ad, getActivity());
        initButtons();
    }

    private void initButtons() {
        button.setOnClickListener(this);
        btnDisable.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        interMsg.setOnClickListener(this);
        imageView.setOnClickListener(this);
        // btnDisable already got this listener above; initSubscriptionButton either sets it again
        // or hides the label, depending on the remote config flag.
        initSubscriptionButton();
    }

    private void initSubscriptionButton() {
        if (btnDisable != null) {
            if (frcService.showDisableAdsBanner()) btnDisable.setOnClickListener(this);
            else btnDisable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All four content views share one action: open the ad's link, tagged with the
            // placement name "interstitial".
            case R.id.inters_btn:
            case R.id.lin_title:
            case R.id.inter_img:
            case R.id.inter_msg:
                ookGroupAdService.openLink("interstitial", this.ad, getActivity());
                break;
            case R.id.frame_close:
                // Logs the close event with the ad's id appended, then dismisses and emits true on
                // the closed subject; onDestroyView emits true once more afterwards.
                log.logToYandex("OOKinterstitialclose_" + this.ad.getId());
                dismissAllowingStateLoss();
                InterstitialAdUtil.getInterstClosed().onNext(true);
                break;
            case R.id.inter_no:
                // Opens the subscription flow with the source "disableAds" through the inherited
                // router, leaving the dialog open.
                subscriptionService.goToSubscription("disableAds", router);
                break;
            default:
                break;
        }
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down event of the back key is consumed, and returning true stops
                // the default back handling; every other key or action returns false and passes
                // through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissAllowingStateLoss();
                        InterstitialAdUtil.getInterstClosed().onNext(true);
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs however the dialog goes away, including the subscriber dismissal in onStart,
        // so the closed signal is always sent; a MainActivity host is also switched to the
        // dismiss-interstitial network state.
        InterstitialAdUtil.getInterstClosed().onNext(true);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStateLayout(NetworkState.createDismissInterstitialState());
        }
    }
}
