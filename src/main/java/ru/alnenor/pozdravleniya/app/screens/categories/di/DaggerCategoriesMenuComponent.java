/*
 * Assembles the dependency graph for the categories menu screen from a screen module and a shared
 * CoreComponent. The Builder must receive both before build. build passes them to the
 * implementation, which wires every provider once in initialize. Services taken from CoreComponent
 * are fetched anew on each get. The fragment, adapter, model and presenter are wrapped in
 * DoubleCheck, so each is created at most once per component. inject then fills a fragment's
 * fields from these two sources.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;

public final class DaggerCategoriesMenuComponent {
  private DaggerCategoriesMenuComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CategoriesMenuFragmentModule categoriesMenuFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder categoriesMenuFragmentModule(CategoriesMenuFragmentModule categoriesMenuFragmentModule) {
      // A null argument fails here at once, not later in build.
      this.categoriesMenuFragmentModule = Preconditions.checkNotNull(categoriesMenuFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public CategoriesMenuComponent build() {
      // If either setter was never called, checkBuilderRequirement throws an IllegalStateException
      // naming the missing class.
      Preconditions.checkBuilderRequirement(categoriesMenuFragmentModule, CategoriesMenuFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new CategoriesMenuComponentImpl(categoriesMenuFragmentModule, coreComponent);
    }
  }

  private static final class CategoriesMenuComponentImpl implements CategoriesMenuComponent {
    private final CategoriesMenuComponentImpl categoriesMenuComponentImpl = this;

    /**
     * These fields are assigned only in initialize and are read afterwards by the component
     * methods.
     */
    Provider<CategoriesMenuFragment> provideCategoriesMenuFragmentProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<CategoriesAdapter> providesCategoriesAdapterProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider;

    Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider;

    Provider<CategoriesMenuModel> providesCategoriesMenuModelProvider;

    Provider<CategoriesMenuPresenter> providesCategoriesMenuPresenterProvider;

    private final CoreComponent coreComponent;

    CategoriesMenuComponentImpl(CategoriesMenuFragmentModule categoriesMenuFragmentModuleParam,
        CoreComponent coreComponentParam) {
      // Stored separately because injectCategoriesMenuFragment asks CoreComponent directly for
      // most fields, not through the provider wrappers.
      this.coreComponent = coreComponentParam;
      initialize(categoriesMenuFragmentModuleParam, coreComponentParam);
    }

    private void initialize(final CategoriesMenuFragmentModule categoriesMenuFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck memoizes the factory. The first get creates the fragment, and every later get
      // returns that same instance, with thread-safe locking.
      this.provideCategoriesMenuFragmentProvider = DoubleCheck.provider(CategoriesMenuFragmentModule_ProvideCategoriesMenuFragmentFactory.create(categoriesMenuFragmentModuleParam));
      // These wrappers must be assigned before the factories that take them. create captures the
      // current field value, so a provider assigned later would be seen as null.
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      // The adapter factory receives the memoized fragment provider. Building the adapter
      // therefore creates or reuses the single fragment of this component.
      this.providesCategoriesAdapterProvider = DoubleCheck.provider(CategoriesMenuFragmentModule_ProvidesCategoriesAdapterFactory.create(categoriesMenuFragmentModuleParam, provideCategoriesMenuFragmentProvider, activityLogServiceProvider, remoteConfigServiceProvider, imageLoaderProvider));
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.apiCategoriesRepositoryProvider = new ApiCategoriesRepositoryProvider(coreComponentParam);
      this.fireStoreCategoriesRepositoryProvider = new FireStoreCategoriesRepositoryProvider(coreComponentParam);
      // The model depends on the network service, remote config and both category repositories. It
      // is memoized, so one model serves the whole component.
      this.providesCategoriesMenuModelProvider = DoubleCheck.provider(CategoriesMenuFragmentModule_ProvidesCategoriesMenuModelFactory.create(categoriesMenuFragmentModuleParam, networkServiceProvider, remoteConfigServiceProvider, apiCategoriesRepositoryProvider, fireStoreCategoriesRepositoryProvider));
      // The presenter gets the same memoized model provider. The presenter and any other consumer
      // in this component share one model instance.
      this.providesCategoriesMenuPresenterProvider = DoubleCheck.provider(CategoriesMenuFragmentModule_ProvidesCategoriesMenuPresenterFactory.create(categoriesMenuFragmentModuleParam, providesCategoriesMenuModelProvider, remoteConfigServiceProvider));
    }

    @Override
    public CategoriesMenuFragment categoriesMenuFragment() {
      // Returns the single fragment held by the DoubleCheck provider, so repeated calls give the
      // same object.
      return provideCategoriesMenuFragmentProvider.get();
    }

    @Override
    public void inject(CategoriesMenuFragment categoriesMenuFragment) {
      injectCategoriesMenuFragment(categoriesMenuFragment);
    }

    /**
     * Fields are set base class first, then the abstract category fragment, then this fragment's
     * own members. Each CoreComponent result is null-checked, and a null throws a
     * NullPointerException partway through, leaving earlier fields already set.
     */
    private CategoriesMenuFragment injectCategoriesMenuFragment(CategoriesMenuFragment instance) {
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
      AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
      // Adapter and presenter come from memoized providers. Injecting a second fragment with the
      // same component hands it the same adapter and presenter as the first.
      CategoriesMenuFragment_MembersInjector.injectAdapter(instance, providesCategoriesAdapterProvider.get());
      CategoriesMenuFragment_MembersInjector.injectPresenter(instance, providesCategoriesMenuPresenterProvider.get());
      CategoriesMenuFragment_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(coreComponent.shareService()));
      return instance;
    }

    /**
     * The core-backed wrappers below keep no cache. Each get calls CoreComponent again, so whether
     * repeated calls yield one instance depends on CoreComponent.
     */
    private static final class ActivityLogServiceProvider implements Provider<ActivityLogService> {
      private final CoreComponent coreComponent;

      ActivityLogServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ActivityLogService get() {
        // A null from CoreComponent raises a NullPointerException here rather than reaching a
        // consumer.
        return Preconditions.checkNotNullFromComponent(coreComponent.activityLogService());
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
     * Consumed only by the model factory, and only when the model is first created.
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
     * Like the other wrappers, this is resolved lazily, when the memoized model is first built.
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
  }
}
