/*
 * Builds and wires the object graph for the names screen. Builder collects a CoreComponent and a
 * NameFragmentModule, and build rejects either one if missing. NameComponentImpl then creates all
 * providers in initialize. The fragment, adapter, model, presenter and category are wrapped in
 * DoubleCheck, so each is made at most once per component. Core services are fetched from
 * CoreComponent on every request and checked for null. inject fills a NameFragment using the
 * static methods of the two members injectors.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.ApiNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.FireStoreNamesRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.names.NameAdapter;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNameComponent {
  private DaggerNameComponent() {
  }

  // Starting point; both setters must be called before build.
  public static Builder builder() {
    return new Builder();
  }

  // One instance serves one names screen, and the cached objects in its providers live exactly as
  // long as it does.
  private static final class NameComponentImpl implements NameComponent {
    private final CoreComponent coreComponent;

    private final NameComponentImpl nameComponentImpl = this;

    Provider<NameFragment> provideNameFragmentProvider;

    Provider<BannerAdService> bannerAdServiceProvider;

    Provider<NameAdapter> provideBdByNameAdapterProvider;

    Provider<ApiNamesRepository> apiNamesRepositoryProvider;

    Provider<FireStoreNamesRepository> fireStoreNamesRepositoryProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<NameModel> provideBdByNameModelProvider;

    Provider<NamePresenter> provideBdByNamePresenterProvider;

    Provider<Category> providesCategoryProvider;

    /**
     * coreComponent is kept because injectNameFragment reads services from it directly, in
     * addition to the wrapper providers built in initialize.
     */
    NameComponentImpl(NameFragmentModule nameFragmentModuleParam, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;

      initialize(nameFragmentModuleParam, coreComponentParam);

    }

    /**
     * The order of assignments matters: each factory captures the provider fields passed to it
     * when it is created, so any provider used as an argument must be assigned earlier or the
     * factory would hold null. For example, the fragment provider comes first because the adapter
     * and category factories both take it.
     */
    private void initialize(final NameFragmentModule nameFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck caches the first result, so nameFragment() and the adapter and category
      // factories all see the one fragment held by the module.
      this.provideNameFragmentProvider = DoubleCheck.provider(NameFragmentModule_ProvideNameFragmentFactory.create(nameFragmentModuleParam));

      this.bannerAdServiceProvider = new BannerAdServiceProvider(coreComponentParam);

      // The adapter is built on first request from the fragment and a banner service, then reused,
      // so a second inject call on this component receives the same adapter.
      this.provideBdByNameAdapterProvider = DoubleCheck.provider(NameFragmentModule_ProvideBdByNameAdapterFactory.create(nameFragmentModuleParam, provideNameFragmentProvider, bannerAdServiceProvider));

      this.apiNamesRepositoryProvider = new ApiNamesRepositoryProvider(coreComponentParam);

      this.fireStoreNamesRepositoryProvider = new FireStoreNamesRepositoryProvider(coreComponentParam);

      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);

      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);

      // The model depends on both name repositories, the network service and remote config. It is
      // cached, and the presenter below receives that single instance.
      this.provideBdByNameModelProvider = DoubleCheck.provider(NameFragmentModule_ProvideBdByNameModelFactory.create(nameFragmentModuleParam, apiNamesRepositoryProvider, fireStoreNamesRepositoryProvider, networkServiceProvider, remoteConfigServiceProvider));

      // networkServiceProvider is shared by the model and the presenter but is not cached here, so
      // each gets whatever CoreComponent returns at its own request.
      this.provideBdByNamePresenterProvider = DoubleCheck.provider(NameFragmentModule_ProvideBdByNamePresenterFactory.create(nameFragmentModuleParam, provideBdByNameModelProvider, networkServiceProvider));

      // Reads the category argument from the fragment on first request only; later changes to the
      // fragment's arguments are not seen through this component.
      this.providesCategoryProvider = DoubleCheck.provider(NameFragmentModule_ProvidesCategoryFactory.create(nameFragmentModuleParam, provideNameFragmentProvider));
    }

    /**
     * Base fragment fields come straight from CoreComponent, and each call is checked so that a
     * null service throws NullPointerException. The screen's adapter, presenter and category come
     * from the cached providers.
     */
    private NameFragment injectNameFragment(NameFragment instance) {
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
      NameFragment_MembersInjector.injectBdByNameAdapter(instance, provideBdByNameAdapterProvider.get());
      NameFragment_MembersInjector.injectPresenter(instance, provideBdByNamePresenterProvider.get());
      NameFragment_MembersInjector.injectCategory(instance, providesCategoryProvider.get());
      // The dialog manager is also taken directly from CoreComponent rather than from a screen
      // provider.
      NameFragment_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
      return instance;
    }

    @Override
    public void inject(NameFragment fragment) {
      injectNameFragment(fragment);
    }

    /**
     * Returns the fragment stored in the module, the same object on every call.
     */
    @Override
    public NameFragment nameFragment() {
      return provideNameFragmentProvider.get();
    }

    /**
     * This wrapper and the three after it forward each get to CoreComponent and reject null. They
     * give the module factories a Provider view of core services without caching.
     */
    private static final class BannerAdServiceProvider implements Provider<BannerAdService> {
      private final CoreComponent coreComponent;

      BannerAdServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BannerAdService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.bannerAdService());
      }
    }

    private static final class ApiNamesRepositoryProvider implements Provider<ApiNamesRepository> {
      private final CoreComponent coreComponent;

      ApiNamesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiNamesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiNamesRepository());
      }
    }

    private static final class FireStoreNamesRepositoryProvider implements Provider<FireStoreNamesRepository> {
      private final CoreComponent coreComponent;

      FireStoreNamesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreNamesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreNamesRepository());
      }
    }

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
  }

  // Stays mutable until build. Each setter rejects null immediately, and build rejects any setter
  // that was never called.
  public static final class Builder {
    private CoreComponent coreComponent;

    private NameFragmentModule nameFragmentModule;

    private Builder() {
    }


    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder nameFragmentModule(NameFragmentModule nameFragmentModule) {
      this.nameFragmentModule = Preconditions.checkNotNull(nameFragmentModule);
      return this;
    }

    public NameComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
      // forgotten nameFragmentModule fails here rather than later.
      Preconditions.checkBuilderRequirement(nameFragmentModule, NameFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new NameComponentImpl(nameFragmentModule, coreComponent);
    }
  }
}
