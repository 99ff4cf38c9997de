/*
 * Supplies the home screen's object graph to Dagger: the fragment itself, its model and presenter,
 * three list adapters, and a teaser ad service with its two helpers. Every provider is marked
 * HomeFragmentScope, so one component instance hands out a single shared object of each type. The
 * fragment given to the constructor flows into the adapters as their callback. The adapters and ad
 * service built here are fed back into HomeAdapter, so the component resolves those first.
 * Repositories, Context, ImageLoader, logging, executor, network and remote config services are
 * not provided here and must come from elsewhere in the graph, such as CoreComponent.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.home.HomeAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.alnenor.pozdravleniya.app.screens.home.reels.HomeReelsSliderAdapter;

@Module
public class HomeFragmentModule {
    /**
     * The fragment this module was created for, and the only instance the graph can return for
     * HomeFragment. If it is null, HomeFragmentModule_ProvideHomeFragmentFactory throws when the
     * fragment is first requested.
     */
    private final HomeFragment homeFragment;

    /**
     * Must be created with the live fragment before the component is built, because Dagger cannot
     * construct a module whose constructor takes arguments.
     */
    public HomeFragmentModule(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Provides
    @HomeFragmentScope
    public HomeFragment provideHomeFragment() {
        return homeFragment;
    }

    /**
     * Argument order here differs from the HomeModel constructor, which takes context before
     * frcService, so keep both lists in step when either signature changes.
     */
    @Provides
    @HomeFragmentScope
    HomeModel provideHomeModel(MyPostcardRepository myPostcardRepository,
                               ApiPostcardsRepository apiPostcardsRepository,
                               FireStorePostcardsRepository fireStorePostcardsRepository,
                               ApiCategoriesRepository apiCategoriesRepository,
                               FireStoreCategoriesRepository fireStoreCategoriesRepository,
                               RemoteConfigService frcService,
                               Context context) {
        return new HomeModel(
                myPostcardRepository,
                apiPostcardsRepository,
                fireStorePostcardsRepository,
                apiCategoriesRepository,
                fireStoreCategoriesRepository,
                context,
                frcService
        );
    }

    /**
     * Receives the scoped HomeModel from provideHomeModel, so the presenter and any other consumer
     * of the model share one instance within a component.
     */
    @Provides
    @HomeFragmentScope
    HomePresenter provideHomePresenter(HomeModel homeModel,
                                       Context context,
                                       NetworkService networkService,
                                       RemoteConfigService frcService,
                                       ConfigRequest configRequest,
                                       InterstitialAdService interstitialAdService) {
        return new HomePresenter(
                homeModel,
                context,
                networkService,
                frcService,
                configRequest,
                interstitialAdService
        );
    }

    /**
     * The fragment goes in as the callback, so HomeFragment must fit whatever callback type
     * HomeCategoriesAdapter expects. The adapter created here is also passed into
     * provideHomeAdapter.
     */
    @Provides
    @HomeFragmentScope
    HomeCategoriesAdapter provideHomeCategoriesAdapter(HomeFragment callback,
                                                       ImageLoader imageLoader,
                                                       Context context,
                                                       ActivityLogService logService,
                                                       ScheduleExecutorService executorService,
                                                       RemoteConfigService remoteConfigService) {
        return new HomeCategoriesAdapter(
                callback,
                imageLoader,
                context,
                logService,
                executorService,
                remoteConfigService
        );
    }

    /**
     * Uses the same fragment-as-callback wiring as the categories adapter, with only image loading
     * and activity logging as extra dependencies.
     */
    @Provides
    @HomeFragmentScope
    HomeReelsSliderAdapter provideHomeSliderAdapter(HomeFragment callback,
                                                    ImageLoader imageLoader,
                                                    ActivityLogService logService) {
        return new HomeReelsSliderAdapter(
                callback,
                imageLoader,
                logService
        );
    }

    /**
     * Depends on the categories adapter, the reels slider adapter and the teaser ad service
     * provided in this module, so building it forces those to be created first within the same
     * scope.
     */
    @Provides
    @HomeFragmentScope
    HomeAdapter provideHomeAdapter(HomeFragment fragment,
                                   ImageLoader imageLoader,
                                   ActivityLogService logService,
                                   HomeCategoriesAdapter homeCategoriesAdapter,
                                   Context context,
                                   RemoteConfigService frcService,
                                   ScheduleExecutorService executorService,
                                   HomeReelsSliderAdapter homeReelsSliderAdapter,
                                   TeaserAdService teaserAdService) {
        // Constructor order differs from the parameter list: the categories adapter goes second,
        // and a fixed false sits sixth, between context and frcService.
        return new HomeAdapter(
                fragment,
                homeCategoriesAdapter,
                imageLoader,
                logService,
                context,
                false,
                frcService,
                executorService,
                homeReelsSliderAdapter,
                teaserAdService
        );
    }

    /**
     * Bound to the GetTeaserAdSlotsHelper interface, so TeaserAdService sees only the abstraction;
     * the implementation is built from context and remote config.
     */
    @Provides
    @HomeFragmentScope
    GetTeaserAdSlotsHelper providesHomeGetTeaserAdSlotsHelper(Context context,
                                                              RemoteConfigService frcService) {
        return new GetTeaserAdSlotsHelperImpl(
                context,
                frcService
        );
    }

    /**
     * Like the slot helper, this is exposed through its interface, and within this module only
     * providesHomeTeaserAdService consumes it.
     */
    @Provides
    @HomeFragmentScope
    InitializeTeaserAdSdkHelper providesHomeInitializeTeaserAdSdkHelper(RemoteConfigService frcService) {
        return new InitializeTeaserAdSdkHelperImpl(frcService);
    }

    /**
     * Combines both helpers and the log service. Because this provider is scoped, HomeAdapter and
     * any other injection point in the component get the same TeaserAdService.
     */
    @Provides
    @HomeFragmentScope
    TeaserAdService providesHomeTeaserAdService(GetTeaserAdSlotsHelper helper,
                                                InitializeTeaserAdSdkHelper initializeTeaserAdSdkHelper,
                                                ActivityLogService logService) {
        return new TeaserAdServiceImpl(
                helper,
                initializeTeaserAdSdkHelper,
                logService
        );
    }
}
