/*
 * Builds per-fragment dependency graphs for the stickers, home and holidays screens on top of
 * application-wide providers held in the outer component's fields. A builder takes the fragment as
 * its seed instance and an optional screen module. Its build method creates a subcomponent whose
 * initialize method chains caching providers, and whose inject method then fills the fragment's
 * fields. The subcomponents are inner classes and read the outer provider fields when they
 * initialize, so those fields must already be assigned before any builder's build method runs.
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
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidaysModule;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesHolidayModelFactory;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesHolidayPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesHolidaysAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidaysModule_ProvidesMonthAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersDetailAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule_ProvidesDownloadHelperFactory;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule_ProvidesStickersAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule_ProvidesStickersDetailAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule_ProvidesStickersModelFactory;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule_ProvidesStickersPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule_ProvidesStickersServiceFactory;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersModel;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

/**
 * Holds the shared providers that every fragment subcomponent below reads through the implicit
 * outer reference, so one provider serves all screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed directly to the dialog-manager factory method when a stickers fragment is injected, so
   * that field bypasses the cached provider below.
   */
  private DialogModule dialogModule;

  private Provider<Context> provideAppContextProvider;

  /**
   * Declared as the concrete factory type rather than Provider; the holidays and stickers adapters
   * receive it as their image loader source.
   */
  private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;

  private Provider<PostcardApi> providesApiProvider;

  private Provider<AdService> providesAdServiceProvider;

  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  /**
   * The only app-level input of the holidays model provider.
   */
  private Provider<MainRequest> holidayRequestProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<ScheduleExecutorService> providesScheduleExecutorProvider;

  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  private Provider<BadgeService> providesBadgeProvider;

  private Provider<SubscriptionService> providesSubscriptionServiceProvider;

  private Provider<ShareService> providesShareServiceProvider;

  private Provider<StickersPreferences> providesStickersPreferencesProvider;

  /**
   * Feeds the stickers presenter only; the stickers fragment's own dialog manager field comes from
   * dialogModule instead.
   */
  private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

  private Provider<BottomNavigationProvider> providesBottomNavigationProvider;

  /**
   * Each instance belongs to exactly one StickersFragment, so every DoubleCheck provider it holds
   * yields one object per fragment, shared between the presenter, adapters and the fragment's own
   * fields.
   */
  private final class StickersFragmentSubcomponentImpl
      implements FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent {
    private Provider<DownloadHelper> providesDownloadHelperProvider;

    private Provider<StickersPackAdapter> providesStickersAdapterProvider;

    private Provider<StickersDetailAdapter> providesStickersDetailAdapterProvider;

    private Provider<StickersModel> providesStickersModelProvider;

    private Provider<StickersPresenter> providesStickersPresenterProvider;

    private Provider<StickersService> providesStickersServiceProvider;

    /**
     * Wraps the fragment so the pack adapter factory can receive the fragment like any other
     * dependency.
     */
    private Provider<StickersFragment> seedInstanceProvider;

    /**
     * All provider fields are assigned here at construction, before inject can call get on them.
     */
    private StickersFragmentSubcomponentImpl(StickersFragmentSubcomponentBuilder builder) {

      this.initialize(builder);
    }

    /**
     * Makes a new injector on every call, backed by the outer component's class-keyed factory map
     * and an empty string-keyed map. Child fragments hosted by the stickers screen are therefore
     * resolved against the outer component's bindings, not against this subcomponent's providers.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The order of assignments matters because each factory receives provider references at create
     * time. A provider field read before its own assignment would be passed as null, and a later
     * get on the dependent provider would fail.
     */
    private void initialize(final StickersFragmentSubcomponentBuilder builder) {
      // DoubleCheck caches the first result. The model is built once from the API and network
      // providers, then reused by the presenter.
      this.providesStickersModelProvider =
          DoubleCheck.provider(
              StickersModule_ProvidesStickersModelFactory.create(
                  builder.stickersModule, providesApiProvider, providesNetworkServiceProvider));
      this.providesDownloadHelperProvider =
          DoubleCheck.provider(
              StickersModule_ProvidesDownloadHelperFactory.create(
                  builder.stickersModule,
                  providesAdServiceProvider,
                  provideAppContextProvider,
                  providesActivityLogServiceProvider));
      // Depends on the download helper, so it must come after the assignment above. Example: the
      // first get here builds one DownloadHelper and one StickersService. Later gets from the
      // presenter, the pack adapter and the fragment field all return that same service.
      this.providesStickersServiceProvider =
          DoubleCheck.provider(
              StickersModule_ProvidesStickersServiceFactory.create(
                  builder.stickersModule,
                  providesDownloadHelperProvider,
                  providesSubscriptionServiceProvider));
      // Reads model and service providers set above. The network, dialog-manager and performance
      // providers are named through the outer instance explicitly, but they resolve to the same
      // fields as the bare names.
      this.providesStickersPresenterProvider =
          DoubleCheck.provider(
                  StickersModule_ProvidesStickersPresenterFactory.create(
                      builder.stickersModule,
                      providesStickersModelProvider,
                      providesStickersServiceProvider,
                      DaggerAppComponent.this.providesNetworkServiceProvider,
                      providesAdServiceProvider,
                      provideAppContextProvider,
                      DaggerAppComponent.this.provideDialogManagerProvider,
                      providesActivityLogServiceProvider,
                      DaggerAppComponent.this.providesAppPerformanceServiceProvider));
      // Must precede the pack adapter provider, which takes the seed provider as an argument.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Combines app context, image loader, the seeded fragment, the shared stickers service, ads,
      // logging and remote config into a single adapter per fragment.
      this.providesStickersAdapterProvider =
          DoubleCheck.provider(
              StickersModule_ProvidesStickersAdapterFactory.create(
                  builder.stickersModule,
                  provideAppContextProvider,
                  providesImageLoaderProvider,
                  seedInstanceProvider,
                  providesStickersServiceProvider,
                  providesAdServiceProvider,
                  providesActivityLogServiceProvider,
                  providesRemoteConfigServiceProvider));
      // Needs only the image loader and log service, so its position in the sequence is free.
      this.providesStickersDetailAdapterProvider =
          DoubleCheck.provider(
              StickersModule_ProvidesStickersDetailAdapterFactory.create(
                  builder.stickersModule,
                  providesImageLoaderProvider,
                  providesActivityLogServiceProvider));
    }

    /**
     * Entry point used by the framework's injector for this fragment type; it discards the
     * returned instance.
     */
    @Override
    public void inject(StickersFragment arg0) {
      injectStickersFragment(arg0);
    }

    /**
     * Fields are filled in superclass-to-subclass order. The child fragment injector goes first,
     * then the seven BaseFragment services, then the stickers-specific members.
     */
    private StickersFragment injectStickersFragment(StickersFragment instance) {
      // Set before any other field so that child fragments attached later can find their injector.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // These providers come from the outer component, so every screen that uses them receives
      // objects from the same sources.
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(
          instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(
          instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(
          instance, providesBottomNavigationProvider.get());
      // The presenter, both adapters and the service are cached per subcomponent. Repeated gets
      // within this method return the instances created on first use.
      StickersFragment_MembersInjector.injectPresenter(
          instance, providesStickersPresenterProvider.get());
      StickersFragment_MembersInjector.injectAdapter(
          instance, providesStickersAdapterProvider.get());
      StickersFragment_MembersInjector.injectDetailsAdapter(
          instance, providesStickersDetailAdapterProvider.get());
      StickersFragment_MembersInjector.injectStickersService(
          instance, providesStickersServiceProvider.get());
      StickersFragment_MembersInjector.injectShareService(
          instance, providesShareServiceProvider.get());
      StickersFragment_MembersInjector.injectBadgeService(
          instance, providesBadgeProvider.get());
      StickersFragment_MembersInjector.injectStickersPrefs(
          instance, providesStickersPreferencesProvider.get());
      // Calls the module method directly on each injection instead of going through
      // provideDialogManagerProvider, so no caching wrapper applies here.
      StickersFragment_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      // getImageLoader is resolved on the outer component.
      StickersFragment_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }

  }

  /**
   * Collects the fragment and module before a StickersFragmentSubcomponentImpl is created; one
   * builder is expected per fragment injection.
   */
  private final class StickersFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Builder {
    private StickersModule stickersModule;

    private StickersFragment seedInstance;

    /**
     * A missing stickersModule is replaced with a new default instance, while a missing fragment
     * is an error. checkBuilderRequirement throws IllegalStateException naming StickersFragment
     * when seedInstance was never set.
     */
    @Override
    public FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent build() {
      if (stickersModule == null) {
        this.stickersModule = new StickersModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, StickersFragment.class);
      return new StickersFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment throws NullPointerException here, at seeding time, not later in build.
     */
    @Override
    public void seedInstance(StickersFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Home screen subcomponent. Its constructor delegates to initialize, and it exposes the same
   * child-injector construction as the other screens.
   */
  private final class HomeFragmentSubcomponentImpl
      implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent {
    /**
     * An Integer-typed provider; its value reaches the home adapters only through this
     * subcomponent's bindings.
     */
    private Provider<Integer> providesItemDecorationSpaceProvider;

    private Provider<HomeFragment> seedInstanceProvider;

    private Provider<HomeCategoriesAdapter>
        providesHomeCategoriesAdapterProvider;

    private Provider<HomeAdapter> providesHomeAdapterProvider;

    private Provider<HomeModel> providesHomeModelProvider;

    private Provider<HomePresenter> providesHomePresenterProvider;

    /**
     * The builder is used only during construction, and the subcomponent keeps no reference to it.
     */
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      this.initialize(builder);
    }

    /**
     * As in the stickers subcomponent, child fragments resolve against the outer component's
     * class-keyed map with an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  /**
   * Mirrors the stickers builder: HolidaysModule is defaulted when absent, and the
   * HolidaysFragment seed is mandatory.
   */
  private final class HolidaysFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder {
    private HolidaysModule holidaysModule;

    private HolidaysFragment seedInstance;

    /**
     * Throws IllegalStateException through checkBuilderRequirement if seedInstance was skipped.
     * Otherwise it returns a subcomponent bound to this builder's module and fragment.
     */
    @Override
    public FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent build() {
      if (holidaysModule == null) {
        this.holidaysModule = new HolidaysModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HolidaysFragment.class);
      return new HolidaysFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HolidaysFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * One instance per HolidaysFragment. Its four cached providers give that fragment a single month
   * adapter, holidays adapter, model and presenter.
   */
  private final class HolidaysFragmentSubcomponentImpl
      implements FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent {
    private Provider<HolidaysFragment> seedInstanceProvider;

    private Provider<MonthAdapter> providesMonthAdapterProvider;

    private Provider<HolidaysAdapter> providesHolidaysAdapterProvider;

    private Provider<HolidayModel> providesHolidayModelProvider;

    private Provider<HolidayPresenter> providesHolidayPresenterProvider;

    /**
     * initialize must finish before inject, because inject calls get on every provider field.
     */
    private HolidaysFragmentSubcomponentImpl(HolidaysFragmentSubcomponentBuilder builder) {

      this.initialize(builder);
    }

    /**
     * Builds a fresh injector per call; the holidays screen's child fragments use the outer
     * component's fragment bindings.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The seed provider is assigned first because both adapter factories take it. The model
     * provider must precede the presenter provider, which receives it.
     */
    private void initialize(final HolidaysFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Uses the fragment, the app context and the scheduled executor service, so the month
      // adapter is tied to this fragment instance.
      this.providesMonthAdapterProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesMonthAdapterFactory.create(
                  builder.holidaysModule,
                  seedInstanceProvider,
                  provideAppContextProvider,
                  providesScheduleExecutorProvider));
      // The image loader is read through the outer instance; the remaining providers resolve to
      // the same outer fields by plain name.
      this.providesHolidaysAdapterProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesHolidaysAdapterFactory.create(
                  builder.holidaysModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.providesImageLoaderProvider,
                  providesRemoteConfigServiceProvider,
                  providesAdServiceProvider,
                  providesActivityLogServiceProvider));
      // Built only from the holiday request provider; caching keeps one model per fragment.
      this.providesHolidayModelProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesHolidayModelFactory.create(
                  builder.holidaysModule, DaggerAppComponent.this.holidayRequestProvider));
      // Receives the cached model provider, so the presenter and any other holder of this model
      // share one HolidayModel.
      this.providesHolidayPresenterProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesHolidayPresenterFactory.create(
                  builder.holidaysModule,
                  providesHolidayModelProvider,
                  DaggerAppComponent.this.providesAppPerformanceServiceProvider,
                  providesAdServiceProvider,
                  providesRemoteConfigServiceProvider));
    }

    /**
     * Called by the framework's injector for HolidaysFragment; the returned instance is ignored.
     */
    @Override
    public void inject(HolidaysFragment arg0) {
      injectHolidaysFragment(arg0);
    }

    /**
     * The holidays screen gets the same child-injector and BaseFragment steps as stickers,
     * followed by its own four fields.
     */
    private HolidaysFragment injectHolidaysFragment(HolidaysFragment instance) {
      // Installed before the other fields so that nested fragments can be injected once the
      // fragment attaches them.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      // The adapter and presenter gets return cached per-subcomponent instances, which are the
      // same objects the factories wired together in initialize.
      HolidaysFragment_MembersInjector.injectMonthAdapter(instance, providesMonthAdapterProvider.get());
      HolidaysFragment_MembersInjector.injectHolidaysAdapter(
          instance, providesHolidaysAdapterProvider.get());
      HolidaysFragment_MembersInjector.injectPresenter(instance, providesHolidayPresenterProvider.get());
      HolidaysFragment_MembersInjector.injectBadgeService(instance, providesBadgeProvider.get());
      // Returned only to the private caller; inject discards it.
      return instance;
    }

  }
}
