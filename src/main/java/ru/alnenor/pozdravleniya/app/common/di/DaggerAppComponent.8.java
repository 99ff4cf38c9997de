/*
 * Wires application-wide service providers into per-fragment subcomponents that fill each screen
 * fragment's injected fields. For each screen, a builder first receives the fragment through
 * seedInstance, then build() supplies a default screen module if none was set, checks that the
 * fragment is present and constructs the matching subcomponent. The subcomponent's constructor
 * runs initialize, which wraps the fragment and chains the module's factories into memoizing
 * providers, reaching back to the enclosing component's fields for shared services. inject then
 * hands each field its value, base-fragment fields first and screen-specific fields after. Every
 * subcomponent reads the same outer provider fields, so those fields must already hold providers
 * when a subcomponent is built.
 */
package ru.alnenor.pozdravleniya.app.common.di;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryModule;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryListAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryFactory;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryListAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListModelFactory;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsAdapter;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesGifFileDirsFactory;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesPostcardDetailsAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesPostcardDetailsPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesPostcardViewHolderModelFactory;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule_ProvidesPostcardViewHolderPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;

/**
 * Dagger-generated component of the application graph, including the fragment
 * subcomponents that inject the app's screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application Context provider; passed to most screen factories below and resolved directly when
   * the details presenter is built.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<AdService> providesAdServiceProvider;

  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  /**
   * Held as the concrete factory type, not wrapped in DoubleCheck, so each get() through it asks
   * the dialog module afresh instead of reusing a cached instance.
   */
  private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

  private Provider<ScheduleExecutorService> providesScheduleExecutorProvider;

  private Provider<PostcardsModel> providesPostcardsModelProvider;

  private Provider<BottomNavigationProvider> providesBottomNavigationProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  /**
   * Column count as a boxed Integer; the same provider feeds both screen adapters, the postcard
   * list model and the fragments' own column fields.
   */
  private Provider<Integer> providesNumberOfColumnProvider;

  /**
   * Image loader factory, kept unwrapped like the dialog factory; both screen adapters receive it.
   */
  private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;

  /**
   * Of the subcomponents below, only the details view holder presenter takes this provider.
   */
  private Provider<OOKGroupAdService> providesOOKGroupAdServiceProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  private Provider<ShareService> providesShareServiceProvider;

  private Provider<PostcardApi> providesApiProvider;

  /**
   * Kept alongside its factory so the details subcomponent can call the module's provide method
   * directly when injecting the fragment's dialog manager.
   */
  private DialogModule dialogModule;

  /**
   * Collects the fragment and an optional AnniversaryModule before creating the anniversary
   * subcomponent; the two builders below repeat the same shape.
   */
  private final class AnniversaryFragmentSubcomponentBuilder extends FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder {
    /**
     * Null unless assigned before build(), which then substitutes a fresh module.
     */
    private AnniversaryModule anniversaryModule;

    private AnniversaryFragment seedInstance;

    @Override
    public FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent build() {
      // Defaulting here means callers never have to configure the module, since AnniversaryModule
      // is created with its no-argument constructor.
      if (anniversaryModule == null) {
        this.anniversaryModule = new AnniversaryModule();
      }
      // Throws IllegalStateException when seedInstance was never called, so seedInstance must
      // precede build().
      Preconditions.checkBuilderRequirement(seedInstance, AnniversaryFragment.class);
      return new AnniversaryFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects a null fragment at once with a NullPointerException, so a seed stored through this
     * method is non-null when build() checks it.
     */
    @Override
    public void seedInstance(AnniversaryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the anniversary builder: the fragment is mandatory and
   * CategoryPostcardListModule defaults to a new instance.
   */
  private final class CategoryPostcardListFragmentSubcomponentBuilder extends FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder {
    private CategoryPostcardListModule categoryPostcardListModule;

    private CategoryPostcardListFragment seedInstance;

    @Override
    public FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent build() {
      if (categoryPostcardListModule == null) {
        this.categoryPostcardListModule = new CategoryPostcardListModule();
      }
      // The check runs after the module default, so a missing fragment still fails even though the
      // module was filled in.
      Preconditions.checkBuilderRequirement(seedInstance, CategoryPostcardListFragment.class);
      return new CategoryPostcardListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoryPostcardListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the details screen; its DetailModule, defaulted in build(), is both passed to the
   * factories and stored by the subcomponent for building the presenter.
   */
  private final class PostcardDetailsFragmentSubcomponentBuilder extends FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent.Builder {
    private DetailModule detailModule;

    private PostcardDetailsFragment seedInstance;

    @Override
    public FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent build() {
      if (detailModule == null) {
        this.detailModule = new DetailModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PostcardDetailsFragment.class);
      return new PostcardDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostcardDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-fragment graph for the category postcard list; each provider it creates is wrapped in
   * DoubleCheck, so repeated get() calls on one subcomponent return the same adapter, model,
   * category or presenter.
   */
  private final class CategoryPostcardListFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent {
    private Provider<CategoryPostcardListFragment> seedInstanceProvider;

    private Provider<CategoryListAdapter> providesCategoryListAdapterProvider;

    private Provider<CategoryPostcardListModel> providesPostcardListModelProvider;

    /**
     * Category obtained by the module from the seeded fragment; the presenter depends on it.
     */
    private Provider<Category> providesCategoryProvider;

    private Provider<CategoryPostcardListPresenter> providesPostcardListPresenterProvider;

    private Provider<CategoryTagAdapter> providesCategoryTagAdapterProvider;

    private Provider<CategoryChildTagAdapter> providesCategoryChildTagAdapterProvider;

    /**
     * All wiring happens in initialize; the builder is read only during construction and not
     * retained.
     */
    private CategoryPostcardListFragmentSubcomponentImpl(CategoryPostcardListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new child-fragment injector on every call from the map returned by
     * getMapOfClassOfAndProviderOfFactoryOf and an empty second map; the result is not cached.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters: each provider is assigned before any factory that takes it, so the model and
     * category providers precede the presenter; reversing them would hand the presenter factory
     * null fields.
     */
    private void initialize(final CategoryPostcardListFragmentSubcomponentBuilder builder) {
      // Wraps the fragment as a Provider so factories that need the host fragment, such as the
      // adapters and the category, can take it like any other dependency.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The list adapter factory takes ten arguments, mixing this subcomponent's fragment provider
      // with the enclosing component's shared providers reached through DaggerAppComponent.this.
      this.providesCategoryListAdapterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryListAdapterFactory.create(builder.categoryPostcardListModule, seedInstanceProvider, DaggerAppComponent.this.providesImageLoaderProvider, DaggerAppComponent.this.providesNumberOfColumnProvider, DaggerAppComponent.this.providesAdServiceProvider, DaggerAppComponent.this.providesActivityLogServiceProvider, DaggerAppComponent.this.provideAppContextProvider, DaggerAppComponent.this.providesRemoteConfigServiceProvider, DaggerAppComponent.this.provideDialogManagerProvider, DaggerAppComponent.this.providesScheduleExecutorProvider));
      this.providesPostcardListModelProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesPostcardListModelFactory.create(builder.categoryPostcardListModule, DaggerAppComponent.this.providesApiProvider, DaggerAppComponent.this.providesNetworkServiceProvider, DaggerAppComponent.this.provideAppContextProvider, DaggerAppComponent.this.providesNumberOfColumnProvider, DaggerAppComponent.this.providesRemoteConfigServiceProvider, DaggerAppComponent.this.providesAppPerformanceServiceProvider));
      this.providesCategoryProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryFactory.create(builder.categoryPostcardListModule, seedInstanceProvider));
      // Takes the local model and category providers defined just above, both wrapped in
      // DoubleCheck, so within one subcomponent the presenter and its model are each created at
      // most once.
      this.providesPostcardListPresenterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesPostcardListPresenterFactory.create(builder.categoryPostcardListModule, providesPostcardListModelProvider, DaggerAppComponent.this.provideAppContextProvider, DaggerAppComponent.this.providesAdServiceProvider, DaggerAppComponent.this.providesNetworkServiceProvider, DaggerAppComponent.this.providesActivityLogServiceProvider, providesCategoryProvider, DaggerAppComponent.this.providesAppPerformanceServiceProvider, DaggerAppComponent.this.providesRemoteConfigServiceProvider));
      this.providesCategoryTagAdapterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory.create(builder.categoryPostcardListModule, seedInstanceProvider, DaggerAppComponent.this.providesActivityLogServiceProvider, DaggerAppComponent.this.providesScheduleExecutorProvider));
      this.providesCategoryChildTagAdapterProvider = DoubleCheck.provider(CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory.create(builder.categoryPostcardListModule, seedInstanceProvider, DaggerAppComponent.this.providesActivityLogServiceProvider));
    }

    /**
     * Entry point used by the Android injector; it delegates and discards the returned fragment.
     */
    @Override
    public void inject(CategoryPostcardListFragment arg0) {
      injectCategoryPostcardListFragment(arg0);
    }

    /**
     * Fills the child injector first, then the seven BaseFragment fields, then the five screen
     * fields; each get() resolves its provider at this moment, so the presenter and adapters are
     * created on first injection.
     */
    private CategoryPostcardListFragment injectCategoryPostcardListFragment(CategoryPostcardListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, DaggerAppComponent.this.providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, DaggerAppComponent.this.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, DaggerAppComponent.this.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, DaggerAppComponent.this.providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, DaggerAppComponent.this.providesBottomNavigationProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectCategoryListAdapter(instance, providesCategoryListAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectNumberOfColumn(instance, DaggerAppComponent.this.providesNumberOfColumnProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectPresenter(instance, providesPostcardListPresenterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectTagAdapter(instance, providesCategoryTagAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectCategoryChildrenTagAdapter(instance, providesCategoryChildTagAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment graph for the postcard details screen; unlike the list subcomponent it keeps the
   * module itself, because the presenter is not held in a provider but built on demand.
   */
  private final class PostcardDetailsFragmentSubcomponentImpl implements FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent {
    /**
     * Needed after construction so getPostcardDetailsPresenter can call the module's provide
     * method.
     */
    private DetailModule detailModule;

    private Provider<PostcardDetailsFragment> seedInstanceProvider;

    private Provider<PostcardDetailsAdapter> providesPostcardDetailsAdapterProvider;

    private Provider<String> providesGifFileDirsProvider;

    private Provider<PostcardViewHolderModel> providesPostcardViewHolderModelProvider;

    private Provider<PostcardViewHolderPresenter> providesPostcardViewHolderPresenterProvider;

    private PostcardDetailsFragmentSubcomponentImpl(PostcardDetailsFragmentSubcomponentBuilder builder) {
      // Stored for getPostcardDetailsPresenter; initialize reads the module from the builder
      // instead, so this assignment's position is not tied to it.
      this.detailModule = builder.detailModule;

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Creates a presenter on each call by resolving all seven dependencies eagerly with get() and
     * passing them to the module's provide method; nothing here caches the result, unlike the
     * DoubleCheck-wrapped adapter.
     */
    private PostcardDetailsPresenter getPostcardDetailsPresenter() {
      return DetailModule_ProvidesPostcardDetailsPresenterFactory.proxyProvidesPostcardDetailsPresenter(detailModule, DaggerAppComponent.this.providesPostcardsModelProvider.get(), DaggerAppComponent.this.provideAppContextProvider.get(), DaggerAppComponent.this.providesNetworkServiceProvider.get(), DaggerAppComponent.this.providesAdServiceProvider.get(), DaggerAppComponent.this.providesAppPerformanceServiceProvider.get(), DaggerAppComponent.this.providesActivityLogServiceProvider.get(), DaggerAppComponent.this.providesRemoteConfigServiceProvider.get());
    }

    /**
     * Providers are created in dependency order: the GIF directory string feeds the view holder
     * model, the model feeds the view holder presenter, and both feed the adapter, which is
     * created last.
     */
    private void initialize(final PostcardDetailsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Directory path obtained from the application Context; memoized so the view holder model
      // sees one value per subcomponent.
      this.providesGifFileDirsProvider = DoubleCheck.provider(DetailModule_ProvidesGifFileDirsFactory.create(builder.detailModule, DaggerAppComponent.this.provideAppContextProvider));
      this.providesPostcardViewHolderModelProvider = DoubleCheck.provider(DetailModule_ProvidesPostcardViewHolderModelFactory.create(builder.detailModule, DaggerAppComponent.this.providesApiProvider, providesGifFileDirsProvider, DaggerAppComponent.this.providesNetworkServiceProvider, DaggerAppComponent.this.providesActivityLogServiceProvider));
      this.providesPostcardViewHolderPresenterProvider = DoubleCheck.provider(DetailModule_ProvidesPostcardViewHolderPresenterFactory.create(builder.detailModule, providesPostcardViewHolderModelProvider, DaggerAppComponent.this.providesAdServiceProvider, DaggerAppComponent.this.providesRemoteConfigServiceProvider, DaggerAppComponent.this.providesActivityLogServiceProvider, DaggerAppComponent.this.providesShareServiceProvider, DaggerAppComponent.this.providesAppPerformanceServiceProvider, DaggerAppComponent.this.providesNetworkServiceProvider, DaggerAppComponent.this.provideDialogManagerProvider, DaggerAppComponent.this.providesOOKGroupAdServiceProvider));
      // Built last because it takes the view holder model and presenter providers assigned just
      // before it, together with the fragment and ten shared dependencies from the enclosing
      // component.
      this.providesPostcardDetailsAdapterProvider = DoubleCheck.provider(DetailModule_ProvidesPostcardDetailsAdapterFactory.create(builder.detailModule, seedInstanceProvider, DaggerAppComponent.this.providesImageLoaderProvider, DaggerAppComponent.this.providesNumberOfColumnProvider, DaggerAppComponent.this.providesActivityLogServiceProvider, DaggerAppComponent.this.provideAppContextProvider, DaggerAppComponent.this.providesRemoteConfigServiceProvider, DaggerAppComponent.this.providesAdServiceProvider, DaggerAppComponent.this.provideDialogManagerProvider, DaggerAppComponent.this.providesScheduleExecutorProvider, DaggerAppComponent.this.providesAppPerformanceServiceProvider, providesPostcardViewHolderModelProvider, providesPostcardViewHolderPresenterProvider, DaggerAppComponent.this.providesNetworkServiceProvider));
    }

    @Override
    public void inject(PostcardDetailsFragment arg0) {
      injectPostcardDetailsFragment(arg0);
    }

    /**
     * Same base-field sequence as the list screen, then presenter, adapter, column count and
     * dialog manager; the presenter comes from getPostcardDetailsPresenter, so it is built per
     * call rather than memoized like the adapter.
     */
    private PostcardDetailsFragment injectPostcardDetailsFragment(PostcardDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, DaggerAppComponent.this.providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, DaggerAppComponent.this.providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, DaggerAppComponent.this.providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, DaggerAppComponent.this.providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, DaggerAppComponent.this.providesBottomNavigationProvider.get());
      PostcardDetailsFragment_MembersInjector.injectPresenter(instance, getPostcardDetailsPresenter());
      PostcardDetailsFragment_MembersInjector.injectAdapter(instance, providesPostcardDetailsAdapterProvider.get());
      PostcardDetailsFragment_MembersInjector.injectNumberOfColumn(instance, DaggerAppComponent.this.providesNumberOfColumnProvider.get());
      // Calls the dialog module's provide method directly instead of going through
      // provideDialogManagerProvider; neither route caches the manager.
      PostcardDetailsFragment_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(DaggerAppComponent.this.dialogModule));
      return instance;
    }
  }

  /**
   * Subcomponent slot for the categories menu fragment, holding only a categories adapter provider
   * field.
   */
  private final class CategoriesMenuFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent {
    private Provider<CategoriesAdapter> providesCategoriesAdapterProvider;
  }
}
