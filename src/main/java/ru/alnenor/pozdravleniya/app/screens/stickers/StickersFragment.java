/*
 * Shows a paged list of sticker packs and a detail panel for one pack, and switches between them
 * by toggling the visibility of two layouts inside one view. A cached static instance and a static
 * open pack are shared through the static methods; a non-null pack means the detail panel is
 * current. The presenter loads pages into the list adapter and opens a pack through
 * goToDetailStickers. From the detail panel the user picks a provider to add the pack, and
 * onActivityResult handles the WhatsApp outcome. A payment subscription reopens the provider list
 * after a successful purchase.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentStickersBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickerPackProvider;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.WhatsAppUtil;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.DaggerStickersComponent;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersView;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.utils.StickerDataArchiver;
import ru.alnenor.pozdravleniya.app.util.BaseRecyclerScrollListener;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;
import ru.alnenor.pozdravleniya.app.util.ui.WrapContentLinearLayoutManager;

public final class StickersFragment extends BaseFragment<FragmentStickersBinding> implements StickersView, StickersCallback, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the pack id; onAttach reads it back into packId.
     */
    private static final String PACK_ID_KEY = "packIdKey";
    /**
     * Cached instance handed out by newInstance; only destroy clears it.
     */
    private static StickersFragment fragment;
    private RecyclerView recyclerStickers;
    @Inject
    StickersPackAdapter adapter;
    @Inject
    StickersPresenter presenter;
    @Inject
    StickersDetailAdapter detailsAdapter;
    @Inject
    BadgeService badgeService;
    @Inject
    StickersPreferences stickersPrefs;
    @Inject
    StickersService stickersService;
    @Inject
    DialogManager dialogManager;
    @Inject
    ShareService shareService;
    @Inject
    ImageLoader imageLoader;
    LinearLayout linearLayoutMain;
    TextView txtPackNameDetail;
    RecyclerView recyclerStickersDetail;
    OOKRecyclerView ookRecyclerView;
    ConstraintLayout detailStickersLayout;
    ConstraintLayout btnBuy;
    TextView txtStatusDetail;
    TextView txtAddToWhatsApp;
    LinearLayout backDetail;
    ConstraintLayout fragmentLayout;
    TextView txtHeaderDetail;
    TextView stickersHeader;
    ImageView imgWhatsapp;
    ProgressBar progressBar;
    ImageView stickersShareImageView;
    AdView adView;
    private String packId;
    /**
     * Static, so it outlives the view and is visible to the static methods; non-null means the
     * detail panel is the current page. setStickersPacksFragment and scrollToTop reset it.
     */
    private static StickersPack pack;

    /**
     * After this, the next newInstance builds a new fragment instead of reusing the cached one.
     */
    public static void destroy() {
        if (fragment != null) {
            fragment = null;
        }
    }

    /**
     * Used when the adapter already holds data: a FAILURE state left from an earlier load is
     * replaced by a success state so the error does not cover the list.
     */
    private void destroyFailureState() {
        if (getState().getNetState().getState().equals(State.FAILURE)) {
            setState(NetworkState.createSuccessState());
        }
    }

    private void initDependencyInjection() {
        DaggerStickersComponent
                .builder()
                .stickersFragmentModule(new StickersFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * The metric start and the static pack assignment happen even when the views are not bound
     * yet, and a null newPack does nothing. The UI part runs only when every checked view and the
     * context exist.
     */
    private void initDetailView(StickersPack newPack) {
        if (newPack != null) {
            PerformanceKeys key = frcService.isFireStoreEnabledAsMainApi() ? PerformanceKeys.FIRE_STORE_STICKERS_PACK_PAGE_LOAD : PerformanceKeys.STICKERS_PACK_PAGE_LOAD;
            performanceService.startMetric(key);
            pack = newPack;
            MainConfigs.setCurrentFragment("ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail");
            navigation.setupBottomNavigation("show_common_banner_stickers_pack");
            // These views stay null until initViews has run, so an earlier call only records the
            // pack; setupFragmentView later reopens it from the static field.
            if (
                    txtPackNameDetail != null &&
                            txtHeaderDetail != null &&
                            linearLayoutMain != null &&
                    recyclerStickersDetail != null &&
                            detailsAdapter != null &&
                                        getContext() != null
            ) {
                snackBar.initNotificationSnackBar(getActivity(), null, btnBuy);
                MainConfigs.setCurrentRoot(pack.getPackViewRoot());
                presenter.logOpenStickersPack(pack);
                stickersService.setCurrentDetailPack(pack);
                initBannerAd();
                presenter.setNetworkState();
                detailsAdapter.setData(pack.getStickers());
                UiUtil.runLayoutAnimation(recyclerStickersDetail, getContext());
                recyclerStickersDetail.smoothScrollToPosition(0);
                txtPackNameDetail.setText(pack.getTitle());
                stickersService.setBtnAddStickers(txtAddToWhatsApp, btnBuy, imgWhatsapp, getContext());
                // New throwaway views are passed for the layout and image arguments, so
                // txtStatusDetail is the only on-screen view this call can change.
                stickersService.setupStickersPackViewItem(
                        txtStatusDetail,
                        new ConstraintLayout(getContext()),
                        pack,
                        getContext(),
                        new ImageView(getContext())
                );
                txtHeaderDetail.setText(TranslatesUtil.translate("stickers_pack_title", getContext()));
                // Swaps the panels by visibility; showMain reverses this swap.
                detailStickersLayout.setVisibility(View.VISIBLE);
                linearLayoutMain.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every lookup goes through getView(), so this is valid only after the view exists;
     * initViewComponents calls it first.
     */
    private void initViews() {
        recyclerStickersDetail = getView().findViewById(R.id.recycler_stickers_detail);
        ookRecyclerView = getView().findViewById(R.id.recycler_stickers);
        detailStickersLayout = getView().findViewById(R.id.detail_stickers);
        linearLayoutMain = getView().findViewById(R.id.stickers_main_layout);
        txtPackNameDetail = getView().findViewById(R.id.txt_pack_name_detail);
        txtStatusDetail = getView().findViewById(R.id.txt_status_detail);
        txtHeaderDetail = getView().findViewById(R.id.steackers_header_detail);
        txtAddToWhatsApp = getView().findViewById(R.id.txt_add_to_whats_app);
        btnBuy = getView().findViewById(R.id.btn_buy);
        backDetail = getView().findViewById(R.id.barlayout_detail);
        stickersHeader = getView().findViewById(R.id.steackers_header);
        imgWhatsapp = getView().findViewById(R.id.img_whatsapp);
        progressBar = getView().findViewById(R.id.progress_download);
        stickersShareImageView = getView().findViewById(R.id.stickers_share_image);
        adView = getView().findViewById(R.id.stickers_pack_ad);
        fragmentLayout = getView().findViewById(R.id.fragment_layout);
    }

    public static boolean isStickersPackPage() {
        return pack != null;
    }

    /**
     * Reuses the cached instance; if it is showing a pack, showMain queues a switch back to the
     * list. New arguments are set only while the fragment is not added. scrollToTop then clears
     * pack. Example: newInstance("a") on an added instance keeps its old arguments and only
     * scrolls or resets the page.
     */
    public static synchronized StickersFragment newInstance(String packId) {
        if (fragment == null) {
            fragment = new StickersFragment();
        } else if (isStickersPackPage()) {
            fragment.showMain();
        }
        if (packId != null && !fragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString(PACK_ID_KEY, packId);
            fragment.setArguments(bundle);
        }
        fragment.scrollToTop();
        return fragment;
    }

    /**
     * Every result hides the spinner and refreshes the add button at the end; result codes other
     * than OK and CANCELED do only those two steps.
     */
    private void processWhatsAppResult(int resultCode, Intent data) {
        setProgressInvisible();
        if (resultCode == Activity.RESULT_OK) {
            processWhatsAppResultOk();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            processWhatsAppResultCanceled(data);
        }
        updateDetailPage();
    }

    /**
     * Overwrites the stored sticker book JSON with an empty list. The "validation_error" extra
     * separates a failed install from a plain cancel; a missing intent counts as a cancel.
     */
    private void processWhatsAppResultCanceled(Intent data) {
        StickerDataArchiver.writeStickerBookJSON(new ArrayList<>(), getContext());
        if (data != null){
            String validationError = data.getStringExtra("validation_error");
            if (validationError != null) {
                presenter.logAddStickersPackOnFailedInstall(pack, validationError);
            } else {
                presenter.logAddStickersPackOnCancel(pack);
            }
        } else {
            presenter.logAddStickersPackOnCancel(pack);
        }
    }

    /**
     * An OK result counts as success only when WhatsAppUtil reports the pack as whitelisted. Only
     * then are the added-pack counter incremented and the popup shown. A null pack or activity
     * goes to its own log call.
     */
    private void processWhatsAppResultOk() {
        FragmentActivity activity = getActivity();
        if (pack != null && activity != null) {
            if (!WhatsAppUtil.isWhitelisted(activity, pack.getIdentifier())) {
                presenter.logAddStickersPackOnSuccessWhenNotWhiteListed(pack);
            } else {
                presenter.logAddStickersPackOnSuccess(pack);
                stickersPrefs.iterAddedFreeStickersPacksCount(pack);
                presenter.showStickersPopUp(getActivity(), pack, "stickerPackProviderKey_whatsapp");
            }
        } else {
            presenter.logAddStickersPackOnSuccessWhenNull(pack, activity);
        }
    }

    /**
     * Leaves detail mode: with pack null, isStickersPackPage returns false.
     */
    private void setStickersPacksFragment() {
        pack = null;
        MainConfigs.setCurrentFragment("ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment");
    }

    /**
     * When the view is recreated, the static pack decides which panel appears, so an open pack is
     * restored as the detail page.
     */
    private void setupFragmentView() {
        if (isStickersPackPage()) {
            initDetailView(pack);
        } else {
            showMain();
        }
    }

    /**
     * Does nothing unless the wrapper yields a RecyclerView and an activity exists. The load-more
     * listener is set up before the main list receives its adapter and layout manager.
     */
    private void setupRecyclers() {
        recyclerStickers = getOOKRecView().getRecyclerView();
        if (recyclerStickers != null && getActivity() != null) {
            presenter.initLoadMoreListener();
            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());
            getOOKRecView().setRecyclerView(
                    adapter,
                    new BaseRecyclerScrollListener(getActivity()),
                    manager,
                    null,
                    true,
                    frcService
            );
            // The detail panel shows the pack's stickers in a three-column grid.
            recyclerStickersDetail.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerStickersDetail.setAdapter(detailsAdapter);
            recyclerStickersDetail.setNestedScrollingEnabled(false);
            recyclerStickersDetail.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            recyclerStickersDetail.addOnScrollListener(new BaseRecyclerScrollListener(getActivity()));
        }
    }

    /**
     * Called from every onResume. It shows the pack popup for the provider named in the activity
     * intent's "intent_extra", then overwrites that extra with an empty string.
     */
    private void showStickersPackExplainPopup() {
        if (getActivity() != null) {
            String intentProvider = getActivity().getIntent().getStringExtra("intent_extra");
            if (intentProvider != null){
                presenter.showStickersPopUp(getActivity(), pack, intentProvider);
                getActivity().getIntent().putExtra("intent_extra", "");
            }
        }
    }

    /**
     * Back from the detail panel returns to the list; back from the list goes home.
     */
    @Override
    public void backClick() {
        if (isStickersPackPage()) {
            showMain();
        } else {
            router.goToHome();
        }
    }

    @Override
    public String getFullSlug() {
        return "stickers";
    }

    /**
     * A remote flag picks one of two layouts; initViews looks up the same ids in whichever one is
     * inflated.
     */
    @Override
    protected int getLayoutId() {
        if (frcService.allowAction("is_fixed_stickers_banner_ad")) {
            return R.layout.fragment_stickers;
        }
        return R.layout.fragment_stickers_second;
    }

    @Override
    public OOKRecyclerView getOOKRecView() {
        return ookRecyclerView;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openStickersPage";
    }

    @Override
    public String getPackId() {
        return packId;
    }

    @Override
    protected StickersPresenter getPresenter() {
        return presenter;
    }

    /**
     * Posted to the main looper, so the detail view is built on the UI thread after the current
     * message finishes.
     */
    @Override
    public void goToDetailStickers(StickersPack pack) {
        new Handler(Looper.getMainLooper()).post(() -> initDetailView(pack));
    }

    public void initBannerAd() {
        bannerAdService.initBannerAdView(adView);
    }

    /**
     * Views must be bound before the presenter attaches and the recyclers are set up. A fresh load
     * runs only when the adapter is empty, so a recreated view keeps the pages it already loaded.
     * setupFragmentView runs after the listeners and header are set.
     */
    @Override
    protected void initViewComponents() {
        initViews();
        MainConfigs.setCurrentRoot("stickers");
        presenter.attach(this);
        setupRecyclers();
        if (adapter.getItemCount() == 0) {
            presenter.freshLoad(true, true);
        } else {
            destroyFailureState();
        }
        btnBuy.setOnClickListener(this);
        backDetail.setOnClickListener(this);
        stickersShareImageView.setOnClickListener(this);
        stickersHeader.setText(TranslatesUtil.translate("title_stickers", getContext()));
        setupFragmentView();
        successSubscribePremiumListener();
        navigation.setupBottomNavigation("show_common_banner_sticker_packs");
    }

    /**
     * Results with other request codes go only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the WhatsApp "add sticker pack" request
        if (requestCode == GlobalConst.WHATS_APP_INTENT_REQUEST) {
            processWhatsAppResult(resultCode, data);
        }
    }

    @Override
    public void onAppearsProvidersSheetDialog() {
        setProgressInvisible();
    }

    /**
     * Injection precedes super.onAttach. packId comes from the arguments newInstance set and stays
     * null when there were none.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        initDependencyInjection();
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            packId = args.getString(PACK_ID_KEY);
        }
    }

    /**
     * Without a network connection the buy button shows the no-network state instead of the
     * provider list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                if (!networkService.isConnToNetwork()) {
                    setState(NetworkState.createNoNetworkState());
                } else {
                    presenter.showProvidersList(getActivity(), pack, this, getBaseActivity(), imageLoader);
                }
                break;
            case R.id.barlayout_detail:
                // The network state is refreshed before the list is shown again.
                presenter.setNetworkState();
                showMain();
                break;
            case R.id.stickers_share_image:
                shareService.initShareTxtDialog(getActivity(), ShareType.STICKERS, null, null, null, null, null);
                break;
        }
    }

    /**
     * Clearing the shared composite disposes the payment observer added in
     * successSubscribePremiumListener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SubscriptionUtil.getPaymentComposite().clear();
    }

    /**
     * Closes the provider dialog together with the view it belongs to.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dismissProviderListDialog();
    }

    /**
     * Resets any spinner left by setProgressVisible whenever the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setProgressInvisible();
        showStickersPackExplainPopup();
        presenter.setupNativeBackButton(getView());
    }

    /**
     * Starts the list-page metric on each start; the key depends on whether FireStore is the main
     * API. initDetailView starts the pack-page metric instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        PerformanceKeys key = frcService.isFireStoreEnabledAsMainApi() ? PerformanceKeys.FIRE_STORE_STICKERS_PACKS_PAGE_LOAD : PerformanceKeys.STICKERS_PACKS_PAGE_LOAD;
        performanceService.startMetric(key);
        badgeService.hideBadgeView(navigation, MainConfigs.getCurrentFragment());
    }

    @Override
    public void retryRequest() {
        presenter.retryRequest();
    }

    /**
     * Scrolls only while the list is the current page. pack is always cleared afterwards, but the
     * layouts are not swapped here; that is left to showMain.
     */
    @Override
    public void scrollToTop() {
        if (recyclerStickers != null && !isStickersPackPage()) {
            recyclerStickers.smoothScrollToPosition(0);
        }
        pack = null;
    }

    /**
     * Null-checked, so calls made before initViews do nothing.
     */
    @Override
    public void setProgressInvisible() {
        if (progressBar != null && imgWhatsapp != null) {
            progressBar.setVisibility(View.GONE);
            imgWhatsapp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the spinner only when WhatsAppUtil.checkWhatsApp passes. Unlike setProgressInvisible,
     * it does not check the views for null.
     */
    @Override
    public void setProgressVisible() {
        if (WhatsAppUtil.checkWhatsApp(requireContext())) {
            progressBar.setVisibility(View.VISIBLE);
            imgWhatsapp.setVisibility(View.GONE);
        }
    }

    /**
     * The page numbers go with the data so the adapter can track paging.
     */
    @Override
    public void setStickers(List<StickersPack> data, int page, int totalPages) {
        adapter.setData(data, page, totalPages);
    }

    /**
     * Runs after a provider is picked. The spinner goes up first, then the presenter adds the open
     * pack, possibly with a null provider.
     */
    @Override
    public void shareStickersPackSelectProvider(@Nullable StickerPackProvider provider) {
        setProgressVisible();
        presenter.addStickers(pack, provider, getActivity(), this, router, getBaseActivity());
    }

    @Override
    public void showAlreadyInstalledPackAlert(StickersPack pack) {
        UiUtil.showToast(getActivity(), TranslatesUtil.translate("add_pack_fail_already_added", getContext()));
    }

    @Override
    public void showDataLayout() {
        fragmentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Cancelling the adding task and closing the dialog happen at once. The panel swap and the
     * clearing of pack are posted with zero delay, so isStickersPackPage stays true until the
     * queued runnable runs. The swap is skipped if any checked view is null.
     */
    public void showMain() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        presenter.cancelAddingTask();
        presenter.dismissProviderListDialog();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (linearLayoutMain != null && detailStickersLayout != null && progressBar != null) {
                detailStickersLayout.setVisibility(View.GONE);
                linearLayoutMain.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                setStickersPacksFragment();
                navigation.setupBottomNavigation("show_common_banner_sticker_packs");
            }
        }, 0);
    }

    /**
     * The composite is cleared first, so at most one payment observer from this fragment stays
     * registered. A true event while a pack is open reopens the provider list; any other value
     * hides the spinner. Errors and completion are ignored.
     */
    public void successSubscribePremiumListener() {
        SubscriptionUtil.getPaymentComposite().clear();
        SubscriptionUtil.setPaymentDisposable(
                SubscriptionUtil.getPaymentSubject().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (Boolean.TRUE.equals(isSuccess) && pack != null) {
                            presenter.showProvidersList(getActivity(), pack, StickersFragment.this , getBaseActivity(), imageLoader);
                        } else {
                            setProgressInvisible();
                        }
                    }
                })
        );
        SubscriptionUtil.getPaymentComposite().add(SubscriptionUtil.getPaymentDisposable());
    }

    /**
     * Re-renders the add button, label and WhatsApp icon; the WhatsApp result handler calls this
     * after each result.
     */
    @Override
    public void updateDetailPage() {
        stickersService.setBtnAddStickers(txtAddToWhatsApp, btnBuy, imgWhatsapp, getContext());
    }
}
