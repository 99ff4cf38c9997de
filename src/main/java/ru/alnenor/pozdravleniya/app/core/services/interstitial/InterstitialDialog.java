/*
 * Shows a full-screen dialog fragment for one OOKGroupAd carried in its arguments, and routes taps
 * to opening the ad link, opening the subscription screen or closing. onAttach injects the Dagger
 * members and reads the ad, onCreateView binds the child views by id, and initViewComponents
 * relies on both when it fills the layout through OOKGroupAdService and wires the click listeners.
 * Closing by button or back key dismisses with state loss allowed and pushes true to
 * InterstitialAdUtil's closed stream. onDestroyView pushes it again and tells a BaseActivity host
 * to show the dismiss-interstitial state.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.databinding.FragmentInterstitialBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.di.DaggerInterstitialDialogComponent;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.di.InterstitialDialogModule;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.mvp.InterstitialPresenter;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.EventBus;

public class InterstitialDialog extends BaseDialog<FragmentInterstitialBinding> implements View.OnClickListener {

    public static final String TAG = "interstitialFragment";
    /**
     * Bundle key under which newInstance stores the ad and onAttach reads it back, so both sides
     * must use the same key.
     */
    private static final String INTERSTITIAL_DIALOG_KEY = "interstitialDialogKey";

    /**
     * Ad shown by this dialog, read from the arguments on each attach so it is present again after
     * the fragment is recreated; it stays null if no arguments were set.
     */
    private OOKGroupAd ad;

    @Inject
    InterstitialPresenter presenter;
    @Inject
    OOKGroupAdService ookGroupAdService;
    @Inject
    SubscriptionService subscriptionService;
    @Inject
    RemoteConfigService frcService;
    @Inject
    AdService adService;


    Button button;
    TextView btnDisable, interMsg;
    ImageView imageView;
    LinearLayout linearLayout, fragmentLayout;
    FrameLayout btnClose;


    /**
     * The ad goes through the arguments Bundle rather than a constructor because the framework
     * recreates fragments with the no-argument constructor and restores only their arguments,
     * which is also why the ad must be Parcelable.
     */
    public static InterstitialDialog newInstance(OOKGroupAd ad) {
        InterstitialDialog fragment = new InterstitialDialog();
        if (!fragment.isAdded()) {
            Bundle arguments = new Bundle();
            arguments.putParcelable(INTERSTITIAL_DIALOG_KEY, ad);
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    protected InterstitialPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "ookInterstitialOpened";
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
    protected void initViewComponents() {
        DialogUtil.setDialogParams(getDialog(), true);
        initData();
    }

    @Override
    protected void setTranslates() {

    }

    private void initButtons() {
        button.setOnClickListener(this);
        btnDisable.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        interMsg.setOnClickListener(this);
        imageView.setOnClickListener(this);

        initSubscriptionButton();
    }

    private void initData() {
        // Fills fragmentLayout with the ad's content for the host activity before any click
        // listener is attached.
        ookGroupAdService.setupInterstitialAdData(fragmentLayout, ad, getActivity());
        initButtons();
    }

    private void initDependencyInjection() {
        DaggerInterstitialDialogComponent.builder()
                .interstitialDialogModule(new InterstitialDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    private void initSubscriptionButton() {
        if (btnDisable != null) {
            // When remote config turns the disable-ads banner off, the view is removed from the
            // layout with GONE rather than only left without a listener; the null check covers a
            // layout that has no inter_no view.
            if (frcService.showDisableAdsBanner()) {
                btnDisable.setOnClickListener(this);
            } else {
                btnDisable.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so every injected field, including the base
        // class's, is already set when the base attach code runs.
        initDependencyInjection();
        super.onAttach(context);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            ad = arguments.getParcelable(INTERSTITIAL_DIALOG_KEY);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The title row, message, button and image all count as a tap on the ad and open its link
        // with the source label "interstitial".
        if (id == R.id.lin_title
                || id == R.id.inter_msg
                || id == R.id.inters_btn
                || id == R.id.inter_img) {
            ookGroupAdService.openLink("interstitial", ad, getActivity());
        } else if (id == R.id.inter_no) {

            // The disable-ads view starts the subscription flow tagged "disableAds" and leaves the
            // dialog open.
            subscriptionService.goToSubscription("disableAds", getBaseActivity());

        } else if (id == R.id.frame_close) {

            MutableLiveData<Function0<Unit>> onDialogStateChanged = EventBus.INSTANCE.getOnDialogStateChanged();

            // The ad's id is appended to the event name, so an id of 7 gives
            // "OOKinterstitialclose_7".
            log.logToYandex("OOKinterstitialclose_" + ad.getId());

            // Dismissal allows state loss so that a close tap arriving after the activity has
            // saved its state does not throw.
            dismissAllowingStateLoss();
            InterstitialAdUtil.getInterstClosed().onNext(true);
            // Posts a callback that only returns Unit to EventBus's dialog-state LiveData so its
            // observers learn that a dialog changed state; postValue delivers it later on the main
            // thread.
            onDialogStateChanged.postValue(() -> {
                return kotlin.Unit.INSTANCE;
            });

            // Hands the dismissal to AdService with placement "common_interstitial", provider
            // "ookgroup" and the current try number that InterstitialAdUtil keeps for that
            // placement.
            adService.handleInterstOnDismiss(getActivity(),
                    "common_interstitial",
                    "ookgroup",
                    InterstitialAdUtil.getInterstTryNr("common_interstitial"));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            fragmentLayout = view.findViewById(R.id.fragment_layout);
            linearLayout = view.findViewById(R.id.lin_title);
            button = view.findViewById(R.id.inters_btn);
            btnDisable = view.findViewById(R.id.inter_no);
            interMsg = view.findViewById(R.id.inter_msg);
            btnClose = view.findViewById(R.id.frame_close);
            imageView = view.findViewById(R.id.inter_img);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every teardown, including back-key and subscriber dismissals, so the closed
        // stream hears about each close path; on the close-button path it therefore receives true
        // twice.
        InterstitialAdUtil.getInterstClosed().onNext(true);
        final FragmentActivity activity = getActivity();
        // Only a BaseActivity host can switch its state layout; any other host is left unchanged.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setStateLayout(NetworkState.createDismissInterstitialState());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupNativeBackButton();
        // A subscribed user never sees the ad, because the dialog closes as soon as it starts; the
        // check repeats on each start, so subscribing elsewhere and coming back also closes it.
        if (SubsPreferenceUtil.isSubscribed()) {
            dismissAllowingStateLoss();
        }
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            getView().setOnKeyListener((v, keyCode, event) -> {

                // Only the down event of the back key is consumed, closing the dialog and
                // signalling the closed stream; the up event and every other key return false and
                // keep their default handling.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    dismissAllowingStateLoss();
                    InterstitialAdUtil.getInterstClosed().onNext(true);
                    return true;
                } else {
                    return false;
                }
            });
        }
    }
}
