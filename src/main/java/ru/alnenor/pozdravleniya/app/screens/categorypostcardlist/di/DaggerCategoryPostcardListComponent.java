/*
 * Wires the category postcard list screen: the builder collects a screen module and a core
 * component, build() creates a component whose initialize() connects providers, and inject() fills
 * a fragment's base-class and screen fields. Providers wrapped in DoubleCheck build their object
 * on the first get() and return that same object for the life of the component. Providers backed
 * by the core component ask it again on every get(). Both builder setters must be called before
 * build(), and initialize() must assign providers in dependency order, because each factory
 * captures the provider fields that already hold a value.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.ApiCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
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
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryListAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;

/**
 * Cannot be instantiated; builder() is the only entry point, and every build() yields an
 * independent component with its own cached instances.
 */
public final class DaggerCategoryPostcardListComponent {
  private DaggerCategoryPostcardListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private CategoryPostcardListFragmentModule categoryPostcardListFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder categoryPostcardListFragmentModule(
        CategoryPostcardListFragmentModule categoryPostcardListFragmentModule) {
      // A null module is rejected here with an exception rather than failing later inside build().
      this.categoryPostcardListFragmentModule = Preconditions.checkNotNull(categoryPostcardListFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, naming the missing class, so a half-configured
     * component cannot be created.
     */
    public CategoryPostcardListComponent build() {
      Preconditions.checkBuilderRequirement(categoryPostcardListFragmentModule, CategoryPostcardListFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new CategoryPostcardListComponentImpl(categoryPostcardListFragmentModule, coreComponent);
    }
  }

  /**
   * Holds one Provider per dependency; initialize() fills all of them once, and the two interface
   * methods read from them afterwards.
   */
  private static final class CategoryPostcardListComponentImpl implements CategoryPostcardListComponent {
    private final CoreComponent coreComponent;

    private final CategoryPostcardListComponentImpl categoryPostcardListComponentImpl = this;

    /**
     * Cached, so categoryFragment() and every factory that takes this provider see the same
     * fragment object.
     */
    Provider<CategoryPostcardListFragment> provideCategoryPostcardListFragmentProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<BannerAdService> bannerAdServiceProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<Context> contextProvider;

    Provider<ScheduleExecutorService> scheduleExecutorProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<GetTeaserAdSlotsHelper> providesCategoryPostcardListGetTeaserAdSlotsHelperProvider;

    Provider<InitializeTeaserAdSdkHelper> providesCategoryPostcardListInitializeTeaserAdSdkHelperProvider;

    Provider<TeaserAdService> providesCategoryPostcardListTeaserAdServiceProvider;

    Provider<CategoryListAdapter> providesCategoryListAdapterProvider;

    Provider<MyPostcardRepository> myPostcardRepositoryProvider;

    Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

    Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

    Provider<ApiCategoryChildrenRepository> apiCategoryChildrenRepositoryProvider;

    Provider<FireStoreCategoryChildrenRepository> fireStoreCategoryChildrenRepositoryProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<CategoryPostcardListModel> providesPostcardListModelProvider;

    Provider<Category> providesCategoryProvider;

    Provider<ConfigRequest> configRequestProvider;

    Provider<InterstitialAdService> interstitialAdServiceProvider;

    Provider<CategoryPostcardListPresenter> providesPostcardListPresenterProvider;

    Provider<CategoryTagAdapter> providesCategoryTagAdapterProvider;

    Provider<CategoryChildTagAdapter> providesCategoryChildTagAdapterProvider;

    CategoryPostcardListComponentImpl(
        CategoryPostcardListFragmentModule categoryPostcardListFragmentModuleParam,
        CoreComponent coreComponentParam) {

      // Kept for injectCategoryPostcardListFragment, which reads base-class services from the core
      // component directly instead of through provider fields.
      this.coreComponent = coreComponentParam;
      initialize(categoryPostcardListFragmentModuleParam, coreComponentParam);

    }

    /**
     * Creating a factory does not call get() on its inputs, so nothing is built here; objects are
     * only constructed on the first get(). Each line may use only provider fields assigned above
     * it, because factories capture the current field value. For example, the adapter factory on
     * the list-adapter line takes the teaser ad service provider, which needs both teaser helper
     * providers, so those three lines must come first.
     */
    private void initialize(
        final CategoryPostcardListFragmentModule categoryPostcardListFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // The module is asked for the fragment only once; later get() calls return the cached
      // object.
      this.provideCategoryPostcardListFragmentProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvideCategoryPostcardListFragmentFactory.create(categoryPostcardListFragmentModuleParam));
      // These core-backed providers add no caching; whether repeated get() calls share one object
      // is up to the core component.
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      this.bannerAdServiceProvider = new BannerAdServiceProvider(coreComponentParam);
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.scheduleExecutorProvider = new ScheduleExecutorProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      // The slot helper reads the context and remote config; its result is cached and reused by
      // the teaser ad service below.
      this.providesCategoryPostcardListGetTeaserAdSlotsHelperProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListGetTeaserAdSlotsHelperFactory.create(categoryPostcardListFragmentModuleParam, contextProvider, remoteConfigServiceProvider));
      this.providesCategoryPostcardListInitializeTeaserAdSdkHelperProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListInitializeTeaserAdSdkHelperFactory.create(categoryPostcardListFragmentModuleParam, remoteConfigServiceProvider));
      // The teaser ad service is built from the two cached helpers and the activity log, and is
      // then cached itself, so every consumer in this component shares one teaser ad service.
      this.providesCategoryPostcardListTeaserAdServiceProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListTeaserAdServiceFactory.create(categoryPostcardListFragmentModuleParam, providesCategoryPostcardListGetTeaserAdSlotsHelperProvider, providesCategoryPostcardListInitializeTeaserAdSdkHelperProvider, activityLogServiceProvider));
      // The list adapter takes seven providers, including the cached fragment and teaser ad
      // service; its first get() pulls that whole chain into existence.
      this.providesCategoryListAdapterProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesCategoryListAdapterFactory.create(categoryPostcardListFragmentModuleParam, provideCategoryPostcardListFragmentProvider, imageLoaderProvider, bannerAdServiceProvider, activityLogServiceProvider, contextProvider, scheduleExecutorProvider, providesCategoryPostcardListTeaserAdServiceProvider));
      this.myPostcardRepositoryProvider = new MyPostcardRepositoryProvider(coreComponentParam);
      this.apiPostcardsRepositoryProvider = new ApiPostcardsRepositoryProvider(coreComponentParam);
      this.fireStorePostcardsRepositoryProvider = new FireStorePostcardsRepositoryProvider(coreComponentParam);
      this.apiCategoryChildrenRepositoryProvider = new ApiCategoryChildrenRepositoryProvider(coreComponentParam);
      this.fireStoreCategoryChildrenRepositoryProvider = new FireStoreCategoryChildrenRepositoryProvider(coreComponentParam);
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      // The model combines local, API and Firestore repositories for postcards and category
      // children together with network, context and remote config services; it is cached, so the
      // presenter below always gets the same model.
      this.providesPostcardListModelProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesPostcardListModelFactory.create(categoryPostcardListFragmentModuleParam, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, apiCategoryChildrenRepositoryProvider, fireStoreCategoryChildrenRepositoryProvider, networkServiceProvider, contextProvider, remoteConfigServiceProvider));
      // The category is obtained through the module from the cached fragment, so it is only
      // available once that fragment can be produced.
      this.providesCategoryProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesCategoryFactory.create(categoryPostcardListFragmentModuleParam, provideCategoryPostcardListFragmentProvider));
      this.configRequestProvider = new ConfigRequestProvider(coreComponentParam);
      this.interstitialAdServiceProvider = new InterstitialAdServiceProvider(coreComponentParam);
      // The presenter receives the cached model and category plus core services; being cached,
      // repeated injections reuse one presenter.
      this.providesPostcardListPresenterProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesPostcardListPresenterFactory.create(categoryPostcardListFragmentModuleParam, providesPostcardListModelProvider, contextProvider, networkServiceProvider, activityLogServiceProvider, providesCategoryProvider, remoteConfigServiceProvider, configRequestProvider, interstitialAdServiceProvider));
      // The tag adapter gets the schedule executor in addition to the fragment and activity log,
      // while the child tag adapter on the next line gets only the last two.
      this.providesCategoryTagAdapterProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesCategoryTagAdapterFactory.create(categoryPostcardListFragmentModuleParam, provideCategoryPostcardListFragmentProvider, activityLogServiceProvider, scheduleExecutorProvider));
      this.providesCategoryChildTagAdapterProvider = DoubleCheck.provider(CategoryPostcardListFragmentModule_ProvidesCategoryChildTagAdapterFactory.create(categoryPostcardListFragmentModuleParam, provideCategoryPostcardListFragmentProvider, activityLogServiceProvider));
    }

    /**
     * Base-class fields come straight from the core component, and checkNotNullFromComponent
     * throws if the core returns null for any of them. Screen fields come from the cached
     * providers, so injecting twice gives the same adapters and presenter.
     */
    private CategoryPostcardListFragment injectCategoryPostcardListFragment(
        CategoryPostcardListFragment instance) {
      // Services such as the fixed banner, consent, performance, snackbar and navigation have no
      // provider field because only this injection step uses them.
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
      // The first call here builds the list adapter together with its fragment and teaser ad
      // dependencies; later injections return the cached adapter.
      CategoryPostcardListFragment_MembersInjector.injectCategoryListAdapter(instance, providesCategoryListAdapterProvider.get());
      // Getting the presenter also builds, on first use, the model and the category it depends on.
      CategoryPostcardListFragment_MembersInjector.injectPresenter(instance, providesPostcardListPresenterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectTagAdapter(instance, providesCategoryTagAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectCategoryChildrenTagAdapter(instance, providesCategoryChildTagAdapterProvider.get());
      return instance;
    }

    /**
     * Returns the cached fragment, so every call yields the same instance.
     */
    @Override
    public CategoryPostcardListFragment categoryFragment() {
      return provideCategoryPostcardListFragmentProvider.get();
    }

    /**
     * Factories that need a fragment get it from provideCategoryPostcardListFragmentProvider, not
     * from this argument.
     */
    @Override
    public void inject(CategoryPostcardListFragment fragment) {
      injectCategoryPostcardListFragment(fragment);
    }

    /**
     * Adapts a core component accessor to a Provider: it stores the core component and forwards on
     * every get(), throwing if the accessor returns null; the classes below follow the same shape
     * for other services.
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

    /**
     * The activity log provider feeds the teaser ad service, the list adapter, the presenter and
     * both tag adapters.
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
     * The context provider is shared by the teaser slot helper, the list adapter, the model and
     * the presenter.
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
     * The schedule executor provider is read only by the list adapter and the category tag
     * adapter.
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
     * Remote config reaches the teaser helpers, the model and the presenter through this provider,
     * while the fragment's base field reads it from the core component directly.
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
     * Supplies the local postcard repository, which only the model factory uses.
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
     * Supplies the API postcard repository, which only the model factory uses.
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
     * Supplies the Firestore postcard repository for the model, next to the API one.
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
     * Supplies the API category children repository for the model factory.
     */
    private static final class ApiCategoryChildrenRepositoryProvider implements Provider<ApiCategoryChildrenRepository> {
      private final CoreComponent coreComponent;

      ApiCategoryChildrenRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiCategoryChildrenRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiCategoryChildrenRepository());
      }
    }

    /**
     * Supplies the Firestore category children repository for the model factory.
     */
    private static final class FireStoreCategoryChildrenRepositoryProvider implements Provider<FireStoreCategoryChildrenRepository> {
      private final CoreComponent coreComponent;

      FireStoreCategoryChildrenRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreCategoryChildrenRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreCategoryChildrenRepository());
      }
    }

    /**
     * Network service is consumed both through this provider by the model and presenter and
     * directly from the core component in the fragment injection.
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
     * The config request provider is passed only to the presenter factory.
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
     * The interstitial ad service reaches the presenter through this provider, while the
     * fragment's base field reads it from the core component directly.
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
