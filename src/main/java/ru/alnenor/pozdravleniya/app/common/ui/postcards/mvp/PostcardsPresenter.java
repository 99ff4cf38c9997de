/*
 * Drives postcard loading for a `PostcardsView` and acts as the load-more listener of its
 * `OOKRecyclerView`. `onViewLoaded` starts a fresh load when the network is up, and `onLoadMore`
 * continues with the last query. A successful load goes to `freshLoadSuccess`, which hands the
 * data to the view, sets up pagination on the first pages, shows success and refreshes ad configs
 * in the background. A failure on the home page, when the API is the main source, is retried once
 * with the language's default category; any other failure is shown as the view's state.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsView;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.ConfigData;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.RecyclerViewUtil;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public abstract class PostcardsPresenter extends BasePresenter<PostcardsView> implements OOKRecyclerView.LoadMorePostcards {

    /**
     * Keeps the last non-null view, so `getView` can still return it after `view` is cleared.
     */
    private PostcardsView postcardsView;
    private final PostcardsModel model;
    private final Context mContext;
    private final NetworkService networkService;
    private final RemoteConfigService frcService;
    private PostcardQuery postcardQuery = null;
    private final ConfigRequest configRequest;
    private final InterstitialAdService interstitialAdService;
    /**
     * Counts fallback retries; it is reset on success, so one retry is allowed between successes.
     */
    private int triesToLoad = 0;

    protected PostcardsPresenter(PostcardsModel model, Context context, NetworkService networkService,
                              RemoteConfigService frcService, ConfigRequest configRequest, InterstitialAdService interstitialAdService) {
        this.model = model;
        this.mContext = context;
        this.networkService = networkService;
        this.frcService = frcService;
        this.configRequest = configRequest;
        this.interstitialAdService = interstitialAdService;
    }

    private PostcardsView getView() {
        if (view != null) postcardsView = view;
        return postcardsView;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // The model's counter points at the next page, so loading is done once it passes the
        // total. Before the first response, page 1 > total 0 already returns true.
        return model.getCurrentPage() > model.getTotalPage();
    }

    public void onViewLoaded(PostcardQuery postcardQuery, boolean needToShowLoader, boolean hasCategoryWithChildren) {
        // Without a connection, nothing is loaded and no state is set.
        if (networkService.isConnToNetwork()) {
            if (getView() != null && needToShowLoader) {
                getView().setState(NetworkState.createLoadingState());
            }
            loadPostcards(true, postcardQuery, hasCategoryWithChildren);
            MainConfigs.setIsBackPressed(false);
        }
    }

    public void loadPostcards(final boolean freshLoad, final PostcardQuery postcardQuery, final boolean hasCategoryWithChildren) {
        // Stored so that `onLoadMore` can repeat the query for the following pages.
        this.postcardQuery = postcardQuery;
        getOOkRecView().setIsLoadingMore(true);
        // Paired with `stopIdlingForQAEByApi` in both callbacks, so each request ends the idling
        // period it started.
        MainConfigs.resetIdlingByApi();

        model.getPostcards(freshLoad, postcardQuery, new LoadDataInterface<PostcardsData>() {
            @Override
            public void onSuccess(PostcardsData data) {
                freshLoadSuccess(data, hasCategoryWithChildren);
                triesToLoad = 0;
                MainConfigs.stopIdlingForQAEByApi("loadPostcards");
            }

            @Override
            public void onFails(NetworkState networkState) {
                // A retry needs three things: the API as main source, a home page error and no
                // earlier retry. It replaces the query with the default category, so later
                // `onLoadMore` pages use that category as well.
                if (!frcService.isFireStoreEnabledAsMainApi() && networkState.isHomePageError() && triesToLoad < 1) {
                    loadPostcards(freshLoad, PostcardQuery.category(getDefaultHomeCategory()), hasCategoryWithChildren);
                    triesToLoad++;
                } else if (getView() != null) {
                    PostcardsView view = getView();
                    view.setState(networkState);
                    // Pagination is disabled for error states that have to be shown.
                    if (networkState.needToShowErrState()) {
                        getOOkRecView().disablePagination();
                    }
                }
                MainConfigs.stopIdlingForQAEByApi("loadPostcards");
            }
        });
    }

    private String getDefaultHomeCategory() {
        // Maps the app language code to a default category slug; any code not listed gets the last
        // one.
        switch (TranslatesUtil.getAppLang()) {
            case "en":
                return "wishes";
            case "fr":
                return "salut";
            case "it":
                return "it-ciao";
            case "pt":
                return "desejos";
            case "sp":
                return "deseos";
            case "de":
                return "de-hallo";
            case "ro":
                return "ro-salut";
            case "ua":
                return "pobazhannya";
            case "id":
                return "halo";
            default:
                return "pojelanie";
        }
    }

    public void freshLoadSuccess(PostcardsData data, boolean hasCategoryWithChildren) {
        // The loading flag is cleared even when no view is attached.
        getOOkRecView().setIsLoadingMore(false);

        if (getView() != null) {

            PostcardsView view = getView();
            view.setPostcardsData(data);
            // Pagination is set up only while the first pages are loaded
            if (data.getPage() <= 2) {
                // Categories with children pass 0 instead of the page number.
                getOOkRecView().managePagination(!hasCategoryWithChildren ? data.getPage() : 0, frcService);
            }
            view.setState(NetworkState.createSuccessState());
            view.showDataLayout();

            // Runs after every successful page, not only the first one.
            reloadConfigsForGettingCustomAds();
        }
    }

    private void reloadConfigsForGettingCustomAds() {
        // Updating the configs in the background to get custom ads
        configRequest.getConfigs(true, new LoadInterface<ConfigData>() {
            @Override
            public void onSuccess(ConfigData configData) {
                LogUtil.d("LoadCustomAds", "Success");
                // On failure the previous config data stays in place; the failure is only logged.
                ConfigUtil.setConfigData(configData);
            }

            @Override
            public void onFails(NetworkState networkState) {
                LogUtil.d("LoadCustomAds", "Failed");
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadPostcards(false, postcardQuery, false);
    }

    public OOKRecyclerView getOOkRecView() {
        // Without a view, each call builds a new `OOKRecyclerView` that nothing displays, so calls
        // made then, such as setting the listener or the loading flag, have no lasting effect.
        return view != null ? view.getOOkRecView() : new OOKRecyclerView(mContext);
    }

    public void initLoadMoreListener() {
        // Registers this presenter for load-more callbacks; `removeLoadMoreListener` undoes it.
        getOOkRecView().setListener(this);
    }

    public void removeLoadMoreListener() {
        getOOkRecView().setListener(null);
    }

    // Toggle Back To Top
    public void toggleBackToTopBtn(RecyclerView list) {
        // Does nothing while no view is attached.
        if (view != null) {
            // The button shows once the first visible position is past POSITION_OF_VISIBILITY (1),
            // that is from the third row on.
            if (RecyclerViewUtil.getVisibleItemPosition(list, "first") > GlobalConst.POSITION_OF_VISIBILITY) {
                view.showFAB();
            } else {
                view.hideFAB();
            }
        }
    }
}
