/*
 * Builds the subcategory screen's object graph from a SubCategoriesFragmentModule and a
 * CoreComponent, then uses it to fill a SubcategoryListFragment. The Builder needs both parts
 * before build. The component implementation wires its providers once in its constructor. Objects
 * the module makes are wrapped in DoubleCheck so each is created at most once per component, while
 * core services are fetched from CoreComponent on every request. inject fills the base-fragment
 * services straight from CoreComponent and takes the adapter and presenter from the cached
 * providers. The fragment builds a new component in each onAttach, so that caching lasts only as
 * long as one component.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;

public final class DaggerSubCategoriesComponent {
  /**
   * No instances; the only way in is builder().
   */
  private DaggerSubCategoriesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SubCategoriesFragmentModule subCategoriesFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module at once with a NullPointerException, instead of failing
     * later in build.
     */
    public Builder subCategoriesFragmentModule(
        SubCategoriesFragmentModule subCategoriesFragmentModule) {
      this.subCategoriesFragmentModule = Preconditions.checkNotNull(subCategoriesFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called;
     * otherwise the same module and core component are handed to a new implementation.
     */
    public SubCategoriesComponent build() {
      Preconditions.checkBuilderRequirement(subCategoriesFragmentModule, SubCategoriesFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new SubCategoriesComponentImpl(subCategoriesFragmentModule, coreComponent);
    }
  }

  private static final class SubCategoriesComponentImpl implements SubCategoriesComponent {
    private final SubCategoriesComponentImpl subCategoriesComponentImpl = this;

    /**
     * Set once in initialize. The DoubleCheck-wrapped providers cache their first result for this
     * component, while the four core providers ask CoreComponent again on every get.
     */
    private Provider<SubcategoryListFragment> provideSubCategoriesFragmentProvider;

    private Provider<ActivityLogService> activityLogServiceProvider;

    private Provider<RemoteConfigService> remoteConfigServiceProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<List<Category>> providesSubcategoriesMenuProvider;

    private Provider<SubcategoriesMenuModel> providesSubcategoriesMenuModelProvider;

    private Provider<NetworkService> networkServiceProvider;

    private Provider<SubcategoriesMenuPresenter> providesSubcategoriesMenuPresenterProvider;

    private Provider<SubcategoriesAdapter> providesCategoriesAdapterProvider;

    /**
     * Kept for injectSubcategoryListFragment, which reads the base-fragment services from it
     * directly rather than through the provider fields.
     */
    private final CoreComponent coreComponent;

    SubCategoriesComponentImpl(SubCategoriesFragmentModule subCategoriesFragmentModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(subCategoriesFragmentModuleParam, coreComponentParam);
    }

    /**
     * Each provider is created after the providers it is given, because the factories capture
     * those references when create is called. The fragment provider comes first because the
     * adapter and the subcategory list need it; the list comes before the model; the model and the
     * network service come before the presenter. Moving a line earlier would hand a still-null
     * field to a factory.
     */
    private void initialize(final SubCategoriesFragmentModule subCategoriesFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // The fragment comes from the module, so the fragment passed into the module's constructor
      // is the same object that the adapter and list factories receive.
      this.provideSubCategoriesFragmentProvider = DoubleCheck.provider(SubCategoriesFragmentModule_ProvideSubCategoriesFragmentFactory.create(subCategoriesFragmentModuleParam));
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      this.providesCategoriesAdapterProvider = DoubleCheck.provider(SubCategoriesFragmentModule_ProvidesCategoriesAdapterFactory.create(subCategoriesFragmentModuleParam, provideSubCategoriesFragmentProvider, activityLogServiceProvider, remoteConfigServiceProvider, imageLoaderProvider));
      // The module derives the subcategory list from the fragment, and the model from that list;
      // both are cached, so the presenter sees a single list for this component's lifetime.
      this.providesSubcategoriesMenuProvider = DoubleCheck.provider(SubCategoriesFragmentModule_ProvidesSubcategoriesMenuFactory.create(subCategoriesFragmentModuleParam, provideSubCategoriesFragmentProvider));
      this.providesSubcategoriesMenuModelProvider = DoubleCheck.provider(SubCategoriesFragmentModule_ProvidesSubcategoriesMenuModelFactory.create(subCategoriesFragmentModuleParam, providesSubcategoriesMenuProvider));
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.providesSubcategoriesMenuPresenterProvider = DoubleCheck.provider(SubCategoriesFragmentModule_ProvidesSubcategoriesMenuPresenterFactory.create(subCategoriesFragmentModuleParam, providesSubcategoriesMenuModelProvider, networkServiceProvider));
    }

    /**
     * Returns the module's fragment; the DoubleCheck wrapper makes it the same object on every
     * call.
     */
    @Override
    public SubcategoryListFragment subCategoriesFragment() {
      return provideSubCategoriesFragmentProvider.get();
    }

    /**
     * Each core service is requested on every injection and passed through
     * checkNotNullFromComponent, which throws if CoreComponent returns null. The adapter and
     * presenter come from the cached providers, so repeated injects with one component reuse them.
     * The order matches SubcategoryListFragment_MembersInjector.injectMembers.
     */
    private SubcategoryListFragment injectSubcategoryListFragment(
        SubcategoryListFragment instance) {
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
      SubcategoryListFragment_MembersInjector.injectAdapter(instance, providesCategoriesAdapterProvider.get());
      SubcategoryListFragment_MembersInjector.injectPresenter(instance, providesSubcategoriesMenuPresenterProvider.get());
      return instance;
    }

    /**
     * Called from the fragment's onAttach; the returned instance is discarded because the fields
     * are set in place.
     */
    @Override
    public void inject(SubcategoryListFragment fragment) {
      injectSubcategoryListFragment(fragment);
    }

    /**
     * Adapts one CoreComponent accessor to the Provider interface so the module factories can take
     * it; get calls CoreComponent each time and caches nothing.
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
     * Same adapter pattern for the remote config service, which the adapter factory needs.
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
     * Same pattern for the image loader, used only by the adapter factory.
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
     * Same pattern for the network service, which the presenter factory needs.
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
  }
}
