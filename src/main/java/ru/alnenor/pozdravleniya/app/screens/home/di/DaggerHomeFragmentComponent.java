/*
 * Builds the home screen's object graph from a HomeFragmentModule and a CoreComponent, and both
 * are required. HomeFragmentComponentImpl wires every provider once, in initialize. Objects made
 * by the module are wrapped in DoubleCheck, so each is created on first get() and then shared for
 * the life of the component. Services from CoreComponent are fetched on each get() and
 * null-checked. inject fills a HomeFragment's base-fragment fields from CoreComponent, then its
 * adapter, presenter and image loader. Inside initialize, each provider must be assigned before it
 * is handed to a factory that depends on it.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.home.HomeAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.alnenor.pozdravleniya.app.screens.home.reels.HomeReelsSliderAdapter;

public final class DaggerHomeFragmentComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerHomeFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once, and build rejects a value that was never set, so a component
   * cannot be built half-configured.
   */
  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. Calling a setter again
      // replaces the earlier value.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public HomeFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called.
      Preconditions.checkBuilderRequirement(homeFragmentModule, HomeFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new HomeFragmentComponentImpl(homeFragmentModule, coreComponent);
    }
  }

  private static final class HomeFragmentComponentImpl implements HomeFragmentComponent {
    /**
     * Kept for injectHomeFragment, which reads core services straight from here and not through
     * the provider wrappers.
     */
    private final CoreComponent coreComponent;

    private final HomeFragmentComponentImpl homeFragmentComponentImpl = this;

    /**
     * The provider fields are assigned exactly once, in initialize, and stay null until the
     * constructor has called it.
     */
    Provider<HomeFragment> provideHomeFragmentProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<Context> contextProvider;

    Provider<ScheduleExecutorService> scheduleExecutorProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<HomeCategoriesAdapter> provideHomeCategoriesAdapterProvider;

    Provider<HomeReelsSliderAdapter> provideHomeSliderAdapterProvider;

    Provider<GetTeaserAdSlotsHelper> providesHomeGetTeaserAdSlotsHelperProvider;

    Provider<InitializeTeaserAdSdkHelper> providesHomeInitializeTeaserAdSdkHelperProvider;

    Provider<TeaserAdService> providesHomeTeaserAdServiceProvider;

    Provider<HomeAdapter> provideHomeAdapterProvider;

    Provider<MyPostcardRepository> myPostcardRepositoryProvider;

    Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

    Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

    Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider;

    Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider;

    Provider<HomeModel> provideHomeModelProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<ConfigRequest> configRequestProvider;

    Provider<InterstitialAdService> interstitialAdServiceProvider;

    Provider<HomePresenter> provideHomePresenterProvider;

    HomeFragmentComponentImpl(HomeFragmentModule homeFragmentModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // Must run inside the constructor: homeFragment() and inject both read providers that are
      // only assigned here.
      initialize(homeFragmentModuleParam, coreComponentParam);
    }

    private void initialize(final HomeFragmentModule homeFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // The module's fragment is memoized, so homeFragment() and every adapter that takes the
      // fragment share one instance.
      this.provideHomeFragmentProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeFragmentFactory.create(homeFragmentModuleParam));
      // The core wrappers are not wrapped in DoubleCheck. Each get() asks CoreComponent again, so
      // any reuse depends on what CoreComponent returns.
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.scheduleExecutorProvider = new ScheduleExecutorProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      // One categories adapter per component, built from the fragment, image loader, context, log,
      // executor and remote config. It is shared with the HomeAdapter below.
      this.provideHomeCategoriesAdapterProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeCategoriesAdapterFactory.create(homeFragmentModuleParam, provideHomeFragmentProvider, imageLoaderProvider, contextProvider, activityLogServiceProvider, scheduleExecutorProvider, remoteConfigServiceProvider));
      this.provideHomeSliderAdapterProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeSliderAdapterFactory.create(homeFragmentModuleParam, provideHomeFragmentProvider, imageLoaderProvider, activityLogServiceProvider));
      // The two teaser helpers are assigned before the teaser service because it takes both
      // providers. Moving the service line above them would hand it null providers.
      this.providesHomeGetTeaserAdSlotsHelperProvider = DoubleCheck.provider(HomeFragmentModule_ProvidesHomeGetTeaserAdSlotsHelperFactory.create(homeFragmentModuleParam, contextProvider, remoteConfigServiceProvider));
      this.providesHomeInitializeTeaserAdSdkHelperProvider = DoubleCheck.provider(HomeFragmentModule_ProvidesHomeInitializeTeaserAdSdkHelperFactory.create(homeFragmentModuleParam, remoteConfigServiceProvider));
      // The teaser service is scoped, so HomeAdapter and anything else asking for it share one
      // instance with one pair of helpers.
      this.providesHomeTeaserAdServiceProvider = DoubleCheck.provider(HomeFragmentModule_ProvidesHomeTeaserAdServiceFactory.create(homeFragmentModuleParam, providesHomeGetTeaserAdSlotsHelperProvider, providesHomeInitializeTeaserAdSdkHelperProvider, activityLogServiceProvider));
      // HomeAdapter takes the categories adapter, the slider adapter and the teaser service, so it
      // has to follow all three. Its first get() builds that whole chain, including the fragment.
      this.provideHomeAdapterProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeAdapterFactory.create(homeFragmentModuleParam, provideHomeFragmentProvider, imageLoaderProvider, activityLogServiceProvider, provideHomeCategoriesAdapterProvider, contextProvider, remoteConfigServiceProvider, scheduleExecutorProvider, provideHomeSliderAdapterProvider, providesHomeTeaserAdServiceProvider));
      this.myPostcardRepositoryProvider = new MyPostcardRepositoryProvider(coreComponentParam);
      this.apiPostcardsRepositoryProvider = new ApiPostcardsRepositoryProvider(coreComponentParam);
      this.fireStorePostcardsRepositoryProvider = new FireStorePostcardsRepositoryProvider(coreComponentParam);
      this.apiCategoriesRepositoryProvider = new ApiCategoriesRepositoryProvider(coreComponentParam);
      this.fireStoreCategoriesRepositoryProvider = new FireStoreCategoriesRepositoryProvider(coreComponentParam);
      // The model combines the local my-postcards repository, the API and Firestore repositories
      // for postcards and categories, remote config and context. Because it is scoped, all callers
      // share one model.
      this.provideHomeModelProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomeModelFactory.create(homeFragmentModuleParam, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, apiCategoriesRepositoryProvider, fireStoreCategoriesRepositoryProvider, remoteConfigServiceProvider, contextProvider));
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.configRequestProvider = new ConfigRequestProvider(coreComponentParam);
      this.interstitialAdServiceProvider = new InterstitialAdServiceProvider(coreComponentParam);
      // The presenter gets the scoped model provider, so the presenter and any other user of the
      // model see the same HomeModel instance.
      this.provideHomePresenterProvider = DoubleCheck.provider(HomeFragmentModule_ProvideHomePresenterFactory.create(homeFragmentModuleParam, provideHomeModelProvider, contextProvider, networkServiceProvider, remoteConfigServiceProvider, configRequestProvider, interstitialAdServiceProvider));
    }

    /**
     * Sets the base-fragment fields first, then the HomeFragment fields. Adapter and presenter
     * come from scoped providers, so repeated inject calls give the same objects, while core
     * services are read fresh each time.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // checkNotNullFromComponent throws NullPointerException when CoreComponent returns null, so
      // a missing core binding fails here and not later inside the fragment.
      BaseFragment_MembersInjector.injectBannerAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.bannerAdService()));
      BaseFragment_MembersInjector.injectFixedBannerAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.fixedBannerAdService()));
      BaseFragment_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseFragment_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      BaseFragment_MembersInjector.injectInterstitialAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.interstitialAdService()));
      BaseFragment_MembersInjector.injectCmpService(instance, Preconditions.checkNotNullFromComponent(coreComponent.googleCmp()));
      BaseFragment_MembersInjector.injectNetworkService(instance, Preconditions.checkNotNullFromComponent(coreComponent.networkService()));
      BaseFragment_MembersInjector.injectPerformanceService(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPerformanceService()));
      BaseFragment_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(coreComponent.bottomNavigationProvider()));
      // The first get() here creates the adapter graph. Later calls reuse it.
      HomeFragment_MembersInjector.injectAdapter(instance, provideHomeAdapterProvider.get());
      HomeFragment_MembersInjector.injectPresenter(instance, provideHomePresenterProvider.get());
      // The image loader is read directly from CoreComponent. It comes from the same source as
      // imageLoaderProvider, which the adapters use.
      HomeFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      return instance;
    }

    @Override
    public HomeFragment homeFragment() {
      // The module's fragment, memoized: every call returns the same instance.
      return provideHomeFragmentProvider.get();
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      // Fills the given fragment in place; the returned reference is not needed.
      injectHomeFragment(homeFragment);
    }

    /**
     * Each wrapper stores only the CoreComponent and defers the lookup to get(), so a core service
     * is requested when a factory first needs it, not when the component is built.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final CoreComponent coreComponent;

      ImageLoaderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.imageLoader());
      }
    }

    /**
     * Shared by the categories adapter, slider adapter, teaser service and HomeAdapter.
     */
    private static final class ActivityLogServiceProvider implements Provider<ActivityLogService> {
      private final CoreComponent coreComponent;

      ActivityLogServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ActivityLogService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.activityLogService());
      }
    }

    /**
     * Used by the categories adapter, teaser slot helper, HomeAdapter, model and presenter.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }

    /**
     * Used only by the categories adapter and HomeAdapter.
     */
    private static final class ScheduleExecutorProvider implements Provider<ScheduleExecutorService> {
      private final CoreComponent coreComponent;

      ScheduleExecutorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ScheduleExecutorService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.scheduleExecutor());
      }
    }

    /**
     * The most widely used core dependency: both adapters, both teaser helpers, the model and the
     * presenter all take it.
     */
    private static final class RemoteConfigServiceProvider implements Provider<RemoteConfigService> {
      private final CoreComponent coreComponent;

      RemoteConfigServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RemoteConfigService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService());
      }
    }

    /**
     * Feeds the model only.
     */
    private static final class MyPostcardRepositoryProvider implements Provider<MyPostcardRepository> {
      private final CoreComponent coreComponent;

      MyPostcardRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MyPostcardRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.myPostcardRepository());
      }
    }

    /**
     * Feeds the model only, next to the Firestore postcards repository.
     */
    private static final class ApiPostcardsRepositoryProvider implements Provider<ApiPostcardsRepository> {
      private final CoreComponent coreComponent;

      ApiPostcardsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiPostcardsRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiPostcardsRepository());
      }
    }

    /**
     * The model gets both postcard sources, API and Firestore, through separate providers.
     */
    private static final class FireStorePostcardsRepositoryProvider implements Provider<FireStorePostcardsRepository> {
      private final CoreComponent coreComponent;

      FireStorePostcardsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStorePostcardsRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStorePostcardsRepository());
      }
    }

    /**
     * Categories from the API, used by the model.
     */
    private static final class ApiCategoriesRepositoryProvider implements Provider<ApiCategoriesRepository> {
      private final CoreComponent coreComponent;

      ApiCategoriesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiCategoriesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiCategoriesRepository());
      }
    }

    /**
     * Categories from Firestore, the counterpart of the API categories provider, also for the
     * model.
     */
    private static final class FireStoreCategoriesRepositoryProvider implements Provider<FireStoreCategoriesRepository> {
      private final CoreComponent coreComponent;

      FireStoreCategoriesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreCategoriesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreCategoriesRepository());
      }
    }

    /**
     * Used by the presenter; inject reads the network service from CoreComponent directly.
     */
    private static final class NetworkServiceProvider implements Provider<NetworkService> {
      private final CoreComponent coreComponent;

      NetworkServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NetworkService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.networkService());
      }
    }

    /**
     * Used only by the presenter.
     */
    private static final class ConfigRequestProvider implements Provider<ConfigRequest> {
      private final CoreComponent coreComponent;

      ConfigRequestProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigRequest get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.configRequest());
      }
    }

    /**
     * Passed to the presenter, while inject reads the interstitial service from CoreComponent
     * directly for the base fragment.
     */
    private static final class InterstitialAdServiceProvider implements Provider<InterstitialAdService> {
      private final CoreComponent coreComponent;

      InterstitialAdServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public InterstitialAdService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.interstitialAdService());
      }
    }
  }
}
