/*
 * Assembles the anniversary screen's object graph from an AnniversaryFragmentModule and a
 * CoreComponent. The builder must receive both before build, which wires the providers in
 * dependency order: fragment, adapter, the four core services, model, then presenter.
 * Screen-scoped bindings are wrapped in DoubleCheck, so each is created at most once per component
 * and only on first use, while core services are looked up from CoreComponent on every request.
 * Injection fills the fragment's base-class fields straight from CoreComponent and then sets its
 * adapter and presenter from the cached providers.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.ApiAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.FireStoreAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAnniversaryComponent {
  // Not instantiable; the component is obtained only through builder().
  private DaggerAnniversaryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AnniversaryFragmentModule anniversaryFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder anniversaryFragmentModule(AnniversaryFragmentModule anniversaryFragmentModule) {
      // Both setters reject null at once with NullPointerException, so a missing dependency is
      // caught when it is passed in rather than on first use.
      this.anniversaryFragmentModule = Preconditions.checkNotNull(anniversaryFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AnniversaryComponent build() {
      // An unset module or core component makes build throw IllegalStateException naming the
      // missing class. Calling build twice yields two independent components, each with its own
      // scoped instances.
      Preconditions.checkBuilderRequirement(anniversaryFragmentModule, AnniversaryFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AnniversaryComponentImpl(anniversaryFragmentModule, coreComponent);
    }
  }

  private static final class AnniversaryComponentImpl implements AnniversaryComponent {
    private final CoreComponent coreComponent;

    private final AnniversaryComponentImpl anniversaryComponentImpl = this;

    Provider<AnniversaryFragment> provideAnniversaryFragmentProvider;

    Provider<AnniversaryAdapter> provideAnniversaryAdapterProvider;

    Provider<ApiAnniversariesRepository> apiAnniversariesRepositoryProvider;

    Provider<FireStoreAnniversariesRepository> fireStoreAnniversariesRepositoryProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<AnniversaryModel> providesAnniversaryModelProvider;

    Provider<AnniversaryPresenter> providesAnniversaryPresenterProvider;

    AnniversaryComponentImpl(AnniversaryFragmentModule anniversaryFragmentModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // Every provider field stays null until initialize completes, so this call must finish
      // before the component is used.
      initialize(anniversaryFragmentModuleParam, coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnniversaryFragmentModule anniversaryFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // The fragment binding comes first because the adapter provider below takes it as its
      // callback source.
      this.provideAnniversaryFragmentProvider = DoubleCheck.provider(AnniversaryFragmentModule_ProvideAnniversaryFragmentFactory.create(anniversaryFragmentModuleParam));

      this.provideAnniversaryAdapterProvider = DoubleCheck.provider(AnniversaryFragmentModule_ProvideAnniversaryAdapterFactory.create(anniversaryFragmentModuleParam, provideAnniversaryFragmentProvider));

      // These four adapters over CoreComponent are not wrapped in DoubleCheck, so each get
      // forwards to the matching CoreComponent method.
      this.apiAnniversariesRepositoryProvider = new ApiAnniversariesRepositoryProvider(coreComponentParam);

      this.fireStoreAnniversariesRepositoryProvider = new FireStoreAnniversariesRepositoryProvider(coreComponentParam);

      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);

      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);

      // The model provider is cached, so the four core lookups run together only on the first
      // model request.
      this.providesAnniversaryModelProvider = DoubleCheck.provider(AnniversaryFragmentModule_ProvidesAnniversaryModelFactory.create(anniversaryFragmentModuleParam, apiAnniversariesRepositoryProvider, fireStoreAnniversariesRepositoryProvider, networkServiceProvider, remoteConfigServiceProvider));

      // Wired last because it depends on the model provider above; both are cached, so one
      // presenter and one model exist per component.
      this.providesAnniversaryPresenterProvider = DoubleCheck.provider(AnniversaryFragmentModule_ProvidesAnniversaryPresenterFactory.create(anniversaryFragmentModuleParam, providesAnniversaryModelProvider));
    }

    @Override
    public AnniversaryFragment anniversaryFragment() {
      // Returns the fragment held by the module, which need not be the one passed to inject.
      return provideAnniversaryFragmentProvider.get();
    }

    @Override
    public void inject(AnniversaryFragment fragment) {
      injectAnniversaryFragment(fragment);
    }

    /**
     * Fields declared on the base fragment class are set first, then the screen's adapter and
     * presenter. The first injection also triggers creation of the cached adapter, model and
     * presenter.
     */
    private AnniversaryFragment injectAnniversaryFragment(AnniversaryFragment instance) {
      // Base-class services come directly from CoreComponent on each injection and fail with
      // NullPointerException if any accessor returns null.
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
      // The adapter's callback is the module's fragment, which need not be the instance passed in.
      // Injecting the same component into a second fragment gives it the same adapter and
      // presenter.
      AnniversaryFragment_MembersInjector.injectAdapter(instance, provideAnniversaryAdapterProvider.get());
      AnniversaryFragment_MembersInjector.injectPresenter(instance, providesAnniversaryPresenterProvider.get());
      return instance;
    }

    /**
     * Each of these four nested providers wraps one CoreComponent accessor and adds a null check,
     * so a null service becomes a NullPointerException at the point of request.
     */
    private static final class ApiAnniversariesRepositoryProvider implements Provider<ApiAnniversariesRepository> {
      private final CoreComponent coreComponent;

      ApiAnniversariesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiAnniversariesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiAnniversariesRepository());
      }
    }

    private static final class FireStoreAnniversariesRepositoryProvider implements Provider<FireStoreAnniversariesRepository> {
      private final CoreComponent coreComponent;

      FireStoreAnniversariesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreAnniversariesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreAnniversariesRepository());
      }
    }

    private static final class NetworkServiceProvider implements Provider<NetworkService> {
      private final CoreComponent coreComponent;

      NetworkServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NetworkService get() {
        // The network service is also read directly during injection, so the fragment and the
        // model each make their own call to this accessor.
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
        // Remote config is likewise fetched here for the model and separately, straight from
        // CoreComponent, for the fragment's base fields.
        return Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService());
      }
    }
  }
}
