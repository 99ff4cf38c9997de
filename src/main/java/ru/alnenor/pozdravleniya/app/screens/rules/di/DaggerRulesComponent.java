/*
 * Builds the object graph for the rules screen from a RulesFragmentModule and the app-wide
 * CoreComponent. Both are required by the Builder. The component wraps the model, presenter and
 * fragment providers in DoubleCheck, so one component hands out at most one of each. Services from
 * CoreComponent are fetched through thin providers that call the core accessor on every get, with
 * no caching here. inject writes the ten base-class fields straight from CoreComponent accessors
 * and the presenter from the cached provider. Every lookup fails fast if the core component
 * returns null.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.ApiRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.FireStoreRulesRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;

@SuppressWarnings("unchecked")
public final class DaggerRulesComponent {
  private DaggerRulesComponent() {
  }

  /**
   * The only entry point, since the outer class's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RulesFragmentModule rulesFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder rulesFragmentModule(RulesFragmentModule rulesFragmentModule) {
      // A null argument is rejected here, at set time, rather than later in build.
      this.rulesFragmentModule = Preconditions.checkNotNull(rulesFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public RulesComponent build() {
      // Fails if either setter was never called. Both inputs are mandatory, with no defaults.
      Preconditions.checkBuilderRequirement(rulesFragmentModule, RulesFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new RulesComponentImpl(rulesFragmentModule, coreComponent);
    }
  }

  private static final class RulesComponentImpl implements RulesComponent {
    private final CoreComponent coreComponent;

    /**
     * Self-reference kept alongside the other fields.
     */
    private final RulesComponentImpl rulesComponentImpl = this;

    /**
     * The four core-backed providers are created in initialize and feed the model factory.
     */
    Provider<NetworkService> networkServiceProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<ApiRulesRepository> apiRulesRepositoryProvider;

    Provider<FireStoreRulesRepository> fireStoreRulesRepositoryProvider;

    Provider<RulesModel> providesRulesModelProvider;

    Provider<RulesPresenter> provideRulesPresenterProvider;

    Provider<RulesFragment> provideRulesFragmentProvider;

    RulesComponentImpl(RulesFragmentModule rulesFragmentModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(rulesFragmentModuleParam, coreComponentParam);

    }

    /**
     * Order matters: the core-backed providers must exist before the model factory takes them. The
     * model provider must exist before the presenter factory, which takes it as its only
     * dependency.
     */
    private void initialize(final RulesFragmentModule rulesFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      this.apiRulesRepositoryProvider = new ApiRulesRepositoryProvider(coreComponentParam);
      this.fireStoreRulesRepositoryProvider = new FireStoreRulesRepositoryProvider(coreComponentParam);
      // DoubleCheck makes the first get build the RulesModel and every later get return that same
      // instance. This matches @RulesFragmentScope on the module method.
      this.providesRulesModelProvider = DoubleCheck.provider(RulesFragmentModule_ProvidesRulesModelFactory.create(rulesFragmentModuleParam, networkServiceProvider, remoteConfigServiceProvider, apiRulesRepositoryProvider, fireStoreRulesRepositoryProvider));
      // Cached the same way, so every inject call on this component gets one shared presenter
      // built on the one cached model.
      this.provideRulesPresenterProvider = DoubleCheck.provider(RulesFragmentModule_ProvideRulesPresenterFactory.create(rulesFragmentModuleParam, providesRulesModelProvider));
      // Returns the fragment the module was built with, cached after the first get.
      this.provideRulesFragmentProvider = DoubleCheck.provider(RulesFragmentModule_ProvideRulesFragmentFactory.create(rulesFragmentModuleParam));
    }

    @Override
    public RulesFragment rulesFragment() {
      // Gives back the fragment held by RulesFragmentModule, not a new instance.
      return provideRulesFragmentProvider.get();
    }

    @Override
    public void inject(RulesFragment fragment) {
      injectRulesFragment(fragment);
    }

    /**
     * Base-class fields are read directly from CoreComponent instead of through Provider fields.
     * Only the presenter comes from this component's own cached provider. The order matches
     * RulesFragment_MembersInjector.injectMembers.
     */
    private RulesFragment injectRulesFragment(RulesFragment instance) {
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
      RulesFragment_MembersInjector.injectPresenter(instance, provideRulesPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts a CoreComponent accessor to Provider, calling it anew on each get. The three classes
     * below follow the same pattern for the other core services.
     */
    private static final class NetworkServiceProvider implements Provider<NetworkService> {
      private final CoreComponent coreComponent;

      NetworkServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NetworkService get() {
        // Throws if the core component returns null instead of passing the null on to the model
        // factory.
        return Preconditions.checkNotNullFromComponent(coreComponent.networkService());
      }
    }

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

    private static final class ApiRulesRepositoryProvider implements Provider<ApiRulesRepository> {
      private final CoreComponent coreComponent;

      ApiRulesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiRulesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiRulesRepository());
      }
    }

    private static final class FireStoreRulesRepositoryProvider implements Provider<FireStoreRulesRepository> {
      private final CoreComponent coreComponent;

      FireStoreRulesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreRulesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreRulesRepository());
      }
    }
  }
}
