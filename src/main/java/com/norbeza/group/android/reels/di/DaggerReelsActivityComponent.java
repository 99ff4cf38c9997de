/*
 * Builds the Reels activity graph. The Builder collects an ActivityModule, an optional ReelsModule
 * and a CoreComponent, and build creates ReelsActivityComponentImpl, whose constructor wires every
 * provider once in initialize. Core services come from CoreComponent through small adapter
 * classes, and Reels objects come from ReelsModule factories, most of them wrapped in DoubleCheck
 * so they are created once per component. inject then fills a ReelsActivity, taking the view model
 * from its cached provider and the other four values straight from CoreComponent.
 */
package com.norbeza.group.android.reels.di;

import android.content.Context;

import com.norbeza.group.android.reels.ReelsActivity;
import com.norbeza.group.android.reels.ReelsActivity_MembersInjector;
import com.norbeza.group.android.reels.domain.usecases.GetCategoriesUseCase;
import com.norbeza.group.android.reels.domain.usecases.GetReelsUseCase;
import com.norbeza.group.android.reels.services.preferences.PreferenceService;
import com.norbeza.group.android.reels.services.share.GetShareElementsHelper;
import com.norbeza.group.android.reels.services.share.ShareService;
import com.norbeza.group.android.reels.ui.ReelsViewModel;
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM;
import com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel.CustomShareDialogVM;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.ApiReelsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.FireStoreReelsRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;

public final class DaggerReelsActivityComponent {
  /**
   * The class has no state of its own; components are made only through builder().
   */
  private DaggerReelsActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once through checkNotNull and return this for chaining; calling one
   * twice keeps the later value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ReelsModule reelsModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder reelsModule(ReelsModule reelsModule) {
      this.reelsModule = Preconditions.checkNotNull(reelsModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * activityModule and coreComponent are required, and build throws IllegalStateException if
     * either was never set. A missing reelsModule is replaced by a default ReelsModule stored on
     * the builder, so a second build reuses that module instance. Each build still makes a
     * separate component with its own DoubleCheck caches, so scoped objects are never shared
     * between builds.
     */
    public ReelsActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (reelsModule == null) {
        this.reelsModule = new ReelsModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ReelsActivityComponentImpl(activityModule, reelsModule, coreComponent);
    }
  }

  /**
   * Owns the provider graph for one activity; the DoubleCheck-wrapped providers make their objects
   * singletons for the lifetime of this instance.
   */
  private static final class ReelsActivityComponentImpl implements ReelsActivityComponent {
    /**
     * Kept for inject and the accessor methods, which call CoreComponent directly instead of going
     * through the provider fields.
     */
    private final CoreComponent coreComponent;

    private final ReelsActivityComponentImpl reelsActivityComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize, during construction, and are null before it
     * runs.
     */
    Provider<ApiReelsRepository> apiReelsRepositoryProvider;

    Provider<FireStoreReelsRepository> fireStoreReelsRepositoryProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<AppPerformanceService> appPerformanceServiceProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<GetReelsUseCase> provideGetReelsUseCaseProvider;

    Provider<ApiReelsCategoriesRepository> apiReelsCategoriesRepositoryProvider;

    Provider<FireStoreReelsCategoriesRepository> fireStoreReelsCategoriesRepositoryProvider;

    Provider<GetCategoriesUseCase> provideGetCategoriesUseCaseProvider;

    Provider<Context> contextProvider;

    Provider<PreferenceService> providePreferenceServiceProvider;

    Provider<DownloadService> downloadServiceProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<NetworkReceiverService> networkReceiverServiceProvider;

    Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider;

    Provider<GetShareElementsHelper> provideShareElementsHelperProvider;

    Provider<ShareService> provideShareServiceProvider;

    Provider<InterstitialAdService> interstitialAdServiceProvider;

    Provider<CustomShareDialogVM> provideCustomShareDialogViewModelProvider;

    Provider<BubblesVM> provideBubblesViewModelProvider;

    Provider<BannerAdService> bannerAdServiceProvider;

    Provider<ReelsViewModel> provideReelsViewModelProvider;

    Provider<ReelsActivity> provideReelsActivityProvider;

    ReelsActivityComponentImpl(ActivityModule activityModuleParam,
        ReelsModule reelsModuleParam, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // Must run before any inject or accessor call, because it assigns every provider field those
      // methods read.
      initialize(activityModuleParam, reelsModuleParam, coreComponentParam);

    }

    /**
     * The view model comes from a DoubleCheck provider, so repeated injects on one component share
     * a single ReelsViewModel, while the four core services are requested from CoreComponent on
     * each call. checkNotNullFromComponent throws if CoreComponent returns null for any of them,
     * which stops injection partway, after the view model is set.
     */
    private ReelsActivity injectReelsActivity(ReelsActivity instance) {
      ReelsActivity_MembersInjector.injectReelsVM(instance, provideReelsViewModelProvider.get());
      ReelsActivity_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      ReelsActivity_MembersInjector.injectNetworkReceiverService(instance, Preconditions.checkNotNullFromComponent(coreComponent.networkReceiverService()));
      ReelsActivity_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
      ReelsActivity_MembersInjector.injectInterstitialAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.interstitialAdService()));
      return instance;
    }

    /**
     * These three accessors bypass the provider fields and query CoreComponent on every call,
     * null-checking the result.
     */
    @Override
    public DownloadService downloadService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.downloadService());
    }

    @Override
    public NetworkService networkService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.networkService());
    }

    @Override
    public NetworkReceiverService networkReceiverService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.networkReceiverService());
    }

    /**
     * Goes through a DoubleCheck provider, so every call returns the same activity reference held
     * by the ActivityModule.
     */
    @Override
    public ReelsActivity reelsActivity() {
      return provideReelsActivityProvider.get();
    }

    /**
     * The activity is changed in place by the static setters of ReelsActivity_MembersInjector;
     * nothing is returned.
     */
    @Override
    public void inject(ReelsActivity reelsActivity) {
      injectReelsActivity(reelsActivity);
    }

    /**
     * Assignment order follows dependencies: each factory's create receives provider fields that
     * must already be set. For example, provideGetReelsUseCaseProvider needs the five providers
     * above it, and provideReelsViewModelProvider at the end takes thirteen earlier providers plus
     * the module. Moving a line above a provider it uses would hand that factory a null provider.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final ReelsModule reelsModuleParam, final CoreComponent coreComponentParam) {
      this.apiReelsRepositoryProvider = new ApiReelsRepositoryProvider(coreComponentParam);
      this.fireStoreReelsRepositoryProvider = new FireStoreReelsRepositoryProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      this.appPerformanceServiceProvider = new AppPerformanceServiceProvider(coreComponentParam);
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      // DoubleCheck builds the use case on its first get() and reuses it for this component; the
      // categories use case below follows the same pattern with its own repositories.
      this.provideGetReelsUseCaseProvider = DoubleCheck.provider(ReelsModule_ProvideGetReelsUseCaseFactory.create(reelsModuleParam, apiReelsRepositoryProvider, fireStoreReelsRepositoryProvider, remoteConfigServiceProvider, appPerformanceServiceProvider, activityLogServiceProvider));
      this.apiReelsCategoriesRepositoryProvider = new ApiReelsCategoriesRepositoryProvider(coreComponentParam);
      this.fireStoreReelsCategoriesRepositoryProvider = new FireStoreReelsCategoriesRepositoryProvider(coreComponentParam);
      this.provideGetCategoriesUseCaseProvider = DoubleCheck.provider(ReelsModule_ProvideGetCategoriesUseCaseFactory.create(reelsModuleParam, apiReelsCategoriesRepositoryProvider, fireStoreReelsCategoriesRepositoryProvider, remoteConfigServiceProvider, appPerformanceServiceProvider, activityLogServiceProvider));
      this.contextProvider = new ContextProvider(coreComponentParam);
      // Depends only on the core Context, and being cached, one preference service is shared by
      // the share helper, the share service and ReelsViewModel.
      this.providePreferenceServiceProvider = DoubleCheck.provider(ReelsModule_ProvidePreferenceServiceFactory.create(reelsModuleParam, contextProvider));
      this.downloadServiceProvider = new DownloadServiceProvider(coreComponentParam);
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.networkReceiverServiceProvider = new NetworkReceiverServiceProvider(coreComponentParam);
      this.subscriptionReceiverServiceProvider = new SubscriptionReceiverServiceProvider(coreComponentParam);
      this.provideShareElementsHelperProvider = DoubleCheck.provider(ReelsModule_ProvideShareElementsHelperFactory.create(reelsModuleParam, providePreferenceServiceProvider));
      // The share service takes the cached share helper and preference service, so both must be
      // assigned on the lines above.
      this.provideShareServiceProvider = DoubleCheck.provider(ReelsModule_ProvideShareServiceFactory.create(reelsModuleParam, provideShareElementsHelperProvider, providePreferenceServiceProvider, downloadServiceProvider));
      this.interstitialAdServiceProvider = new InterstitialAdServiceProvider(coreComponentParam);
      // Unlike its neighbours this provider is not cached, so each get() runs the ReelsModule
      // factory again instead of reusing one dialog view model.
      this.provideCustomShareDialogViewModelProvider = ReelsModule_ProvideCustomShareDialogViewModelFactory.create(reelsModuleParam, provideShareServiceProvider, activityLogServiceProvider, interstitialAdServiceProvider);
      // BubblesVM depends only on remote config and is cached, so one instance serves this
      // component.
      this.provideBubblesViewModelProvider = DoubleCheck.provider(ReelsModule_ProvideBubblesViewModelFactory.create(reelsModuleParam, remoteConfigServiceProvider));
      this.bannerAdServiceProvider = new BannerAdServiceProvider(coreComponentParam);
      // The ReelsViewModel sits at the top of the graph: building it on first get() also triggers
      // construction of the cached use cases, preference, share and bubbles objects it depends on.
      this.provideReelsViewModelProvider = DoubleCheck.provider(ReelsModule_ProvideReelsViewModelFactory.create(reelsModuleParam, provideGetReelsUseCaseProvider, provideGetCategoriesUseCaseProvider, providePreferenceServiceProvider, downloadServiceProvider, activityLogServiceProvider, remoteConfigServiceProvider, networkServiceProvider, networkReceiverServiceProvider, subscriptionReceiverServiceProvider, provideCustomShareDialogViewModelProvider, provideBubblesViewModelProvider, interstitialAdServiceProvider, bannerAdServiceProvider));
      // The module always returns its one stored field; caching means the null check in the
      // factory runs only on the first get().
      this.provideReelsActivityProvider = DoubleCheck.provider(ActivityModule_ProvideReelsActivityFactory.create(activityModuleParam));
    }

    /**
     * Each nested adapter below turns one CoreComponent accessor into a Provider. Its get() calls
     * the accessor every time with no caching and throws if the result is null, so any reuse of
     * instances is up to CoreComponent.
     */
    private static final class SubscriptionReceiverServiceProvider implements Provider<SubscriptionReceiverService> {
      private final CoreComponent coreComponent;

      SubscriptionReceiverServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SubscriptionReceiverService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.subscriptionReceiverService());
      }
    }

    /**
     * Read by both use cases, the BubblesVM factory and the ReelsViewModel factory.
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

    private static final class NetworkReceiverServiceProvider implements Provider<NetworkReceiverService> {
      private final CoreComponent coreComponent;

      NetworkReceiverServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NetworkReceiverService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.networkReceiverService());
      }
    }

    /**
     * Feeds the share dialog view model and ReelsViewModel factories; inject bypasses it and calls
     * CoreComponent itself.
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

    private static final class FireStoreReelsRepositoryProvider implements Provider<FireStoreReelsRepository> {
      private final CoreComponent coreComponent;

      FireStoreReelsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreReelsRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreReelsRepository());
      }
    }

    private static final class FireStoreReelsCategoriesRepositoryProvider implements Provider<FireStoreReelsCategoriesRepository> {
      private final CoreComponent coreComponent;

      FireStoreReelsCategoriesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreReelsCategoriesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreReelsCategoriesRepository());
      }
    }

    private static final class DownloadServiceProvider implements Provider<DownloadService> {
      private final CoreComponent coreComponent;

      DownloadServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DownloadService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.downloadService());
      }
    }

    /**
     * Used only by the preference service factory.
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
     * Used only by the ReelsViewModel factory.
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

    private static final class ApiReelsRepositoryProvider implements Provider<ApiReelsRepository> {
      private final CoreComponent coreComponent;

      ApiReelsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiReelsRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiReelsRepository());
      }
    }

    private static final class ApiReelsCategoriesRepositoryProvider implements Provider<ApiReelsCategoriesRepository> {
      private final CoreComponent coreComponent;

      ApiReelsCategoriesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiReelsCategoriesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiReelsCategoriesRepository());
      }
    }

    /**
     * Shared by the two use cases, the share dialog view model and ReelsViewModel; inject again
     * bypasses it and calls CoreComponent directly.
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
  }
}
