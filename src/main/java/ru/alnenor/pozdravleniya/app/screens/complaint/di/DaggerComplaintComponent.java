/*
 * Implements ComplaintComponent: a builder collects a CoreComponent and a ComplaintFragmentModule,
 * then build creates the implementation, which wires a chain of providers once in its constructor.
 * Module-backed bindings are wrapped in DoubleCheck, so each is made at most once per component.
 * Bindings taken from CoreComponent are thin providers that ask that component on every get.
 * Injection reads ten services straight from CoreComponent into the fragment's base-class fields,
 * then sets the adapter and presenter from the cached providers. Nothing but provider objects
 * exists until complaintFragment or inject runs.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.ApiComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.FireStoreComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintAdapter;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerComplaintComponent {
  // No instances; the class only serves as the entry point to the builder.
  private DaggerComplaintComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build; a null argument is rejected at once by checkNotNull
  // with a NullPointerException, so the only way to leave a field unset is to skip the call.
  public static final class Builder {
    private CoreComponent coreComponent;

    private ComplaintFragmentModule complaintFragmentModule;

    private Builder() {}

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder complaintFragmentModule(ComplaintFragmentModule complaintFragmentModule) {
      this.complaintFragmentModule = Preconditions.checkNotNull(complaintFragmentModule);
      return this;
    }

    public ComplaintComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was skipped; the module is checked first, so if both are missing the error names
      // ComplaintFragmentModule.
      Preconditions.checkBuilderRequirement(complaintFragmentModule, ComplaintFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build returns a fresh implementation with its own caches, so two components built
      // from one module share that module's fragment but not the adapter, model or presenter.
      return new ComplaintComponentImpl(complaintFragmentModule, coreComponent);
    }
  }

  // Holds one provider per binding; the fields are assigned once in initialize and only read
  // afterwards by complaintFragment and inject.
  private static final class ComplaintComponentImpl implements ComplaintComponent {
    private final CoreComponent coreComponent;

    private final ComplaintComponentImpl complaintComponentImpl = this;

    Provider<ComplaintFragment> provideComplaintFragmentProvider;

    Provider<ComplaintAdapter> provideComplaintAdapterProvider;

    Provider<ApiComplaintRepository> apiComplaintRepositoryProvider;

    Provider<FireStoreComplaintRepository> fireStoreComplaintRepositoryProvider;

    Provider<NetworkService> networkServiceProvider;

    Provider<RemoteConfigService> remoteConfigServiceProvider;

    Provider<ComplaintModel> provideComplaintModelProvider;

    Provider<ActivityLogService> activityLogServiceProvider;

    Provider<AppPerformanceService> appPerformanceServiceProvider;

    Provider<ComplaintPresenter> provideComplaintPresenterProvider;

    /**
     * coreComponent is stored before initialize runs because injectComplaintFragment reads it
     * directly rather than through the providers.
     */
    ComplaintComponentImpl(
        ComplaintFragmentModule complaintFragmentModuleParam, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(complaintFragmentModuleParam, coreComponentParam);
    }

    /**
     * Order matters: each create call stores the provider reference it is given, so every provider
     * must be assigned before a factory that takes it. If the adapter line ran before the fragment
     * line, the adapter factory would capture null and throw on its first get.
     */
    private void initialize(
        final ComplaintFragmentModule complaintFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck caches the first result, so the fragment, adapter, model and presenter each
      // exist at most once per component and are created on first use.
      this.provideComplaintFragmentProvider =
          DoubleCheck.provider(ComplaintFragmentModule_ProvideComplaintFragmentFactory.create(complaintFragmentModuleParam));
      this.provideComplaintAdapterProvider =
          DoubleCheck.provider(ComplaintFragmentModule_ProvideComplaintAdapterFactory.create(complaintFragmentModuleParam, provideComplaintFragmentProvider));
      // These providers are not wrapped in DoubleCheck, so they delegate to CoreComponent on each
      // get; whether that returns a shared object depends on CoreComponent.
      this.apiComplaintRepositoryProvider = new ApiComplaintRepositoryProvider(coreComponentParam);
      this.fireStoreComplaintRepositoryProvider = new FireStoreComplaintRepositoryProvider(coreComponentParam);
      this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
      this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
      // The model provider is cached, so the presenter provider below and any later get receive
      // the same model.
      this.provideComplaintModelProvider = DoubleCheck.provider(ComplaintFragmentModule_ProvideComplaintModelFactory.create(complaintFragmentModuleParam, apiComplaintRepositoryProvider, fireStoreComplaintRepositoryProvider, networkServiceProvider, remoteConfigServiceProvider));
      this.activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam);
      this.appPerformanceServiceProvider = new AppPerformanceServiceProvider(coreComponentParam);
      // The presenter factory is handed the cached model provider, not the raw factory, which is
      // what keeps a single model per component.
      this.provideComplaintPresenterProvider = DoubleCheck.provider(ComplaintFragmentModule_ProvideComplaintPresenterFactory.create(complaintFragmentModuleParam, provideComplaintModelProvider, activityLogServiceProvider, appPerformanceServiceProvider));
    }

    @Override
    public ComplaintFragment complaintFragment() {
      // Returns the module's fragment, the same object across calls because its provider is
      // cached.
      return provideComplaintFragmentProvider.get();
    }

    @Override
    public void inject(ComplaintFragment fragment) {
      // Calling inject again on the same fragment reassigns the same adapter and presenter,
      // because their providers are cached.
      injectComplaintFragment(fragment);
    }

    /**
     * Base-class fields come first, then the screen's adapter and presenter; those last two
     * trigger building the adapter, model and presenter on the first injection. Each CoreComponent
     * value goes through checkNotNullFromComponent, which throws NullPointerException if that
     * component returns null.
     */
    private ComplaintFragment injectComplaintFragment(ComplaintFragment instance) {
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
      // The adapter holds the module's fragment; if inject receives a different fragment, this
      // fragment gets an adapter whose callbacks go to the module's fragment.
      ComplaintFragment_MembersInjector.injectAdapter(instance, provideComplaintAdapterProvider.get());
      ComplaintFragment_MembersInjector.injectPresenter(instance, provideComplaintPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts one CoreComponent accessor to the Provider interface: each get rereads the accessor
     * and rejects null. The classes below follow the same pattern.
     */
    private static final class ApiComplaintRepositoryProvider implements Provider<ApiComplaintRepository> {
      private final CoreComponent coreComponent;

      ApiComplaintRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiComplaintRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiComplaintRepository());
      }
    }

    /**
     * Feeds the model's Firestore repository; it is read only when the model is first built.
     */
    private static final class FireStoreComplaintRepositoryProvider implements Provider<FireStoreComplaintRepository> {
      private final CoreComponent coreComponent;

      FireStoreComplaintRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FireStoreComplaintRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreComplaintRepository());
      }
    }

    /**
     * The model reaches networkService through this provider, while the fragment's base field
     * reads the same accessor directly in injectComplaintFragment.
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
     * Remote config is read both here, for the model, and directly for the fragment's frcService
     * field.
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
     * Supplies the presenter's activity log; the fragment's base log field reads the same accessor
     * on its own.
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
     * Supplies the presenter's performance service; since it is unwrapped, the presenter gets
     * whatever CoreComponent returns at that first get.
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
