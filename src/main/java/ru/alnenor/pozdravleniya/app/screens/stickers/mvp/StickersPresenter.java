/*
 * Drives the stickers screen around one shared field, stickersData, which each successful page
 * load overwrites and which the providers sheet, the WhatsApp download and the instruction popup
 * read later. Before any page has loaded, those methods pass null providers or a null store link,
 * or return early. Paging runs through OOKRecyclerView: initLoadMoreListener registers this
 * presenter, onLoadMore asks for the next page, and hasLoadedAllItems asks the repository. Adding
 * a pack first checks availability and otherwise sends the user to subscription. It then either
 * opens a provider link or downloads the pack and starts the WhatsApp intent for a result. Every
 * callback checks view for null, since it may be detached while a request runs.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.mvp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickerPackProvider;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersData;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.AnalyticsTags;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.WhatsAppUtil;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickerPackProvidersAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersCallback;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.utils.StickerDataArchiver;
import ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersUtil;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

/**
 * Loads the sticker packs page by page, shows the providers a pack can be added to, and adds a
 * pack: WhatsApp gets the downloaded pack through StickersContentProvider, other providers their
 * link.
 */
public class StickersPresenter extends BasePresenter<StickersView> implements OOKRecyclerView.LoadMorePostcards {

    /**
     * The packs type asked from the backend; the image editor asks for "editor".
     */
    private static final String STICKERS_TYPE = GlobalConst.STICKERS_FIELD;
    /**
     * Columns in the providers sheet grid: six providers lay out as one row of four and one row of
     * two.
     */
    private static final int PROVIDERS_SPAN_COUNT = 4;

    private final StickersRepository stickersRepository;
    private final StickersService stickersService;
    private final NetworkService networkService;
    private final RemoteConfigService frcService;
    private final Context mContext;
    private final DialogManager dialogManager;
    private final ActivityLogService log;
    private final AppPerformanceService performanceService;
    /**
     * The last loaded page: its providers and store link serve every pack.
     */
    private StickersData stickersData;
    /**
     * The sheet now shown, kept so a new sheet or addStickers can close it first; null when none
     * is open.
     */
    private BottomSheetDialog providersDialog;

    public StickersPresenter(StickersRepository stickersRepository, StickersService stickersService,
                             NetworkService networkService, RemoteConfigService frcService,
                             Context mContext, DialogManager dialogManager, ActivityLogService log,
                             AppPerformanceService performanceService) {
        this.stickersRepository = stickersRepository;
        this.stickersService = stickersService;
        this.networkService = networkService;
        this.frcService = frcService;
        this.mContext = mContext;
        this.dialogManager = dialogManager;
        this.log = log;
        this.performanceService = performanceService;
    }

    /**
     * When the view or its list is missing this builds a new, unattached list on each call, so
     * pagination calls never hit null but their flags reach no shown list.
     */
    private OOKRecyclerView getOOKRecView() {
        return view != null && view.getOOKRecView() != null ? view.getOOKRecView() : new OOKRecyclerView(mContext);
    }

    /**
     * isFreshLoading goes to the repository and also decides whether a deep-linked pack is opened.
     * needToShowLoader only controls the loading state. retryRequest passes true, true and
     * onLoadMore passes false, false.
     */
    public void freshLoad(final boolean isFreshLoading, boolean needToShowLoader) {
        if (view != null && needToShowLoader) {
            view.setState(NetworkState.createLoadingState());
        }
        // Set before the request and cleared at the top of both callbacks, whether or not the view
        // is still attached.
        getOOKRecView().setIsLoadingMore(true);
        LoadDataInterface<StickersData> callback = new LoadDataInterface<StickersData>() {
            @Override
            public void onSuccess(StickersData data) {
                getOOKRecView().setIsLoadingMore(false);
                // Stored even when the view is gone, so later sheets and downloads use the newest
                // page's providers and store link.
                stickersData = data;
                if (view != null) {
                    view.setStickers(data.getStickerPacks(), data.getNextPage(), data.getTotalPages());
                    getOOKRecView().managePagination(data.getNextPage(), frcService);
                    view.setState(NetworkState.createSuccessState());
                    view.showDataLayout();
                    // The metric key follows whichever API is configured as the main one.
                    performanceService.stopMetric(frcService.isFireStoreEnabledAsMainApi()
                            ? PerformanceKeys.FIRE_STORE_STICKERS_PACKS_PAGE_LOAD
                            : PerformanceKeys.STICKERS_PACKS_PAGE_LOAD);
                    // Only a fresh load looks for the linked pack, so later pages do not open it
                    // again. Only the packs of this page are searched.
                    if (isFreshLoading) {
                        openLinkedPack(data);
                    }
                }
            }

            @Override
            public void onFails(NetworkState state) {
                getOOKRecView().setIsLoadingMore(false);
                if (view != null) {
                    view.setState(state);
                    // Pagination is turned off only when the state asks for the error screen;
                    // other failures leave further pages possible.
                    if (state.needToShowErrState()) {
                        getOOKRecView().disablePagination();
                    }
                }
            }
        };
        // The request is made only when isConnToNetwork, which also receives the callback, reports
        // a connection.
        if (networkService.isConnToNetwork(callback)) {
            stickersRepository.getStickersList(isFreshLoading, STICKERS_TYPE, callback);
        }
    }

    /**
     * A deep link names the pack by its identifier, the link's last path segment.
     */
    private void openLinkedPack(StickersData data) {
        // view is non-null here, because this method is called only from inside the view check in
        // onSuccess.
        String packId = view.getPackId();
        if (packId != null && data.getStickerPacks() != null) {
            for (StickersPack pack : data.getStickerPacks()) {
                // Calling equals on packId tolerates packs with a null identifier. The first match
                // opens and the search stops.
                if (packId.equals(pack.getIdentifier())) {
                    view.goToDetailStickers(pack);
                    return;
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        freshLoad(false, false);
    }

    @Override
    public boolean hasLoadedAllItems() {
        // The end of paging comes from the repository's record of the last page, not from the page
        // numbers in the loaded data.
        return stickersRepository.isLastPageLoaded();
    }

    public void initLoadMoreListener() {
        // Call this once the view's list exists; otherwise the listener lands on a throwaway list.
        getOOKRecView().setListener(this);
    }

    public void retryRequest() {
        freshLoad(true, true);
    }

    public void setNetworkState() {
        if (view != null) {
            // Uses the check without a callback, so only the state is set and no request is made.
            view.setState(networkService.isConnToNetwork()
                    ? NetworkState.createSuccessState()
                    : NetworkState.createNoNetworkState());
        }
    }

    /**
     * The device back key leaves an open pack for the list; on the list it is left to the
     * activity.
     */
    public void setupNativeBackButton(View rootView) {
        if (rootView == null) {
            return;
        }
        // An OnKeyListener only receives keys while its view has focus, so the root is made
        // focusable in touch mode and focused first.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up event is consumed, and only on a pack page, so one press calls
            // backClick once. Key-down and every key on the list page return false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && view != null && StickersFragment.isStickersPackPage()) {
                view.backClick();
                return true;
            }
            return false;
        });
    }

    /**
     * A pack that needs a subscription leads to it; otherwise the providers sheet opens.
     */
    public void showProvidersList(FragmentActivity activity, StickersPack pack, StickersCallback callback,
                                  BaseActivity baseActivity, ImageLoader imageLoader) {
        if (activity == null || pack == null) {
            return;
        }
        // The click is logged before the availability check, so it is counted even when the user
        // is sent to subscription.
        logPackEvent(pack, AnalyticsTags.ADD_FREE_PACK_CLICK, AnalyticsTags.ADD_NOT_FREE_PACK_CLICK);
        if (!stickersService.isPackAvailable(pack)) {
            stickersService.goToSubscription(baseActivity);
            return;
        }
        // Any older sheet is closed and dropped before the field takes the new one.
        dismissProviderListDialog();
        providersDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        // The content view serves as parent only for layout params; attachToRoot is false because
        // setContentView attaches the layout itself.
        providersDialog.setContentView(activity.getLayoutInflater().inflate(R.layout.fragment_intent_chooser,
                activity.findViewById(android.R.id.content), false));
        RecyclerView listView = providersDialog.findViewById(R.id.social_share);
        // If the list is not found, the sheet still shows, without providers.
        if (listView != null) {
            listView.setLayoutManager(new GridLayoutManager(activity, PROVIDERS_SPAN_COUNT));
            // Before any page has loaded, the adapter gets null providers.
            listView.setAdapter(new StickerPackProvidersAdapter(pack,
                    stickersData != null ? stickersData.getProviders() : null, callback, imageLoader));
        }
        providersDialog.show();
        // The callback is told only after the sheet is shown.
        callback.onAppearsProvidersSheetDialog();
    }

    public void dismissProviderListDialog() {
        if (providersDialog != null && providersDialog.isShowing()) {
            providersDialog.dismiss();
        }
        // The field is cleared even when the sheet was already hidden, so the next call starts
        // from null.
        providersDialog = null;
    }

    /**
     * WhatsApp (or no provider) gets the pack downloaded and offered through the
     * ENABLE_STICKER_PACK intent, whose result reaches the fragment; another provider opens its
     * link, and its instruction popup shows when the app is resumed.
     */
    public void addStickers(StickersPack pack, StickerPackProvider provider, FragmentActivity activity,
                            Fragment fragment, NavigationCallback router, BaseActivity baseActivity) {
        // The sheet is closed first, even when the checks below make the method return.
        dismissProviderListDialog();
        if (pack == null || activity == null) {
            return;
        }
        if (!stickersService.isPackAvailable(pack)) {
            stickersService.goToSubscription(baseActivity);
            return;
        }
        // A null provider takes the WhatsApp path, as WhatsApp itself does.
        if (provider != null && !provider.isWhatsApp()) {
            // The analytics tag is a format string filled with the provider's key.
            log.logToRemoteProviders(String.format(StickersUtil.isFree(pack)
                    ? AnalyticsTags.ADD_PROVIDER_FREE_PACK_CLICK
                    : AnalyticsTags.ADD_PROVIDER_NOT_FREE_PACK_CLICK, provider.getKey()));
            if (view != null) {
                view.setProgressInvisible();
            }
            // With no link for this provider the method still returns here, so nothing opens.
            String link = pack.getProvidersLinks().get(provider.getKey());
            if (link != null) {
                // The provider's preference key is left in the activity's intent before leaving
                // the app; showStickersPopUp looks up the provider by the same key.
                activity.getIntent().putExtra(GlobalConst.INTENT_EXTRA, provider.getProviderPreferenceKey());
                UiUtil.openLink(link, activity);
            }
            return;
        }
        logPackEvent(pack, AnalyticsTags.TRY_ADD_FREE_STICKERS_PACK, AnalyticsTags.TRY_ADD_NOT_FREE_STICKERS_PACK);
        // Without WhatsApp the failure is logged, a toast is shown, and no download starts.
        if (!WhatsAppUtil.checkWhatsApp(activity)) {
            logPackEvent(pack, AnalyticsTags.FAILED_ADD_FREE_STICKERS_PACK_NO_WHATS_APP,
                    AnalyticsTags.FAILED_ADD_NOT_FREE_STICKERS_PACK_NO_WHATS_APP);
            UiUtil.showToast(activity, TranslatesUtil.translate("add_pack_fail_prompt_update_whatsapp", activity));
            return;
        }
        // The store link comes from the last loaded page, or is null before any page has loaded.
        stickersService.downloadStickersPack(pack,
                stickersData != null ? stickersData.getAndroidPlayStoreLink() : null,
                new LoadInterface<StickerPack>() {
                    @Override
                    public void onSuccess(StickerPack stickerPack) {
                        // If the fragment was detached during the download, nothing is written and
                        // no intent starts.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        // Written before the intent starts, so the pack data is in place before
                        // WhatsApp is asked to add it.
                        StickerDataArchiver.writeStickerBookJSON(Collections.singletonList(stickerPack), mContext);
                        try {
                            // The result returns to the fragment under WHATS_APP_INTENT_REQUEST.
                            fragment.startActivityForResult(WhatsAppUtil.buildWhatsAppIntent(stickerPack),
                                    GlobalConst.WHATS_APP_INTENT_REQUEST);
                        } catch (ActivityNotFoundException e) {
                            logAddStickersPackOnFailedInstall(pack, e.getMessage());
                            if (view != null) {
                                view.setProgressInvisible();
                            }
                            UiUtil.showToast(activity, TranslatesUtil.translate("add_pack_fail_prompt_update_whatsapp", activity));
                        }
                    }

                    @Override
                    public void onFails(NetworkState state) {
                        // On a failed download the progress is hidden and the failure state is
                        // shown on the screen.
                        if (view != null) {
                            view.setProgressInvisible();
                            view.setState(state);
                        }
                    }
                });
    }

    public void cancelAddingTask() {
        // Stops an ongoing pack download, so no later download callback should be expected.
        stickersService.cancelDownload();
    }

    /**
     * The popup of the provider with this preference key, unless its "don't show" box was
     * ticked; an unknown key shows nothing.
     */
    public void showStickersPopUp(FragmentActivity activity, StickersPack pack, String providerKey) {
        // Needs a loaded page, because providers are read from stickersData.
        if (activity == null || pack == null || stickersData == null) {
            return;
        }
        // Providers are matched by preference key, the same key addStickers stored in the activity
        // intent.
        for (StickerPackProvider provider : stickersData.getProviders()) {
            if (provider.getProviderPreferenceKey().equals(providerKey)) {
                // The flag is stored per provider key, so ticking the box for one provider leaves
                // the others' popups showing.
                if (!PreferenceUtil.getBoolean(activity, PrefFile.STICKER_INSTRUCTION_PREF_NAME.getKey(), providerKey)) {
                    dialogManager.openPopup(activity, StickerInstructionDialog.newInstance(pack.getTitle(), provider),
                            StickerInstructionDialog.TAG);
                }
                // Returns after the first match, whether or not a popup was opened.
                return;
            }
        }
    }

    public void logOpenStickersPack(StickersPack pack) {
        logPackEvent(pack, AnalyticsTags.OPEN_FREE_STICKERS_PACK, AnalyticsTags.OPEN_NOT_FREE_STICKERS_PACK);
    }

    public void logAddStickersPackOnSuccess(StickersPack pack) {
        logPackEvent(pack, AnalyticsTags.SUCCESS_ADD_FREE_STICKERS_PACK, AnalyticsTags.SUCCESS_ADD_NOT_FREE_STICKERS_PACK);
    }

    /**
     * Logs the tags for a failed add of a pack that was not whitelisted.
     */
    public void logAddStickersPackOnSuccessWhenNotWhiteListed(StickersPack pack) {
        logPackEvent(pack, AnalyticsTags.FAILED_ADD_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED,
                AnalyticsTags.FAILED_ADD_NOT_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED);
    }

    /**
     * Logs the failed-add-with-null-activity tags; only the pack is used.
     */
    public void logAddStickersPackOnSuccessWhenNull(StickersPack pack, FragmentActivity activity) {
        logPackEvent(pack, AnalyticsTags.FAILED_ADD_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY,
                AnalyticsTags.FAILED_ADD_NOT_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY);
    }

    public void logAddStickersPackOnCancel(StickersPack pack) {
        logPackEvent(pack, AnalyticsTags.CANCELED_ADD_FREE_STICKERS_PACK, AnalyticsTags.CANCELED_ADD_NOT_FREE_STICKERS_PACK);
    }

    /**
     * Unlike logPackEvent, this sends the error text under the ERROR key instead of the pack
     * identifier.
     */
    public void logAddStickersPackOnFailedInstall(StickersPack pack, String validationError) {
        log.logToRemoteProviders(StickersUtil.isFree(pack)
                        ? AnalyticsTags.FAILED_ADD_FREE_STICKERS_PACK
                        : AnalyticsTags.FAILED_ADD_NOT_FREE_STICKERS_PACK,
                AnalyticsTags.ERROR, validationError);
    }

    /**
     * Picks the free or not-free tag from the pack and attaches its identifier; a null pack sends
     * a null identifier.
     */
    private void logPackEvent(StickersPack pack, String freePackEvent, String notFreePackEvent) {
        log.logToRemoteProviders(StickersUtil.isFree(pack) ? freePackEvent : notFreePackEvent,
                GlobalConst.IDENTIFIER_PACK, pack != null ? pack.getIdentifier() : null);
    }
}
