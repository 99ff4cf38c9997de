/*
 * Builds the dependency graph for the stickers screen. A Builder collects a CoreComponent and a
 * StickersFragmentModule, and build() hands both to StickersComponentImpl, which sets up one
 * provider per dependency. Services owned by the core component are reached through small provider
 * classes that call the matching CoreComponent accessor on every get(). The download helper,
 * stickers service, presenter, fragment and both adapters come from the module's factories,
 * wrapped in DoubleCheck so that each is made once per component. inject() then pushes the shared
 * base-fragment services and the stickers-specific objects into a StickersFragment.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersDetailAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;

/**
 * The private constructor means this outer class is never instantiated; it only hosts the Builder
 * and the component implementation, so builder() is the only way in.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStickersComponent {
  private DaggerStickersComponent() {
  }

  // Each call returns a fresh, empty Builder; both dependencies must be set on it before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setters run, and build() relies on that null to detect a
     * skipped setter.
     */
    private CoreComponent coreComponent;

    private StickersFragmentModule stickersFragmentModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the caller, rather than later inside a
     * provider; calling the setter again simply replaces the earlier value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder stickersFragmentModule(StickersFragmentModule stickersFragmentModule) {
      this.stickersFragmentModule = Preconditions.checkNotNull(stickersFragmentModule);
      return this;
    }

    /**
     * The setters may be called in any order, but both are required: if either was skipped,
     * checkBuilderRequirement throws IllegalStateException naming the missing class. Every call
     * creates a new StickersComponentImpl, so two builds never share their scoped presenter,
     * adapters or service.
     */
    public StickersComponent build() {
      Preconditions.checkBuilderRequirement(stickersFragmentModule, StickersFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new StickersComponentImpl(stickersFragmentModule, coreComponent);
    }
  }

  // The real component. coreComponent is kept because injectStickersFragment reads many services
  // straight from it, bypassing the provider fields.
  private static final class StickersComponentImpl implements StickersComponent {
    private final CoreComponent coreComponent;

    private final StickersComponentImpl stickersComponentImpl = this;

    /**
     * The provider fields are assigned once in initialize. Those wrapped in DoubleCheck cache
     * their first result for the life of this component; the core-backed ones cache nothing and
     * ask CoreComponent again on each get().
     */
    Provider<StickersRepository> stickersRepositoryProvider;

    Provider<Context> contextProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<DownloadHelper> providesDownloadHelperProvider;

    Provider<SubscriptionService> subscriptionServiceProvider;

    Provider<StickersService> providesStickersServiceProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<DialogManager> dialogManagerProvider;

    Provider<AppPerformanceService> appPerformanceServiceProvider;

    Provider<StickersPresenter> providesStickersPresenterProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<StickersFragment> provideStickersFragmentProvider;

    Provider<BannerAdService> bannerAdServiceProvider;

    Provider<StickersPackAdapter> providesStickersAdapterProvider;

    Provider<StickersDetailAdapter> providesStickersDetailAdapterProvider;

    /**
     * coreComponent is stored before initialize runs so the direct lookups in
     * injectStickersFragment never see it unset.
     */
    StickersComponentImpl(StickersFragmentModule stickersFragmentModule,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(stickersFragmentModule, coreComponentParam);
    }

    /**
     * The order matters because each factory captures the provider objects passed to create() at
     * that moment. For example, if providesStickersServiceProvider were built before
     * providesDownloadHelperProvider was assigned, the service factory would hold null and throw
     * NullPointerException on its first get().
     */
    private void initialize(final StickersFragmentModule stickersFragmentModule,
        final CoreComponent coreComponentParam) {
      this.stickersRepositoryProvider = new StickersRepositoryProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      // The first get() builds a DownloadHelperImpl from the core context and activity log, and
      // DoubleCheck hands that same object back on every later call.
      this.providesDownloadHelperProvider = DoubleCheck.provider(StickersFragmentModule_ProvidesDownloadHelperFactory.create(stickersFragmentModule, contextProvider, activityLogServiceProvider));
      this.subscriptionServiceProvider = new SubscriptionServiceProvider(coreComponentParam);
      // This service depends on the scoped download helper, so the presenter, the pack adapter and
      // the fragment all receive one StickersService instance, and through it one DownloadHelper.
      this.providesStickersServiceProvider = DoubleCheck.provider(StickersFragmentModule_ProvidesStickersServiceFactory.create(stickersFragmentModule, providesDownloadHelperProvider, subscriptionServiceProvider));
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      this.dialogManagerProvider = new DialogManagerProvider(coreComponentParam);
      this.appPerformanceServiceProvider = new AppPerformanceServiceProvider(coreComponentParam);
      // Of the presenter's eight inputs, only the stickers service is scoped here; the other seven
      // are forwarded from the core component on demand.
      this.providesStickersPresenterProvider = DoubleCheck.provider(StickersFragmentModule_ProvidesStickersPresenterFactory.create(stickersFragmentModule, stickersRepositoryProvider, providesStickersServiceProvider, networkServiceProvider, remoteConfigServiceProvider, contextProvider, dialogManagerProvider, activityLogServiceProvider, appPerformanceServiceProvider));
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      // This yields the fragment that was passed into the module's constructor; it may differ from
      // the fragment later passed to inject().
      this.provideStickersFragmentProvider = DoubleCheck.provider(StickersFragmentModule_ProvideStickersFragmentFactory.create(stickersFragmentModule));
      this.bannerAdServiceProvider = new BannerAdServiceProvider(coreComponentParam);
      // The pack adapter receives the module's fragment as its callback, the shared
      // StickersService, and the banner and remote config services from core.
      this.providesStickersAdapterProvider = DoubleCheck.provider(StickersFragmentModule_ProvidesStickersAdapterFactory.create(stickersFragmentModule, contextProvider, imageLoaderProvider, provideStickersFragmentProvider, providesStickersServiceProvider, bannerAdServiceProvider, remoteConfigServiceProvider));
      this.providesStickersDetailAdapterProvider = DoubleCheck.provider(StickersFragmentModule_ProvidesStickersDetailAdapterFactory.create(stickersFragmentModule, imageLoaderProvider, activityLogServiceProvider));
    }

    /**
     * The injected instance returned by injectStickersFragment is discarded; callers keep their
     * own reference.
     */
    @Override
    public void inject(StickersFragment fragment) {
      injectStickersFragment(fragment);
    }

    /**
     * No new fragment is created here. Repeated calls return the module's fragment, with its null
     * check done on the first call only.
     */
    @Override
    public StickersFragment stickersFragment() {
      return provideStickersFragmentProvider.get();
    }

    /**
     * Base-fragment fields are set first, then the stickers fields. If any core accessor returns
     * null, checkNotNullFromComponent throws NullPointerException and injection stops with the
     * earlier fields already set. Injecting twice through the same component hands over the same
     * presenter, adapters and service, because those providers are scoped.
     */
    private StickersFragment injectStickersFragment(StickersFragment instance) {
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
      // The first get() here builds the chain presenter, then stickers service, then download
      // helper. The adapter lines after it then reuse the service that was already cached.
      StickersFragment_MembersInjector.injectPresenter(instance, providesStickersPresenterProvider.get());
      StickersFragment_MembersInjector.injectAdapter(instance, providesStickersAdapterProvider.get());
      StickersFragment_MembersInjector.injectDetailsAdapter(instance, providesStickersDetailAdapterProvider.get());
      StickersFragment_MembersInjector.injectStickersService(instance, providesStickersServiceProvider.get());
      StickersFragment_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(coreComponent.shareService()));
      StickersFragment_MembersInjector.injectBadgeService(instance, Preconditions.checkNotNullFromComponent(coreComponent.badge()));
      StickersFragment_MembersInjector.injectStickersPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.stickersPreferences()));
      StickersFragment_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
      StickersFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      return instance;
    }

    /**
     * This and the provider classes after it share one shape: they keep the CoreComponent and
     * forward each get() to a single accessor, throwing NullPointerException if it returns null.
     * Whether repeated calls yield the same object depends entirely on that accessor.
     */
    private static final class StickersRepositoryProvider implements Provider<StickersRepository> {
      private final CoreComponent coreComponent;

      StickersRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StickersRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.stickersRepository());
      }
    }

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

    private static final class SubscriptionServiceProvider implements Provider<SubscriptionService> {
      private final CoreComponent coreComponent;

      SubscriptionServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SubscriptionService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService());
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

    private static final class DialogManagerProvider implements Provider<DialogManager> {
      private final CoreComponent coreComponent;

      DialogManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DialogManager get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.dialogManager());
      }
    }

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

    /**
     * The image loader provider feeds both adapter factories, while the fragment's own image
     * loader is read directly from core in injectStickersFragment.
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
     * This provider is passed only to the pack adapter factory; the fragment's banner service is
     * read directly from core in injectStickersFragment.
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
  }
}
