/*
 * Wires the application's object graph and injects the app and four dialog types. The component
 * keeps one Provider per dependency, each built from a module factory; most are wrapped so they
 * hand out one cached instance. initialize2 links providers by passing provider fields that are
 * already assigned into later factories, so the order of assignment matters. Each nested
 * SubcomponentImpl is created by its Builder with the dialog as seed. It reads the outer
 * component's provider fields directly, adds a few providers of its own, and sets values on the
 * dialog through the MembersInjector helpers.
 */
package ru.alnenor.pozdravleniya.app.common.di;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.PostcardApp;
import ru.alnenor.pozdravleniya.app.PostcardApp_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.di.PostcardsModule_ProvidesPostcardsModelFactory;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.net.ComplaintApi;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguagesDialogAdapter;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.LanguageDialogModule;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.LanguageDialogModule_ProvidesLanguageAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsAdapter;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsModule;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsModule_ProvidesAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsModule_ProvidesModelFactory;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsModule_ProvidesPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionsAdapter;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di.SubscriptionDialogModule;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di.SubscriptionDialogModule_ProvidesSubscriptionsAdapterFactory;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.execution.di.ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.config.di.NetworkModule_ProvidesNetworkReceiverServiceFactory;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.di.PreferenceModule_ProvidesPollPreferencesFactory;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;

/**
 * Provider fields stay null until they are assigned during initialization. The nested subcomponent
 * classes are inner, not static, so they read these same fields; a subcomponent built before the
 * fields are set would capture nulls.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application Context provider, passed to most factories below: badge, dialog validation, poll,
   * column count, postcards model, forced view and the subscription adapter.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Typed as the concrete factory rather than a cached Provider, and assigned without DoubleCheck,
   * so each get() goes back to the dialog module instead of reusing one value.
   */
  private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

  /**
   * Image loader factory, stored without DoubleCheck wrapping; it feeds the forced view service
   * and the language dialog adapter.
   */
  private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;

  private Provider<Retrofit> provideBaseUrlRetrofitProvider;

  private Provider<PostcardApi> providesApiProvider;

  private Provider<ComplaintApi> providesComplaintApiProvider;

  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<AdService> providesAdServiceProvider;

  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<ForcedViewService> providesForcedViewServiceProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<PaymentService> providesPaymentServiceProvider;

  private Provider<BadgeNotificationPreferences> providesBadgeNotificationPreferencesProvider;

  private Provider<AddBadgeViewHelper> providesAddBadgeViewHelperProvider;

  private Provider<BadgeService> providesBadgeProvider;

  private Provider<ScheduleExecutorService> providesScheduleExecutorProvider;

  private Provider<BottomNavigationProvider> providesBottomNavigationProvider;

  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  private Provider<AppManagerService> providesAppManagerServiceProvider;

  private Provider<DialogValidationService> providesDialogValidationServiceProvider;

  private Provider<PollPreferences> providesPollPreferencesProvider;

  private Provider<PollService> providesPollServiceProvider;

  private Provider<NetworkReceiverService> providesNetworkReceiverServiceProvider;

  /**
   * Column count read from the app Context. Because the provider is DoubleCheck-wrapped, the first
   * computed value is kept for the life of the component.
   */
  private Provider<Integer> providesNumberOfColumnProvider;

  private Provider<PostcardsModel> providesPostcardsModelProvider;

  private Provider<SubscriptionService> providesSubscriptionServiceProvider;

  /**
   * Module instances kept on the component so the inner subcomponents can pass them to their
   * factories. SupportQuestions and LanguageDialog subcomponents read their module here, not from
   * their own builder.
   */
  private DialogModule dialogModule;

  private LanguageDialogModule languageDialogModule;

  private SupportQuestionsModule supportQuestionsModule;

  /**
   * Each factory captures the provider references it is given at creation time. Any field read
   * here must already be assigned, for example providesBadgeNotificationPreferencesProvider,
   * provideAppContextProvider and providesRemoteConfigServiceProvider, or the factory keeps a null
   * and fails on its first get().
   */
  private void initialize2(final DaggerAppComponent.Builder builder) {
    // Assigned before providesBadgeProvider because the next line passes this field into the badge
    // factory; swapping the two lines would hand that factory a null.
    this.providesAddBadgeViewHelperProvider = DoubleCheck.provider(BadgeModule_ProvidesAddBadgeViewHelperFactory.create(builder.badgeModule, providesBadgeNotificationPreferencesProvider));
    this.providesBadgeProvider = DoubleCheck.provider(BadgeModule_ProvidesBadgeFactory.create(builder.badgeModule, provideAppContextProvider, providesAddBadgeViewHelperProvider, providesBadgeNotificationPreferencesProvider, providesRemoteConfigServiceProvider));
    this.providesScheduleExecutorProvider = DoubleCheck.provider(ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory.create());
    // Needs seven providers, including providesBadgeProvider and providesScheduleExecutorProvider
    // from the lines just above. DoubleCheck builds the bottom navigation object once, on first
    // get(), and reuses it after that.
    this.providesBottomNavigationProvider = DoubleCheck.provider(BottomNavigationProviderModule_ProvidesBottomNavigationProviderFactory.create(builder.bottomNavigationProviderModule, providesAdServiceProvider, providesActivityLogServiceProvider, providesBadgeProvider, providesNetworkServiceProvider, providesNotificationSnackBarProvider, providesRemoteConfigServiceProvider, providesScheduleExecutorProvider));
    this.providesAppManagerServiceProvider = DoubleCheck.provider(AppModule_ProvidesAppManagerServiceFactory.create(providesNotificationSnackBarProvider));
    this.providesDialogValidationServiceProvider = DoubleCheck.provider(DialogValidationModule_ProvidesDialogValidationServiceFactory.create(builder.dialogValidationModule, provideAppContextProvider, providesRemoteConfigServiceProvider));
    this.providesPollPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesPollPreferencesFactory.create(provideAppContextProvider));
    this.providesPollServiceProvider = DoubleCheck.provider(PollServiceModule_ProvidesPollServiceFactory.create(builder.pollServiceModule, provideAppContextProvider, providesPollPreferencesProvider, providesActivityLogServiceProvider, providesRemoteConfigServiceProvider));
    this.providesNetworkReceiverServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkReceiverServiceFactory.create(builder.networkModule, providesNetworkServiceProvider));
    this.providesNumberOfColumnProvider = DoubleCheck.provider(AppModule_ProvidesNumberOfColumnFactory.create(provideAppContextProvider));
    // Left unwrapped to match the field's factory type, so dialog manager values are not cached
    // here.
    this.provideDialogManagerProvider = DialogModule_ProvideDialogManagerFactory.create(builder.dialogModule);
    // Combines the postcard API, remote config, Context, column count and performance service. All
    // five providers must be assigned by this point.
    this.providesPostcardsModelProvider = DoubleCheck.provider(PostcardsModule_ProvidesPostcardsModelFactory.create(builder.postcardsModule, providesApiProvider, providesRemoteConfigServiceProvider, provideAppContextProvider, providesNumberOfColumnProvider, providesAppPerformanceServiceProvider));
    // Built from the same base-URL Retrofit provider as the postcard API, so both APIs share that
    // Retrofit configuration.
    this.providesComplaintApiProvider = DoubleCheck.provider(NetModule_ProvidesComplaintApiFactory.create(builder.netModule, provideBaseUrlRetrofitProvider));
    this.providesForcedViewServiceProvider = DoubleCheck.provider(ForcedViewModule_ProvidesForcedViewServiceFactory.create(builder.forcedViewModule, provideAppContextProvider, providesImageLoaderProvider));
  }

  /**
   * The application hands itself in, and only its activity injector is set; the returned instance
   * is discarded.
   */
  @Override
  public void inject(PostcardApp application) {
    injectPostcardApp(application);
  }

  private PostcardApp injectPostcardApp(PostcardApp instance) {
    // Activities are later injected through this dispatcher, so the app must be injected before
    // any activity asks it for injection.
    PostcardApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Subcomponent for one SubscriptionDialog seed. It adds a seed provider and an adapter provider
   * that is cached per subcomponent instance, and it reuses the outer component's app-wide
   * providers for everything else.
   */
  private final class SubscriptionDialogSubcomponentImpl implements DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent {
    private Provider<SubscriptionDialog> seedInstanceProvider;

    private Provider<SubscriptionsAdapter> providesSubscriptionsAdapterProvider;

    private SubscriptionDialogSubcomponentImpl(SubscriptionDialogSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new dispatcher on every call from the class-keyed factory map and a second, empty
     * map. Child fragments of the dialog are injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Wrapping the seed dialog as a Provider lets the adapter factory receive the very dialog
     * being injected. The adapter is cached for this subcomponent, so repeated get() calls return
     * the same adapter.
     */
    private void initialize(final SubscriptionDialogSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesSubscriptionsAdapterProvider = DoubleCheck.provider(SubscriptionDialogModule_ProvidesSubscriptionsAdapterFactory.create(builder.subscriptionDialogModule, provideAppContextProvider, seedInstanceProvider, providesSubscriptionServiceProvider));
    }

    @Override
    public void inject(SubscriptionDialog dialog) {
      injectSubscriptionDialog(dialog);
    }

    /**
     * Sets the child fragment injector first, then the two BaseDialog fields, then the dialog's
     * own fields. Each get() on a DoubleCheck provider creates the instance on its first call and
     * returns the cached one after that.
     */
    private SubscriptionDialog injectSubscriptionDialog(SubscriptionDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      SubscriptionDialog_MembersInjector.injectImageLoader(instance, getImageLoader());
      // On its first call this creates the adapter from the Context, the seeded dialog and the
      // subscription service. The adapter therefore holds a reference to this same dialog.
      SubscriptionDialog_MembersInjector.injectAdapter(instance, providesSubscriptionsAdapterProvider.get());
      SubscriptionDialog_MembersInjector.injectSubsService(instance, providesSubscriptionServiceProvider.get());
      SubscriptionDialog_MembersInjector.injectPaymentService(instance, providesPaymentServiceProvider.get());
      // Calls the module method directly on the component's dialogModule each time a dialog is
      // injected, with no caching in between.
      SubscriptionDialog_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      SubscriptionDialog_MembersInjector.injectExecutorService(instance, providesScheduleExecutorProvider.get());
      SubscriptionDialog_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Collects the seed dialog and an optional module before build() creates the subcomponent.
   */
  private final class SubscriptionDialogSubcomponentBuilder extends DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent.Builder {
    private SubscriptionDialogModule subscriptionDialogModule;

    private SubscriptionDialog seedInstance;

    @Override
    public DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent build(
        ) {
      // If no module was supplied, a default SubscriptionDialogModule is created, so callers only
      // have to seed the dialog.
      if (subscriptionDialogModule == null) {
        this.subscriptionDialogModule = new SubscriptionDialogModule();
      }
      // Fails with an exception naming SubscriptionDialog if seedInstance was never called; no
      // subcomponent is created then.
      Preconditions.checkBuilderRequirement(seedInstance, SubscriptionDialog.class);
      return new SubscriptionDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionDialog instance) {
      // Rejects a null dialog at once, so build() can rely on seedInstance being non-null once it
      // has been set.
      this.seedInstance = Preconditions.<SubscriptionDialog>checkNotNull(instance);
    }
  }

  /**
   * This subcomponent has no providers of its own, so the constructor ignores the builder.
   * Injection uses only the outer component's providers.
   */
  private final class NotificationsPermissionsDialogSubcomponentImpl implements DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent {
    private NotificationsPermissionsDialogSubcomponentImpl(NotificationsPermissionsDialogSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NotificationsPermissionsDialog dialog) {
      injectNotificationsPermissionsDialog(dialog);
    }

    /**
     * Sets only the child fragment injector and the BaseDialog log and snack bar fields.
     */
    private NotificationsPermissionsDialog injectNotificationsPermissionsDialog(
        NotificationsPermissionsDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      return instance;
    }
  }

  /**
   * Build requires only a seeded dialog; no module is needed for this subcomponent.
   */
  private final class NotificationsPermissionsDialogSubcomponentBuilder extends DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Builder {
    private NotificationsPermissionsDialog seedInstance;

    @Override
    public DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationsPermissionsDialog.class);
      return new NotificationsPermissionsDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationsPermissionsDialog instance) {
      this.seedInstance = Preconditions.<NotificationsPermissionsDialog>checkNotNull(instance);
    }
  }

  /**
   * Holds a model, presenter and adapter, each cached once per subcomponent instance, so one
   * support dialog's injection shares one presenter and one model.
   */
  private final class SupportQuestionsDialogSubcomponentImpl implements DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent {
    private Provider<SupportQuestionModel> providesModelProvider;

    private Provider<SupportQuestionsPresenter> providesPresenterProvider;

    private Provider<SupportQuestionsAdapter> providesAdapterProvider;

    private SupportQuestionsDialogSubcomponentImpl(SupportQuestionsDialogSubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Reads the outer component's supportQuestionsModule, so every SupportQuestions subcomponent
     * uses that one module instance. The model must be assigned before the presenter, whose
     * factory takes providesModelProvider.
     */
    private void initialize(final SupportQuestionsDialogSubcomponentBuilder builder) {
      this.providesModelProvider = DoubleCheck.provider(SupportQuestionsModule_ProvidesModelFactory.create(supportQuestionsModule, providesApiProvider, providesNetworkServiceProvider));
      this.providesPresenterProvider = DoubleCheck.provider(SupportQuestionsModule_ProvidesPresenterFactory.create(supportQuestionsModule, providesModelProvider));
      this.providesAdapterProvider = DoubleCheck.provider(SupportQuestionsModule_ProvidesAdapterFactory.create(supportQuestionsModule));
    }

    @Override
    public void inject(SupportQuestionsDialog dialog) {
      injectSupportQuestionsDialog(dialog);
    }

    /**
     * The first presenter get() also creates the model through the chained provider. After that
     * the cached presenter is returned.
     */
    private SupportQuestionsDialog injectSupportQuestionsDialog(SupportQuestionsDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      SupportQuestionsDialog_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      SupportQuestionsDialog_MembersInjector.injectAdapter(instance, providesAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Build checks that a dialog was seeded, the same way the other builders do.
   */
  private final class SupportQuestionsDialogSubcomponentBuilder extends DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent.Builder {
    private SupportQuestionsDialog seedInstance;

    @Override
    public DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, SupportQuestionsDialog.class);
      return new SupportQuestionsDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SupportQuestionsDialog instance) {
      this.seedInstance = Preconditions.<SupportQuestionsDialog>checkNotNull(instance);
    }
  }

  /**
   * Adds a seed provider and a cached adapter for one LanguageDialog.
   */
  private final class LanguageDialogSubcomponentImpl implements DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent {
    private Provider<LanguageDialog> seedInstanceProvider;

    private Provider<LanguagesDialogAdapter> providesLanguageAdapterProvider;

    private LanguageDialogSubcomponentImpl(LanguageDialogSubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The adapter factory takes the component-level languageDialogModule, the seeded dialog, the
     * Context and the image loader. The seed must be wrapped first, because the adapter provider
     * captures seedInstanceProvider.
     */
    private void initialize(final LanguageDialogSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesLanguageAdapterProvider = DoubleCheck.provider(LanguageDialogModule_ProvidesLanguageAdapterFactory.create(DaggerAppComponent.this.languageDialogModule, seedInstanceProvider, provideAppContextProvider, providesImageLoaderProvider));
    }

    @Override
    public void inject(LanguageDialog dialog) {
      injectLanguageDialog(dialog);
    }

    /**
     * The adapter is created on its first get() here and holds the dialog being injected, as with
     * the subscription adapter.
     */
    private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      LanguageDialog_MembersInjector.injectAdapter(instance, providesLanguageAdapterProvider.get());
      return instance;
    }
  }
}
