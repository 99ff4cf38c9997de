/*
 * Dagger-style dependency wiring that turns a PostcardApp and a set of module objects into a
 * component, then uses that component's shared providers to fill the injected fields of
 * MainActivity and HomeFragment. The Builder needs application() before build(); build() fills in
 * any module still null and hands itself to the component. For each screen, a subcomponent builder
 * takes the screen instance through seedInstance() and then build(). inject() on the result pulls
 * services from the outer component's providers and screen-specific objects from MainModule or
 * HomeModule. The subcomponents are inner classes, so they read the outer provider fields
 * directly.
 */
package ru.alnenor.pozdravleniya.app.common.di;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.PostcardApp;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelper;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.di.PostcardsModule;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.home.HomeAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeModule;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeModule_ProvidesHomeAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeModule_ProvidesHomeCategoriesAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeModule_ProvidesHomeModelFactory;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeModule_ProvidesHomePresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeModule_ProvidesItemDecorationSpaceFactory;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.LanguageDialogModule;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule_ProvideLayoutDirectionFactory;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule_ProvideScreenManagerFactory;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule_ProvidesDeepLinkHandlerFactory;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsModule;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.config.di.NetworkModule;
import ru.alnenor.pozdravleniya.app.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;
import ru.alnenor.pozdravleniya.app.util.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

/*
 * Generated dependency injection component. Wires the home fragment and main
 * activity subcomponents, and the builder that creates the whole component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instance kept at component level, so subcomponent code can call its provider method
   * directly; injectMainActivity passes it to proxyProvideDialogManager.
   */
  private DialogModule dialogModule;

  private LanguageDialogModule languageDialogModule;

  private SupportQuestionsModule supportQuestionsModule;

  /**
   * The provider fields from here down are shared by every subcomponent created from this
   * component. The inner classes read them through the enclosing instance, so they must be
   * assigned before any subcomponent injects.
   */
  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  /**
   * Typed as ConfigRequest despite its name; injectMainActivity writes its value into
   * MainActivity's config request field.
   */
  private Provider<ConfigRequest> adRequestProvider;

  /**
   * Typed as MainRequest; its value goes into MainActivity's main request field.
   */
  private Provider<MainRequest> holidayRequestProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * Held as the concrete factory type and passed into the HomeAdapter factory. MainActivity's
   * dialog manager does not come through this field: it comes from a direct module call.
   */
  private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<AdService> providesAdServiceProvider;

  private Provider<PostcardApi> providesApiProvider;

  private Provider<AppManagerService> providesAppManagerServiceProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<BadgeService> providesBadgeProvider;

  private Provider<BottomNavigationProvider> providesBottomNavigationProvider;

  private Provider<DialogValidationService> providesDialogValidationServiceProvider;

  /**
   * Image loader factory handed to both HomeModule adapter factories, so each adapter gets an
   * image loader from the same source.
   */
  private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;

  private Provider<NetworkReceiverService> providesNetworkReceiverServiceProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  /**
   * Column count used in three places: the HomeAdapter factory, the HomeModel factory, and
   * HomeFragment's numberOfColumn field.
   */
  private Provider<Integer> providesNumberOfColumnProvider;

  private Provider<PollService> providesPollServiceProvider;

  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  private Provider<ScheduleExecutorService> providesScheduleExecutorProvider;

  private Provider<ShareService> providesShareServiceProvider;

  private Provider<SubscriptionService> providesSubscriptionServiceProvider;

  /**
   * Collects the application and module instances, then creates the component. In the code here,
   * only application has a setter; every module field is null until build() fills it.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * The only required input; build() rejects the builder if this is still null.
     */
    private PostcardApp application;

    /**
     * This module field and those below start null and get a default-constructed instance in
     * build() if nothing set them.
     */
    private NetModule netModule;

    private NetworkModule networkModule;

    private LocalDbModule localDbModule;

    private ActivityApiModule activityApiModule;

    private FirebaseModule firebaseModule;

    private BottomNavigationProviderModule bottomNavigationProviderModule;

    private SubscriptionModule subscriptionModule;

    private AdModule adModule;

    private ShareModule shareModule;

    private BadgeModule badgeModule;

    private DialogModule dialogModule;

    private ForcedViewModule forcedViewModule;

    private LanguageDialogModule languageDialogModule;

    private SupportQuestionsModule supportQuestionsModule;

    private DialogValidationModule dialogValidationModule;

    private PostcardsModule postcardsModule;

    private PollServiceModule pollServiceModule;

    @Override
    public DaggerAppComponent.Builder application(PostcardApp application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null application
      // fails here rather than at build(). Returning this allows chained calls.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each null module is replaced with a new instance made by its no-argument constructor. A
      // module that was already set is kept, so calling build() twice reuses the same module
      // objects.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (localDbModule == null) {
        this.localDbModule = new LocalDbModule();
      }
      if (activityApiModule == null) {
        this.activityApiModule = new ActivityApiModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (bottomNavigationProviderModule == null) {
        this.bottomNavigationProviderModule = new BottomNavigationProviderModule();
      }
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (subscriptionModule == null) {
        this.subscriptionModule = new SubscriptionModule();
      }
      if (badgeModule == null) {
        this.badgeModule = new BadgeModule();
      }
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      if (dialogValidationModule == null) {
        this.dialogValidationModule = new DialogValidationModule();
      }
      if (pollServiceModule == null) {
        this.pollServiceModule = new PollServiceModule();
      }
      if (postcardsModule == null) {
        this.postcardsModule = new PostcardsModule();
      }
      if (forcedViewModule == null) {
        this.forcedViewModule = new ForcedViewModule();
      }
      if (languageDialogModule == null) {
        this.languageDialogModule = new LanguageDialogModule();
      }
      if (supportQuestionsModule == null) {
        this.supportQuestionsModule = new SupportQuestionsModule();
      }
      // Runs after the module defaults are created. If application() was never called, Dagger's
      // checkBuilderRequirement throws IllegalStateException naming PostcardApp, and no component
      // is made.
      Preconditions.checkBuilderRequirement(application, PostcardApp.class);
      // The component constructor receives the whole builder and reads its fields, so every module
      // must be non-null by this point.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Builds one MainActivity subcomponent. The caller must pass the activity to seedInstance()
   * before build().
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainModule mainModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent build() {
      // A MainModule that was not supplied gets a default instance, the same pattern as the
      // top-level builder.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // Throws IllegalStateException if seedInstance() was not called first.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      // Rejects a null activity with NullPointerException when it is passed in, instead of later
      // at build().
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds the activity and its MainModule. Each getter below builds its object fresh on every
   * call; nothing here is cached.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private MainModule mainModule;

    private MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      // Copies the builder's references, so the builder is not needed after construction.
      this.seedInstance = builder.seedInstance;
      this.mainModule = builder.mainModule;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Creates a new DispatchingAndroidInjector on each call. It uses the class-keyed injector
     * factory map and an empty second map, so every lookup goes through the class-keyed entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same maps as above but typed for platform android.app.Fragment, so framework fragments use
     * the same injector factories as support fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Calls the module once per invocation with the activity, the bottom navigation provider and
     * the app manager service. The result is whatever object MainModule returns for those
     * arguments.
     */
    private ScreenManager getScreenManager() {
      return MainModule_ProvideScreenManagerFactory.proxyProvideScreenManager(mainModule, seedInstance, providesBottomNavigationProvider.get(), providesAppManagerServiceProvider.get());
    }

    private DeepLinkHandler getDeepLinkHandler() {
      // Calls getScreenManager() a second time, so the deep link handler gets its own module call
      // result, separate from the call made for the activity's screenManager field.
      return MainModule_ProvidesDeepLinkHandlerFactory.proxyProvidesDeepLinkHandler(mainModule, seedInstance, providesApiProvider.get(), getScreenManager(), providesRemoteConfigServiceProvider.get(), providesBottomNavigationProvider.get());
    }

    private LayoutDirectionHelper getLayoutDirectionHelper() {
      // Built only from the module and the activity, with no shared services.
      return MainModule_ProvideLayoutDirectionFactory.proxyProvideLayoutDirection(mainModule, seedInstance);
    }

    /**
     * The two fragment injectors are set first, then the MainActivity fields. Each provider get()
     * runs at this point, so a failing provider aborts injection and leaves later fields unset.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      MainActivity_MembersInjector.injectConfigRequest(instance, adRequestProvider.get());
      MainActivity_MembersInjector.injectMainRequest(instance, holidayRequestProvider.get());
      MainActivity_MembersInjector.injectScreenManager(instance, getScreenManager());
      // Calls the module method with the component-level dialogModule rather than going through
      // provideDialogManagerProvider.
      MainActivity_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      MainActivity_MembersInjector.injectDeepLinkHandler(instance, getDeepLinkHandler());
      // injectSubsService and injectSubscriptionService both take their value from the same
      // subscription provider. Each is a separate get() call.
      MainActivity_MembersInjector.injectSubsService(instance, providesSubscriptionServiceProvider.get());
      MainActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      MainActivity_MembersInjector.injectSubscriptionService(instance, providesSubscriptionServiceProvider.get());
      MainActivity_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      MainActivity_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      MainActivity_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      MainActivity_MembersInjector.injectBadgeService(instance, providesBadgeProvider.get());
      MainActivity_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      MainActivity_MembersInjector.injectDialogValidationService(instance, providesDialogValidationServiceProvider.get());
      MainActivity_MembersInjector.injectPollService(instance, providesPollServiceProvider.get());
      MainActivity_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      MainActivity_MembersInjector.injectShareService(instance, providesShareServiceProvider.get());
      MainActivity_MembersInjector.injectReceiverService(instance, providesNetworkReceiverServiceProvider.get());
      MainActivity_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      MainActivity_MembersInjector.injectLayoutDirectionHelper(instance, getLayoutDirectionHelper());
      MainActivity_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeModule homeModule;

    private HomeFragment seedInstance;

    @Override
    public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * HomeFragment subcomponent. Unlike the MainActivity one, it keeps a DoubleCheck-wrapped
   * provider per binding, so each object is created at most once for this subcomponent instance.
   */
  private final class HomeFragmentSubcomponentImpl
      implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent {
    private Provider<HomeFragment> seedInstanceProvider;

    private Provider<HomeCategoriesAdapter> providesHomeCategoriesAdapterProvider;

    private Provider<HomeAdapter> providesHomeAdapterProvider;

    private Provider<HomeModel> providesHomeModelProvider;

    private Provider<HomePresenter> providesHomePresenterProvider;

    private Provider<Integer> providesItemDecorationSpaceProvider;

    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      // All providers are assigned once here, before inject() can run, so the injection method can
      // assume they are non-null.
      initialize(builder);
    }

    private void initialize(final HomeFragmentSubcomponentBuilder builder) {
      // Wraps the already-checked fragment in a provider so module factories can take it like any
      // other dependency.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck makes the first get() call the module method and caches the result; later gets
      // return the same adapter. The inner DoubleCheck.provider calls below work the same way.
      this.providesHomeCategoriesAdapterProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesHomeCategoriesAdapterFactory.create(
                  builder.homeModule,
                  seedInstanceProvider,
                  providesImageLoaderProvider,
                  provideAppContextProvider,
                  providesActivityLogServiceProvider,
                  providesScheduleExecutorProvider,
                  providesRemoteConfigServiceProvider));
      // Must be assigned after providesHomeCategoriesAdapterProvider, because that field is passed
      // in here. Reversing the order would pass null into the factory.
      this.providesHomeAdapterProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesHomeAdapterFactory.create(
                  builder.homeModule,
                  seedInstanceProvider,
                  providesImageLoaderProvider,
                  providesNumberOfColumnProvider,
                  providesActivityLogServiceProvider,
                  providesHomeCategoriesAdapterProvider,
                  provideAppContextProvider,
                  providesRemoteConfigServiceProvider,
                  providesAdServiceProvider,
                  provideDialogManagerProvider,
                  providesScheduleExecutorProvider));
      // Assigned before the presenter provider, which takes it as an argument; the same ordering
      // rule as above applies.
      this.providesHomeModelProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesHomeModelFactory.create(
                  builder.homeModule,
                  providesApiProvider,
                  providesNumberOfColumnProvider,
                  providesRemoteConfigServiceProvider,
                  provideAppContextProvider,
                  providesAppPerformanceServiceProvider));
      this.providesHomePresenterProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesHomePresenterFactory.create(
                  builder.homeModule,
                  providesHomeModelProvider,
                  provideAppContextProvider,
                  providesAdServiceProvider,
                  providesNetworkServiceProvider,
                  providesAppPerformanceServiceProvider,
                  providesRemoteConfigServiceProvider));
      // Depends only on the module and the fragment, so its position in this sequence has no
      // effect.
      this.providesItemDecorationSpaceProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesItemDecorationSpaceFactory.create(
                  builder.homeModule, seedInstanceProvider));
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    /**
     * Base fragment fields are set first, then HomeFragment's own fields, through the generated
     * members injectors.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Gives the fragment an injector for its child fragments, built from the class-keyed factory
      // map.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      // The first get() here creates the HomeAdapter. Through its factory, that also creates and
      // caches the categories adapter.
      HomeFragment_MembersInjector.injectAdapter(instance, providesHomeAdapterProvider.get());
      // Creating the presenter first resolves the cached HomeModel, so the model is built at this
      // point if nothing else needed it earlier.
      HomeFragment_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
      // The same column-count provider already given to the adapter and the model, read again for
      // the fragment's own field.
      HomeFragment_MembersInjector.injectNumberOfColumn(instance, providesNumberOfColumnProvider.get());
      HomeFragment_MembersInjector.injectDecorationSpace(instance, providesItemDecorationSpaceProvider.get());
      // Image loader from the component-level getter, set last. Fragment code that runs before
      // inject() returns cannot rely on it.
      HomeFragment_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }
}
