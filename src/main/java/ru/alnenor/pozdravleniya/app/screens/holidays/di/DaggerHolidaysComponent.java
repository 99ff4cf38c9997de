/*
 * Assembles the holidays screen's object graph from a HolidaysFragmentModule and a CoreComponent.
 * The Builder collects both inputs, and build() creates HolidaysComponentImpl, whose constructor
 * wires the providers once. Module-backed bindings are wrapped so each is created on first use and
 * then reused for the life of that component. Core bindings are fetched from CoreComponent on
 * every request. inject() pushes core services, the two adapters, the presenter and the badge
 * service into a fragment; all module bindings share one fragment provider, and the adapter and
 * presenter share one remote config provider.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;

public final class DaggerHolidaysComponent {
  private DaggerHolidaysComponent() {
  }

  /**
   * Starts a fresh Builder. Both setters must be called before build(), in any order.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HolidaysFragmentModule holidaysFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module shows up here rather
     * than deep inside the graph. Calling it again replaces the earlier value.
     */
    public Builder holidaysFragmentModule(HolidaysFragmentModule holidaysFragmentModule) {
      this.holidaysFragmentModule = Preconditions.checkNotNull(holidaysFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. Each call creates a new
     * component, so two builds from one Builder yield separate cached adapters, models and
     * presenters.
     */
    public HolidaysComponent build() {
      Preconditions.checkBuilderRequirement(holidaysFragmentModule, HolidaysFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new HolidaysComponentImpl(holidaysFragmentModule, coreComponent);
    }
  }

  private static final class HolidaysComponentImpl implements HolidaysComponent {
    private final CoreComponent coreComponent;

    private final HolidaysComponentImpl holidaysComponentImpl = this;

    /**
     * Providers wrapped by DoubleCheck keep the first instance they create. The plain providers
     * below go back to CoreComponent on every get().
     */
    Provider<HolidaysFragment> provideHolidaysFragmentProvider;

    Provider<Context> contextProvider;

    Provider<ScheduleExecutorService> scheduleExecutorProvider;

    Provider<MonthAdapter> providesMonthAdapterProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<HolidaysAdapter> providesHolidaysAdapterProvider;

    Provider<MainRequest> mainRequestProvider;

    Provider<HolidayModel> providesHolidayModelProvider;

    Provider<AppPerformanceService> appPerformanceServiceProvider;

    Provider<HolidayPresenter> providesHolidayPresenterProvider;

    HolidaysComponentImpl(HolidaysFragmentModule holidaysFragmentModuleParam,
        CoreComponent coreComponentParam) {
      // Kept for injectHolidaysFragment, which reads the base fragment services straight from the
      // core component rather than through the providers.
      this.coreComponent = coreComponentParam;
      initialize(holidaysFragmentModuleParam, coreComponentParam);

    }

    /**
     * Order matters here. Each factory captures the provider objects passed to it at this moment,
     * so every provider must be assigned before a factory that depends on it is created. Moving a
     * line up would hand that factory a null provider, which fails at its first get(). Nothing is
     * built here; only the wiring is set up.
     */
    private void initialize(final HolidaysFragmentModule holidaysFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      this.provideHolidaysFragmentProvider = DoubleCheck.provider(HolidaysFragmentModule_ProvideHolidaysFragmentFactory.create(holidaysFragmentModuleParam));
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.scheduleExecutorProvider = new ScheduleExecutorProvider(coreComponentParam);
      // Example: the first get() asks the cached fragment provider for the fragment, asks
      // CoreComponent for the context and the executor, then builds the MonthAdapter and stores
      // it. A second get() returns that same adapter without touching CoreComponent.
      this.providesMonthAdapterProvider = DoubleCheck.provider(HolidaysFragmentModule_ProvidesMonthAdapterFactory.create(holidaysFragmentModuleParam, provideHolidaysFragmentProvider, contextProvider, scheduleExecutorProvider));
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      // Shares remoteConfigServiceProvider with the presenter binding. That provider caches
      // nothing, so each consumer receives whatever CoreComponent returns at the time.
      this.providesHolidaysAdapterProvider = DoubleCheck.provider(HolidaysFragmentModule_ProvidesHolidaysAdapterFactory.create(holidaysFragmentModuleParam, provideHolidaysFragmentProvider, imageLoaderProvider, remoteConfigServiceProvider, activityLogServiceProvider));
      this.mainRequestProvider = new MainRequestProvider(coreComponentParam);
      this.providesHolidayModelProvider = DoubleCheck.provider(HolidaysFragmentModule_ProvidesHolidayModelFactory.create(holidaysFragmentModuleParam, mainRequestProvider));
      this.appPerformanceServiceProvider = new AppPerformanceServiceProvider(coreComponentParam);
      // The first get() also builds and caches the HolidayModel, so the presenter and any later
      // model request see the same model.
      this.providesHolidayPresenterProvider = DoubleCheck.provider(HolidaysFragmentModule_ProvidesHolidayPresenterFactory.create(holidaysFragmentModuleParam, providesHolidayModelProvider, appPerformanceServiceProvider, remoteConfigServiceProvider));
    }

    /**
     * Calling this twice on one component injects the same adapters and presenter again, because
     * their providers are cached.
     */
    @Override
    public void inject(HolidaysFragment fragment) {
      injectHolidaysFragment(fragment);
    }

    /**
     * Returns the fragment given to the module, not any fragment that was passed to inject().
     */
    @Override
    public HolidaysFragment holidaysFragment() {
      return provideHolidaysFragmentProvider.get();
    }

    /**
     * Base fragment fields are set first, then the HolidaysFragment fields. Each core value is
     * fetched anew, and a null result throws NullPointerException. The adapters are built with the
     * module's fragment, which differs from instance if the module was created with another
     * fragment.
     */
    private HolidaysFragment injectHolidaysFragment(HolidaysFragment instance) {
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
      // The first injection triggers creation of the month adapter; later injections reuse it.
      HolidaysFragment_MembersInjector.injectMonthAdapter(instance, providesMonthAdapterProvider.get());
      HolidaysFragment_MembersInjector.injectHolidaysAdapter(instance, providesHolidaysAdapterProvider.get());
      HolidaysFragment_MembersInjector.injectPresenter(instance, providesHolidayPresenterProvider.get());
      HolidaysFragment_MembersInjector.injectBadgeService(instance, Preconditions.checkNotNullFromComponent(coreComponent.badge()));
      return instance;
    }

    /**
     * Lets a core-component value be passed to factories that expect a Provider. It caches
     * nothing: each get() calls coreComponent.context() again and throws NullPointerException on
     * null.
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
     * Same pattern, for the executor handed to the month adapter.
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
     * Same pattern, for the image loader handed to the holidays adapter.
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
     * Same pattern. This single instance is shared by the adapter factory and the presenter
     * factory.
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
     * Same pattern, for the activity log. injectHolidaysFragment does not use this provider; it
     * calls the core component directly.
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
     * Same pattern. It feeds only the cached model binding, so it is asked once per component,
     * when the model is first built.
     */
    private static final class MainRequestProvider implements Provider<MainRequest> {
      private final CoreComponent coreComponent;

      MainRequestProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MainRequest get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.mainRequest());
      }
    }

    /**
     * Same pattern. The presenter factory reads it when the presenter is first built, while
     * injectHolidaysFragment fetches its own value from the core component.
     */
    private static final class AppPerformanceServiceProvider implements Provider<AppPerformanceService> {
      private final CoreComponent coreComponent;

      AppPerformanceServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppPerformanceService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appPerformanceService());
      }
    }
  }
}
