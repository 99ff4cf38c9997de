/*
 * Abstract base for screens that bind a layout through data binding, drive a presenter and share
 * field-injected app services. On attach it computes a column count and keeps the host activity
 * and navigation callback; on view creation it records the current fragment, logs a screen-open
 * event and lets the subclass build its views. On start it attaches the presenter and runs the
 * consent flow, whose callback loads the interstitial and fixed banner ads. On resume it installs
 * a network-guarded retry on the host's state layout, and on view destruction it detaches the
 * presenter. Subclasses supply the layout id, presenter, event name, slug and retry logic.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.helpers.StateLayout;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

@SuppressWarnings({"deprecation"})
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements BaseView {
    // Null until onCreateView inflates the layout, so subclasses can only use it from
    // onViewCreated onward.
    protected B binding;
    // Set in onAttach before super.onAttach, from the context handed to the fragment.
    public int numberOfColumn;
    // Stays null when the host activity does not implement NavigationCallback.
    protected NavigationCallback router;
    @Inject
    protected AppPerformanceService performanceService;
    @Inject
    protected BannerAdService bannerAdService;
    @Inject
    protected ActivityLogService log;
    @Inject
    protected NotificationSnackBar snackBar;
    @Inject
    protected BottomNavigationProvider navigation;
    @Inject
    protected RemoteConfigService frcService;
    @Inject
    protected GoogleCmp cmpService;
    @Inject
    protected NetworkService networkService;
    @Inject
    protected InterstitialAdService interstitialAdService;
    @Inject
    protected FixedBannerAdService fixedBannerAdService;
    // Cached host; filled either in onAttach for a MainActivity host or lazily by getBaseActivity.
    private BaseActivity baseActivity;

    // Does nothing while the fragment has no activity. Ad loading runs only inside the callback
    // given to the consent service, so the interstitial and banner wait for the consent result.
    // The lambda returns null because the callback type needs a return value.
    private void loadCmpOrInterstitial() {
        if (getActivity() != null) {
            // The flag is the negation of the remote check: allowAction returning false gives
            // disableCmp true.
            boolean disableCmp = !frcService.allowAction("disable_cmp");
            cmpService.loadGoogleCmp(getActivity(), disableCmp, false, () -> {
                interstitialAdService.load(getBaseActivity());
                fixedBannerAdService.createBannerViewAfterCmpResult();
                return null;
            });
        }
    }

    private void logScreenOpenedEvent() {
        log.logToRemoteProviders(getOnLoadScreenEventName());
    }

    protected abstract BasePresenter getPresenter();

    protected void hideKeyboard() {
        UiUtil.clearFocus(getActivity());
    }

    // The bottom navigation gives way to the soft keyboard while it is open.
    protected void onKeyboardVisibilityChanged(boolean opened) {
        navigation.showBottomNavigation(!opened);
    }

    protected void attachPresenter() {
        getPresenter().attach(this);
    }

    public abstract String getFullSlug();

    protected abstract String getOnLoadScreenEventName();

    protected abstract void retryRequest();

    public BaseActivity getBaseActivity() {
        // Cast on first use and kept; while detached getActivity() is null, so nothing is cached
        // and the next call tries again.
        if (baseActivity == null) baseActivity = (BaseActivity) getActivity();
        return baseActivity;
    }

    // Null when no host is reachable, which is why every caller checks before using it.
    public StateLayout getState() {
        if (getBaseActivity() != null) return getBaseActivity().getStateLayout();
        else return null;
    }

    @Override
    public void onAttach(Context context) {
        numberOfColumn = SizingUtility.calculateNoOfColumns(context);
        super.onAttach(context);

        // Only a MainActivity host is cached here; any other BaseActivity host is cast later by
        // getBaseActivity.
        if (context instanceof MainActivity) baseActivity = (MainActivity) context;

        if (context instanceof NavigationCallback) router = (NavigationCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    protected abstract int getLayoutId();

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skipped when the fragment already has no host activity.
        if (getState() != null) getState().shouldChangeSuccessState();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so it stops reaching the view
        // first; Glide's memory is cleared afterwards.
        getPresenter().detach();
        super.onDestroyView();
        UiUtil.clearGlideMemory(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.setIsAppPaused(false);
        // Recorded here as well as in onViewCreated, so coming back to this fragment without a new
        // view still marks it current.
        MainConfigs.setCurrentFragment(getClass().getCanonicalName());
        if (getState() != null) getState().setRetryRequestListener(() -> {
            // A retry tap does nothing while the network check reports no connection.
            if (networkService.isConnToNetwork()) retryRequest();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the presenter is attached before the consent and ad flow starts.
        attachPresenter();
        loadCmpOrInterstitial();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainConfigs.setCurrentFragment(getClass().getCanonicalName());
        // Logged once per created view with the subclass's event name.
        logScreenOpenedEvent();

        // Called after binding is set, so subclasses can reach their views through it.
        initViewComponents();
    }

    protected abstract void initViewComponents();


    @Override
    public void setState(NetworkState networkState) {
        // Ignored while no host activity is reachable.
        if (getBaseActivity() != null) getBaseActivity().setStateLayout(networkState);
    }
}
