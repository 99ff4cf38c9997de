/*
 * Drives the home screen load: on a fresh load it shows the loading state, then loads the category
 * slider, then the reels slider, and only then starts postcard loading through the parent
 * presenter with the home query. Each slider step checks remote-config flags, clears its slider
 * with an empty list, and runs the next step whether the fetch succeeds or fails, so a slider
 * error never blocks postcards. The view is attached through getView and may be null, so every
 * view call is guarded.
 */
package ru.alnenor.pozdravleniya.app.screens.home.mvp;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsPresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class HomePresenter extends PostcardsPresenter {
    private final HomeModel model;

    private HomeView homeView;
    private final RemoteConfigService frcService;

    public HomePresenter(
            HomeModel model,
            Context mContext,
            NetworkService networkService,
            RemoteConfigService frcService,
            ConfigRequest configRequest,
            InterstitialAdService interstitialAdService
    ) {
        super(model, mContext, networkService, frcService, configRequest, interstitialAdService);

        this.model = model;
        this.frcService = frcService;
    }

    /**
     * Turns a leftover FAILURE state into success when the screen is shown again without a fresh
     * load; other states are left as they are.
     */
    private void destroyFailureState() {
        if (homeView != null && homeView.getState().getNetState().getState().equals(State.FAILURE)) {
            homeView.setState(NetworkState.createSuccessState());
        }
    }

    public void clickGoTopHome() {
        if (homeView != null) {
            homeView.hideFAB();
            homeView.scrollUpMainContent();
        }
    }

    public HomeModel getModel() {
        return model;
    }

    /**
     * Stores the given view for later callbacks; calling it before onViewLoaded lets the loading
     * state and slider results reach the screen.
     */
    public void getView(HomeView view) {
        this.homeView = view;
    }

    public void loadHomeReelsSliderMenu(Runnable next) {
        boolean isReelsSliderEnabled = frcService.allowAction("enable_reels_home_slider");
        boolean allowHomeReelsSliderForLanguage = frcService.allowAction("allow_home_reels_slider_for_language");

        LogUtil.d("DEBUG_REELS", "isReelsSliderEnabled: " + isReelsSliderEnabled);
        LogUtil.d("DEBUG_REELS", "allowHomeReelsSliderForLanguage: " + allowHomeReelsSliderForLanguage);

        // Both flags must allow the reels slider; otherwise the chain moves on with no request and
        // the reels slider is left untouched.
        if (!isReelsSliderEnabled || !allowHomeReelsSliderForLanguage) {
            next.run();
            return;
        }

        if (homeView != null) {
            homeView.setReelsHomeSliderMenu(new ArrayList<>());
        }

        model.getReelsSliderMenu(new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> response) {
                // next runs before the view update, so the following step in the chain starts
                // first.
                next.run();
                if (homeView != null) {
                    // A null or empty response becomes null, whereas an empty list marks the
                    // loading phase.
                    homeView.setReelsHomeSliderMenu(response == null || response.isEmpty() ? null: response);
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                next.run();
                if (homeView != null) {
                    // On failure the reels slider gets null and the failure state is shown; unlike
                    // the category slider there is no default content.
                    homeView.setReelsHomeSliderMenu(null);
                    homeView.setState(netState);
                }
            }
        });
    }

    public void loadHomeSliderMenu(Runnable next) {
        boolean showHomeSlider = frcService.allowAction("show_home_slider");

        if (!showHomeSlider) {
            next.run();
            return;
        }

        if (homeView != null) {
            homeView.setHomeSliderMenu(new ArrayList<>());
        }

        model.getSliderMenu(new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> response) {
                next.run();
                if (homeView != null) {
                    homeView.setHomeSliderMenu(response);
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                next.run();
                if (homeView != null) {
                    // The category slider falls back to the bundled default, so it still shows
                    // content when the fetch fails.
                    homeView.setHomeSliderMenu(model.getDefaultSliderMenu());
                    homeView.setState(netState);
                }
            }
        });
    }

    public void loadPostcards(boolean needToResetPages) {
        super.loadPostcards(needToResetPages, PostcardQuery.home(), false);
    }

    /**
     * A fresh load runs the full slider chain before postcards; otherwise only a stale failure
     * state is cleared.
     */
    public void onViewLoaded(final boolean isFreshLoadNeed) {
        initLoadMoreListener();

        if (isFreshLoadNeed) {
            if (homeView != null) {
                homeView.setState(NetworkState.createLoadingState());
            }

            // Slider, then reels slider, then postcards
            loadHomeSliderMenu(() -> {
                loadHomeReelsSliderMenu(() -> {
                    this.onViewLoaded(PostcardQuery.home(), true, false);
                });
            });
        } else {
            destroyFailureState();
        }

        // Resets the back-press flag on every call, fresh load or not.
        MainConfigs.setIsBackPressed(false);
    }
}
