/*
 * Wires the dependencies of the postcard details screen. A builder collects a
 * PostcardDetailsFragmentModule and a CoreComponent, and build() returns a component whose
 * constructor turns every dependency into a Provider. Services owned by the core component are
 * reached through small forwarding providers that call the matching CoreComponent accessor on each
 * get() and reject a null result. Objects made by the module's factories are wrapped in
 * DoubleCheck, so each is built once per component. inject() then fills a
 * PostcardDetailsFragment's fields: the base-fragment ones come straight from the core component,
 * and the presenter and adapter come from the cached providers.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsAdapter;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPostcardDetailsComponent {
  // The private constructor means the class is never instantiated; builder() is the only entry
  // point.
  private DaggerPostcardDetailsComponent() {
  }

  // Each call returns a fresh Builder, so separate callers never share module or core component
  // settings.
  public static Builder builder() {
    return new Builder();
  }

  // Both fields start null and must each be set before build(); calling a setter again replaces
  // the earlier value.
  public static final class Builder {
    private PostcardDetailsFragmentModule postcardDetailsFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder postcardDetailsFragmentModule(
        PostcardDetailsFragmentModule postcardDetailsFragmentModule) {
      // checkNotNull throws a NullPointerException here on a null module, so a bad argument fails
      // at the call site rather than inside build().
      this.postcardDetailsFragmentModule = Preconditions.checkNotNull(postcardDetailsFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Same null check as the module setter; this core component later backs every forwarding
      // provider.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * The setters may be called in either order, but both must have run: checkBuilderRequirement
     * throws an IllegalStateException naming the missing class if either field is still null. Each
     * call creates a new component, so two build() calls on one builder yield separate caches of
     * the presenter, the adapter and the other module-made objects.
     */
    public PostcardDetailsComponent build() {
      Preconditions.checkBuilderRequirement(postcardDetailsFragmentModule, PostcardDetailsFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new PostcardDetailsComponentImpl(postcardDetailsFragmentModule, coreComponent);
    }
  }

  // Owns the provider graph for one details screen. Every provider is assigned once in the
  // constructor and only read afterwards, so the graph is fully wired before inject() or
  // postcardDetailsFragment() can run.
  private static final class PostcardDetailsComponentImpl implements PostcardDetailsComponent {
    /**
     * Kept for member injection, which calls core component accessors directly instead of going
     * through the provider fields.
     */
    private final CoreComponent coreComponent;

    private final PostcardDetailsComponentImpl postcardDetailsComponentImpl = this;

    /**
     * Each provider field is written only by initialize or initialize2. The forwarding ones call
     * the core component on every get(), while the module-made ones are DoubleCheck wrappers that
     * cache their first result.
     */
    Provider<MyPostcardRepository> myPostcardRepositoryProvider;

    Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

    Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

    Provider<Context> contextProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    /**
     * Cached PostcardsModel consumed by the details presenter, built from the three postcard
     * repositories, the context and remote config.
     */
    Provider<PostcardsModel> providesPostcardsModelProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<AppPerformanceService> appPerformanceServiceProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<ConfigRequest> configRequestProvider;

    Provider<InterstitialAdService> interstitialAdServiceProvider;

    Provider<PostcardDetailsPresenter> providePostcardDetailsPresenterProvider;

    /**
     * Holds the fragment supplied by the module rather than one created here; both
     * postcardDetailsFragment() and the adapter read it.
     */
    Provider<PostcardDetailsFragment> providePostcardDetailsFragmentProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<BannerAdService> bannerAdServiceProvider;

    Provider<ScheduleExecutorService> scheduleExecutorProvider;

    Provider<PostcardViewHolderModel> providePostcardViewHolderModelProvider;

    Provider<ShareService> shareServiceProvider;

    Provider<DialogManager> dialogManagerProvider;

    Provider<PostcardViewHolderPresenter> providePostcardViewHolderPresenterProvider;

    Provider<EditorPreferences> editorPreferencesProvider;

    Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider;

    Provider<GetTeaserAdSlotsHelper> providesPostcardDetailsGetTeaserAdSlotsHelperProvider;

    Provider<InitializeTeaserAdSdkHelper> providesPostcardDetailsInitializeTeaserAdSdkHelperProvider;

    Provider<TeaserAdService> providesPostcardDetailsTeaserAdServiceProvider;

    Provider<PostcardDetailsAdapter> providePostcardDetailsAdapterProvider;

    /**
     * initialize must run before initialize2, because the adapter factory built there takes
     * provider fields that initialize assigns. Reading a field before it is assigned would pass
     * null into the factory.
     */
    PostcardDetailsComponentImpl(PostcardDetailsFragmentModule postcardDetailsFragmentModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(postcardDetailsFragmentModuleParam, coreComponentParam);
      initialize2(postcardDetailsFragmentModuleParam, coreComponentParam);

    }

    /**
     * Statement order is dependency order: each factory create() call receives provider objects by
     * value, so every provider a factory needs is assigned on an earlier line. For example,
     * providesPostcardsModelProvider, the sixth assignment, uses the five providers set just above
     * it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PostcardDetailsFragmentModule postcardDetailsFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // These five forwarding providers feed the postcards model factory on the next assignment;
      // they only hold the core component reference.
      this.myPostcardRepositoryProvider = new MyPostcardRepositoryProvider(coreComponentParam);
      this.apiPostcardsRepositoryProvider = new ApiPostcardsRepositoryProvider(coreComponentParam);
      this.fireStorePostcardsRepositoryProvider = new FireStorePostcardsRepositoryProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      // DoubleCheck.provider memoizes the factory: the first get() builds the PostcardsModel under
      // a lock, and every later get() on this component returns that same object.
      this.providesPostcardsModelProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidesPostcardsModelFactory.create(postcardDetailsFragmentModuleParam, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, contextProvider, remoteConfigServiceProvider));
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.appPerformanceServiceProvider = new AppPerformanceServiceProvider(coreComponentParam);
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      this.configRequestProvider = new ConfigRequestProvider(coreComponentParam);
      this.interstitialAdServiceProvider = new InterstitialAdServiceProvider(coreComponentParam);
      // The presenter needs the cached postcards model plus eight core services. Because the
      // presenter is cached too, injecting the same component into a second fragment hands it the
      // same presenter.
      this.providePostcardDetailsPresenterProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidePostcardDetailsPresenterFactory.create(postcardDetailsFragmentModuleParam, providesPostcardsModelProvider, contextProvider, networkServiceProvider, appPerformanceServiceProvider, activityLogServiceProvider, remoteConfigServiceProvider, configRequestProvider, interstitialAdServiceProvider));
      // The fragment factory takes only the module, so the fragment comes from
      // PostcardDetailsFragmentModule and stays fixed for the component's life once first
      // requested.
      this.providePostcardDetailsFragmentProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidePostcardDetailsFragmentFactory.create(postcardDetailsFragmentModuleParam));
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      this.bannerAdServiceProvider = new BannerAdServiceProvider(coreComponentParam);
      this.scheduleExecutorProvider = new ScheduleExecutorProvider(coreComponentParam);
      // The view-holder model needs only the activity log; the view-holder presenter assigned two
      // lines down consumes it.
      this.providePostcardViewHolderModelProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidePostcardViewHolderModelFactory.create(postcardDetailsFragmentModuleParam, activityLogServiceProvider));
      this.shareServiceProvider = new ShareServiceProvider(coreComponentParam);
      this.dialogManagerProvider = new DialogManagerProvider(coreComponentParam);
      // Cached view-holder presenter given to the adapter. It takes the view-holder model above,
      // so that assignment must stay earlier.
      this.providePostcardViewHolderPresenterProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidePostcardViewHolderPresenterFactory.create(postcardDetailsFragmentModuleParam, providePostcardViewHolderModelProvider, bannerAdServiceProvider, remoteConfigServiceProvider, activityLogServiceProvider, shareServiceProvider, appPerformanceServiceProvider, networkServiceProvider, dialogManagerProvider, interstitialAdServiceProvider));
      this.editorPreferencesProvider = new EditorPreferencesProvider(coreComponentParam);
      this.imageEditorDynamicFeatureServiceProvider = new ImageEditorDynamicFeatureServiceProvider(coreComponentParam);
      // The teaser ad pieces are chained: the slot helper and the SDK helper are cached first, and
      // the teaser ad service on the third line combines them with the activity log, so these
      // three lines cannot be reordered.
      this.providesPostcardDetailsGetTeaserAdSlotsHelperProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidesPostcardDetailsGetTeaserAdSlotsHelperFactory.create(postcardDetailsFragmentModuleParam, contextProvider, remoteConfigServiceProvider));
      this.providesPostcardDetailsInitializeTeaserAdSdkHelperProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidesPostcardDetailsInitializeTeaserAdSdkHelperFactory.create(postcardDetailsFragmentModuleParam, remoteConfigServiceProvider));
      this.providesPostcardDetailsTeaserAdServiceProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidesPostcardDetailsTeaserAdServiceFactory.create(postcardDetailsFragmentModuleParam, providesPostcardDetailsGetTeaserAdSlotsHelperProvider, providesPostcardDetailsInitializeTeaserAdSdkHelperProvider, activityLogServiceProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final PostcardDetailsFragmentModule postcardDetailsFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // The adapter is the widest consumer, taking twelve providers besides the module, including
      // the cached fragment, the view-holder presenter and the teaser ad service. It receives the
      // fragment from the module's provider, not the instance later passed to inject().
      this.providePostcardDetailsAdapterProvider = DoubleCheck.provider(PostcardDetailsFragmentModule_ProvidePostcardDetailsAdapterFactory.create(postcardDetailsFragmentModuleParam, providePostcardDetailsFragmentProvider, imageLoaderProvider, activityLogServiceProvider, remoteConfigServiceProvider, bannerAdServiceProvider, interstitialAdServiceProvider, scheduleExecutorProvider, providePostcardViewHolderPresenterProvider, editorPreferencesProvider, myPostcardRepositoryProvider, imageEditorDynamicFeatureServiceProvider, providesPostcardDetailsTeaserAdServiceProvider));
    }

    @Override
    public void inject(PostcardDetailsFragment fragment) {
      // The returned instance is dropped; the fragment passed in is filled in place.
      injectPostcardDetailsFragment(fragment);
    }

    @Override
    public PostcardDetailsFragment postcardDetailsFragment() {
      // The first call asks the module's factory for the fragment; later calls return that cached
      // object.
      return providePostcardDetailsFragmentProvider.get();
    }

    /**
     * Sets fields on an existing fragment rather than constructing one, with the base-fragment
     * setters running before the details-specific ones. Each core accessor is checked with
     * checkNotNullFromComponent, so if any service comes back null, injection throws a
     * NullPointerException partway through and the fields set before it stay set.
     */
    @CanIgnoreReturnValue
    private PostcardDetailsFragment injectPostcardDetailsFragment(PostcardDetailsFragment instance) {
      // These ten base-fragment values are fetched from the core component on each injection;
      // whether they are shared objects is decided by the core component, not by this class.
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
      // Presenter and adapter come from the cached providers. The first injection therefore
      // triggers building them with their whole dependency chains, and later injections through
      // the same component reuse them.
      PostcardDetailsFragment_MembersInjector.injectPresenter(instance, providePostcardDetailsPresenterProvider.get());
      PostcardDetailsFragment_MembersInjector.injectAdapter(instance, providePostcardDetailsAdapterProvider.get());
      // The last three fields again bypass the provider fields and call the core component
      // directly.
      PostcardDetailsFragment_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
      PostcardDetailsFragment_MembersInjector.injectAudioManagerController(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioManagerController()));
      PostcardDetailsFragment_MembersInjector.injectFeedAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedAdService()));
      return instance;
    }

    /**
     * Every nested provider below follows one pattern: it keeps the core component and forwards
     * each get() to a single accessor without caching, so any reuse of the returned object depends
     * on the core component.
     */
    private static final class MyPostcardRepositoryProvider implements Provider<MyPostcardRepository> {
      private final CoreComponent coreComponent;

      MyPostcardRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MyPostcardRepository get() {
        // checkNotNullFromComponent throws a NullPointerException if the core component returns
        // null, so a missing binding fails at the first get() instead of handing null to a
        // factory.
        return Preconditions.checkNotNullFromComponent(coreComponent.myPostcardRepository());
      }
    }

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
     * Supplies the Context used by the postcards model and the teaser slot helper.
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
     * Remote config is read by six factories here: the postcards model, the presenter, the
     * view-holder presenter, both teaser helpers and the adapter. Each of their get() calls
     * reaches the core component anew.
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
     * The activity log provider goes to five factories: the presenter, the view-holder model, the
     * view-holder presenter, the teaser ad service and the adapter.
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
     * The scheduled executor is passed only to the adapter factory.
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

    private static final class ShareServiceProvider implements Provider<ShareService> {
      private final CoreComponent coreComponent;

      ShareServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ShareService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.shareService());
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

    private static final class EditorPreferencesProvider implements Provider<EditorPreferences> {
      private final CoreComponent coreComponent;

      EditorPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public EditorPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.editorPreferences());
      }
    }

    /**
     * Only the adapter factory takes this provider; like the others, it calls the core component
     * on every get().
     */
    private static final class ImageEditorDynamicFeatureServiceProvider implements Provider<ImageEditorDynamicFeatureService> {
      private final CoreComponent coreComponent;

      ImageEditorDynamicFeatureServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ImageEditorDynamicFeatureService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.imageEditorDynamicFeatureService());
      }
    }
  }
}
