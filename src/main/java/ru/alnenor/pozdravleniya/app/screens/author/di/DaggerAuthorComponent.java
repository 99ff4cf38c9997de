/*
 * Assembles the objects behind the author screen. A builder takes an AuthorFragmentModule and a
 * CoreComponent and produces a component that builds the model, presenter, fragment, adapter and
 * teaser ad helpers through the module's factories. Those factories are fed by small providers
 * that fetch shared services from the core component. Module-backed bindings are wrapped in
 * DoubleCheck, so each is built once per component and then reused, while core-backed providers
 * ask the core component again on every get. The constructor runs initialize before either public
 * method can be called, so the provider graph is always complete when inject or authorFragment
 * runs.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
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
import ru.alnenor.pozdravleniya.app.screens.author.AuthorAdapter;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorPresenter;

/**
 * The private constructor leaves builder() as the only way in. Nothing is stored statically, so
 * every component is independent of the others.
 */
public final class DaggerAuthorComponent {
  private DaggerAuthorComponent() {
  }

  /**
   * Returns a fresh Builder on every call, with both dependencies unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and a second call replaces the earlier value. build
   * refuses to proceed until both have been supplied.
   */
  public static final class Builder {
    private AuthorFragmentModule authorFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right away on a null argument, so the error points
     * at this call and not at build().
     */
    public Builder authorFragmentModule(AuthorFragmentModule authorFragmentModule) {
      this.authorFragmentModule = Preconditions.checkNotNull(authorFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was never
     * called. Each build call creates a separate component with its own once-only instances, so
     * building twice gives two different presenters and adapters.
     */
    public AuthorComponent build() {
      Preconditions.checkBuilderRequirement(authorFragmentModule, AuthorFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AuthorComponentImpl(authorFragmentModule, coreComponent);
    }
  }

  /**
   * Holds the provider graph for a single author screen. Fields stay package-private and are all
   * assigned in initialize.
   */
  private static final class AuthorComponentImpl implements AuthorComponent {
    private final CoreComponent coreComponent;

    private final AuthorComponentImpl authorComponentImpl = this;

    Provider<MyPostcardRepository> myPostcardRepositoryProvider;

    Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

    Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<Context> contextProvider;

    Provider<AuthorModel> providesAuthorModelProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<ConfigRequest> configRequestProvider;

    Provider<InterstitialAdService> interstitialAdServiceProvider;

    Provider<AuthorPresenter> providesAuthorPresenterProvider;

    Provider<AuthorFragment> provideAuthorFragmentProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<BannerAdService> bannerAdServiceProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<ScheduleExecutorService> scheduleExecutorProvider;

    Provider<GetTeaserAdSlotsHelper> providesAuthorGetTeaserAdSlotsHelperProvider;

    Provider<InitializeTeaserAdSdkHelper> providesAuthorInitializeTeaserAdSdkHelperProvider;

    Provider<TeaserAdService> providesAuthorTeaserAdServiceProvider;

    Provider<AuthorAdapter> providesAuthorAdapterProvider;

    /**
     * The core component is kept in a field because injectAuthorFragment reads services from it
     * directly instead of going through the providers.
     */
    AuthorComponentImpl(AuthorFragmentModule authorFragmentModule,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(authorFragmentModule, coreComponentParam);
    }

    /**
     * Order matters here. Each factory receives the current value of the provider fields passed to
     * it, so every field must be assigned before it is used. For example, moving the model binding
     * above the first line would hand the factory a null repository provider.
     */
    private void initialize(final AuthorFragmentModule authorFragmentModule,
        final CoreComponent coreComponentParam) {
      this.myPostcardRepositoryProvider = new MyPostcardRepositoryProvider(coreComponentParam);
      this.apiPostcardsRepositoryProvider = new ApiPostcardsRepositoryProvider(coreComponentParam);
      this.fireStorePostcardsRepositoryProvider = new FireStorePostcardsRepositoryProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      // DoubleCheck makes the first get() call the module and keep the result, and later gets
      // return that same model. It also guards the first creation against concurrent callers.
      this.providesAuthorModelProvider = DoubleCheck.provider(AuthorFragmentModule_ProvidesAuthorModelFactory.create(authorFragmentModule, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, remoteConfigServiceProvider, contextProvider));
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.configRequestProvider = new ConfigRequestProvider(coreComponentParam);
      this.interstitialAdServiceProvider = new InterstitialAdServiceProvider(coreComponentParam);
      // The presenter depends on the cached model provider, so the first presenter request also
      // builds the model.
      this.providesAuthorPresenterProvider = DoubleCheck.provider(AuthorFragmentModule_ProvidesAuthorPresenterFactory.create(authorFragmentModule, providesAuthorModelProvider, contextProvider, networkServiceProvider, remoteConfigServiceProvider, configRequestProvider, interstitialAdServiceProvider));
      // Needs nothing except the module. This single cached fragment is shared by authorFragment()
      // and the adapter.
      this.provideAuthorFragmentProvider = DoubleCheck.provider(AuthorFragmentModule_ProvideAuthorFragmentFactory.create(authorFragmentModule));
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      this.bannerAdServiceProvider = new BannerAdServiceProvider(coreComponentParam);
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      this.scheduleExecutorProvider = new ScheduleExecutorProvider(coreComponentParam);
      // The two helpers are cached separately and then combined below, so the teaser service
      // always receives the same helper instances.
      this.providesAuthorGetTeaserAdSlotsHelperProvider = DoubleCheck.provider(AuthorFragmentModule_ProvidesAuthorGetTeaserAdSlotsHelperFactory.create(authorFragmentModule, contextProvider, remoteConfigServiceProvider));
      this.providesAuthorInitializeTeaserAdSdkHelperProvider = DoubleCheck.provider(AuthorFragmentModule_ProvidesAuthorInitializeTeaserAdSdkHelperFactory.create(authorFragmentModule, remoteConfigServiceProvider));
      // The teaser ad service combines both cached helpers with the activity log from the core
      // component.
      this.providesAuthorTeaserAdServiceProvider = DoubleCheck.provider(AuthorFragmentModule_ProvidesAuthorTeaserAdServiceFactory.create(authorFragmentModule, providesAuthorGetTeaserAdSlotsHelperProvider, providesAuthorInitializeTeaserAdSdkHelperProvider, activityLogServiceProvider));
      // The adapter takes its fragment from provideAuthorFragmentProvider, not from the instance
      // passed to inject. Its first request therefore also makes the module create the fragment
      // and the whole teaser chain.
      this.providesAuthorAdapterProvider = DoubleCheck.provider(AuthorFragmentModule_ProvidesAuthorAdapterFactory.create(authorFragmentModule, provideAuthorFragmentProvider, imageLoaderProvider, bannerAdServiceProvider, activityLogServiceProvider, contextProvider, scheduleExecutorProvider, providesAuthorTeaserAdServiceProvider));
    }

    /**
     * Delegates the work and discards the returned instance, because the caller already holds it.
     */
    @Override
    public void inject(AuthorFragment fragment) {
      injectAuthorFragment(fragment);
    }

    @Override
    public AuthorFragment authorFragment() {
      return provideAuthorFragmentProvider.get();
    }

    /**
     * Fields of the base class are filled first, then the author-specific ones. Core services are
     * fetched fresh for each call, and checkNotNullFromComponent throws NullPointerException when
     * the core returns null. Presenter and adapter come from the cached providers, so two
     * fragments injected by one component share both.
     */
    private AuthorFragment injectAuthorFragment(AuthorFragment instance) {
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
      // On first use this builds the presenter, and through it the model.
      AuthorFragment_MembersInjector.injectPresenter(instance, providesAuthorPresenterProvider.get());
      AuthorFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      // Requesting the adapter here is also what triggers the first fragment and teaser ad
      // creation, unless authorFragment() was called earlier.
      AuthorFragment_MembersInjector.injectAuthorAdapter(instance, providesAuthorAdapterProvider.get());
      AuthorFragment_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService()));
      return instance;
    }

    /**
     * Every core-backed provider follows this pattern: it keeps only the core reference and caches
     * nothing. Whether repeated gets return the same object therefore depends entirely on the core
     * component.
     */
    private static final class MyPostcardRepositoryProvider implements Provider<MyPostcardRepository> {
      private final CoreComponent coreComponent;

      MyPostcardRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MyPostcardRepository get() {
        // Fails fast with NullPointerException if the core component yields null, instead of
        // passing null into the model factory.
        return Preconditions.checkNotNullFromComponent(coreComponent.myPostcardRepository());
      }
    }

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

    private static final class FireStorePostcardsRepositoryProvider implements Provider<FireStorePostcardsRepository> {
      private final CoreComponent coreComponent;

      FireStorePostcardsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStorePostcardsRepository get() {
        // Requested during the first model creation, together with the other two repositories.
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStorePostcardsRepository());
      }
    }

    private static final class RemoteConfigServiceProvider implements Provider<RemoteConfigService> {
      private final CoreComponent coreComponent;

      RemoteConfigServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RemoteConfigService get() {
        // The same service is handed to the model, the presenter and the teaser slot helper, and
        // each of them reads it through this provider.
        return Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService());
      }
    }

    /**
     * Supplies the context to the model, presenter, slot helper and adapter, each of which queries
     * the core component separately.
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
     * Used only by the presenter factory. Fragment injection reads the network service from the
     * core directly.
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

    private static final class ConfigRequestProvider implements Provider<ConfigRequest> {
      private final CoreComponent coreComponent;

      ConfigRequestProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigRequest get() {
        // Requested when the presenter is first created and then not again, because the presenter
        // is cached.
        return Preconditions.checkNotNullFromComponent(coreComponent.configRequest());
      }
    }

    private static final class InterstitialAdServiceProvider implements Provider<InterstitialAdService> {
      private final CoreComponent coreComponent;

      InterstitialAdServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public InterstitialAdService get() {
        // Passed only to the presenter factory. The fragment's own interstitial field is filled
        // straight from the core in injectAuthorFragment.
        return Preconditions.checkNotNullFromComponent(coreComponent.interstitialAdService());
      }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final CoreComponent coreComponent;

      ImageLoaderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ImageLoader get() {
        // Passed to the adapter factory, while the fragment receives its image loader through a
        // separate direct core call.
        return Preconditions.checkNotNullFromComponent(coreComponent.imageLoader());
      }
    }

    private static final class BannerAdServiceProvider implements Provider<BannerAdService> {
      private final CoreComponent coreComponent;

      BannerAdServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BannerAdService get() {
        // Serves the adapter only, since the fragment's banner field is injected straight from the
        // core.
        return Preconditions.checkNotNullFromComponent(coreComponent.bannerAdService());
      }
    }

    /**
     * Shared by the teaser ad service and the adapter. Both receive this same provider object, but
     * each get asks the core again.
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
     * Goes only to the adapter, which receives it at creation and keeps it for as long as the
     * component lives.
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
  }
}
