/*
 * Builds the per-screen injectors that hand each fragment its dependencies. For the language,
 * settings, name, rules and anniversary screens, a builder takes the fragment instance, supplies a
 * default screen module if none was given, and constructs a subcomponent. A subcomponent's
 * constructor runs initialize once, wrapping screen factories in DoubleCheck so that each
 * presenter, model or adapter is created at most once per subcomponent. Its inject then fills the
 * fragment's shared base fields from the outer component's providers, followed by the
 * screen-specific fields. Because initialize copies the outer provider references when the
 * subcomponent is built, those outer fields must already be assigned by then.
 */
package ru.alnenor.pozdravleniya.app.common.di;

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
import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryModule;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryModule_ProvideAnniversaryAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryModule_ProvidesAnniversaryModelFactory;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryModule_ProvidesAnniversaryPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.language.di.LanguageModule;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.names.NameAdapter;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameModule;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameModule_ProvideBdByNameAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameModule_ProvideBdByNameModelFactory;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameModule_ProvideBdByNamePresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameModule_ProvidesCategoryFactory;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.rules.di.RulesModule;
import ru.alnenor.pozdravleniya.app.screens.rules.di.RulesModule_ProvideRulesPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.rules.di.RulesModule_ProvidesRulesModelFactory;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.settings.di.SettingsModule;
import ru.alnenor.pozdravleniya.app.screens.settings.di.SettingsModule_ProvidesSettingsPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every inject method for the base fragment's ad service, and also handed to the name
   * screen's adapter factory.
   */
  private Provider<AdService> providesAdServiceProvider;

  /**
   * Called directly for each name-fragment injection instead of through a cached provider, so
   * whether the dialog manager is shared depends on DialogModule itself.
   */
  private DialogModule dialogModule;

  /**
   * Not wrapped in DoubleCheck here; the settings presenter factory receives this factory and
   * calls it when it builds the presenter.
   */
  private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

  /**
   * This and the six provider fields after it feed the base fragment fields that every inject
   * method below sets in the same order.
   */
  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  private Provider<BottomNavigationProvider> providesBottomNavigationProvider;

  /**
   * Only the settings fragment receives the share and subscription services.
   */
  private Provider<ShareService> providesShareServiceProvider;

  private Provider<SubscriptionService> providesSubscriptionServiceProvider;

  /**
   * Shared by the name, rules and anniversary model factories, so all three screens' models talk
   * to the same API source.
   */
  private Provider<PostcardApi> providesApiProvider;

  /**
   * Collects the language fragment and an optional module; build passes the builder itself to the
   * subcomponent, which reads both fields from it.
   */
  private final class LanguageFragmentSubcomponentBuilder extends FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder {
    private LanguageFragment seedInstance;

    private LanguageModule languageModule;

    @Override
    public FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent build() {
      // Falling back to a new module lets callers supply only the fragment through seedInstance.
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      // Throws IllegalStateException if seedInstance was never called, so a subcomponent is never
      // built without its fragment.
      Preconditions.checkBuilderRequirement(seedInstance, LanguageFragment.class);
      return new LanguageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LanguageFragment arg0) {
      // A null fragment fails here with NullPointerException, before build is reached.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds the settings presenter binding; each fragment injection reads the outer component's
   * providers, which the subcomponent can reach as an inner class.
   */
  private final class SettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    /**
     * DoubleCheck-wrapped, so every injection through this subcomponent receives the same
     * presenter.
     */
    private Provider<SettingsPresenter> providesSettingsPresenterProvider;

    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Creates a fresh child-fragment injector on each call from the outer component's
     * class-to-factory map and an empty string-keyed map, so nested fragments can be injected in
     * turn.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Runs once from the constructor; the builder's module was already defaulted in build, so
     * builder.settingsModule is never null here.
     */
    private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
      // The presenter is created lazily on the first get and then cached, using the settings
      // module and the outer dialog manager factory.
      this.providesSettingsPresenterProvider = DoubleCheck.provider(SettingsModule_ProvidesSettingsPresenterFactory.create(builder.settingsModule, provideDialogManagerProvider));
    }

    @Override
    public void inject(SettingsFragment arg0) {
      // The returned instance is ignored; injection happens by mutating the passed fragment.
      injectSettingsFragment(arg0);
    }

    /**
     * Fills the child injector first, then the base fragment fields, then the settings-only
     * fields; the image loader comes from a fresh getImageLoader call on each injection instead of
     * a cached provider.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      SettingsFragment_MembersInjector.injectPresenter(instance, providesSettingsPresenterProvider.get());
      SettingsFragment_MembersInjector.injectImageLoader(instance, getImageLoader());
      SettingsFragment_MembersInjector.injectShareService(instance, providesShareServiceProvider.get());
      SettingsFragment_MembersInjector.injectSubscriptionService(instance, providesSubscriptionServiceProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the language builder: the fragment is required, and the settings module defaults
   * when not set.
   */
  private final class SettingsFragmentSubcomponentBuilder extends FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    private SettingsModule settingsModule;

    @Override
    public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
      // Ensures initialize can pass a non-null module to the presenter factory.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Wires the name screen, whose adapter and category are derived from the fragment itself, so the
   * fragment is exposed as a provider.
   */
  private final class NameFragmentSubcomponentImpl implements FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent {
    /**
     * Lets factories that need the fragment receive it through the same Provider interface as
     * other dependencies; it always returns the seeded instance.
     */
    private Provider<NameFragment> seedInstanceProvider;

    private Provider<NameAdapter> provideBdByNameAdapterProvider;

    private Provider<NameModel> provideBdByNameModelProvider;

    private Provider<NamePresenter> provideBdByNamePresenterProvider;

    private Provider<Category> providesCategoryProvider;

    private NameFragmentSubcomponentImpl(NameFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters: each provider field must be assigned before a later factory captures it. For
     * example, if the presenter line ran before the model line, the presenter factory would hold a
     * null model provider.
     */
    private void initialize(final NameFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter gets both the fragment and the outer ad service provider, and is cached per
      // subcomponent.
      this.provideBdByNameAdapterProvider = DoubleCheck.provider(NameModule_ProvideBdByNameAdapterFactory.create(builder.nameModule, seedInstanceProvider, providesAdServiceProvider));
      // The model combines the API, network and remote config providers from the outer component.
      this.provideBdByNameModelProvider = DoubleCheck.provider(NameModule_ProvideBdByNameModelFactory.create(builder.nameModule, providesApiProvider, providesNetworkServiceProvider, providesRemoteConfigServiceProvider));
      // The presenter shares the cached model above, so presenter and fragment-facing code see one
      // model instance.
      this.provideBdByNamePresenterProvider = DoubleCheck.provider(NameModule_ProvideBdByNamePresenterFactory.create(builder.nameModule, provideBdByNameModelProvider, providesNetworkServiceProvider));
      // The category is obtained from the fragment through the module and cached after the first
      // get.
      this.providesCategoryProvider = DoubleCheck.provider(NameModule_ProvidesCategoryFactory.create(builder.nameModule, seedInstanceProvider));
    }

    @Override
    public void inject(NameFragment arg0) {
      injectNameFragment(arg0);
    }

    /**
     * Beyond the base fields, sets the adapter, presenter, category and dialog manager; repeated
     * injections with one subcomponent reuse the same adapter, presenter and category.
     */
    private NameFragment injectNameFragment(NameFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      NameFragment_MembersInjector.injectBdByNameAdapter(instance, provideBdByNameAdapterProvider.get());
      NameFragment_MembersInjector.injectPresenter(instance, provideBdByNamePresenterProvider.get());
      NameFragment_MembersInjector.injectCategory(instance, providesCategoryProvider.get());
      // Calls the module method on each injection instead of a cached provider.
      NameFragment_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      return instance;
    }
  }

  /**
   * Same builder contract: the fragment is mandatory, and the name module is created if absent.
   */
  private final class NameFragmentSubcomponentBuilder extends FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder {
    private NameFragment seedInstance;

    private NameModule nameModule;

    @Override
    public FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent build() {
      if (nameModule == null) {
        this.nameModule = new NameModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, NameFragment.class);
      return new NameFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NameFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Wires the rules screen; it needs only a model and a presenter, with no fragment-derived
   * bindings.
   */
  private final class RulesFragmentSubcomponentImpl implements FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent {
    private Provider<RulesModel> providesRulesModelProvider;

    private Provider<RulesPresenter> provideRulesPresenterProvider;

    private RulesFragmentSubcomponentImpl(RulesFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The model provider is assigned first because the presenter factory captures it by reference.
     */
    private void initialize(final RulesFragmentSubcomponentBuilder builder) {
      // The rules model draws on the shared API and network providers and is cached per
      // subcomponent.
      this.providesRulesModelProvider = DoubleCheck.provider(RulesModule_ProvidesRulesModelFactory.create(builder.rulesModule, providesApiProvider, providesNetworkServiceProvider));
      this.provideRulesPresenterProvider = DoubleCheck.provider(RulesModule_ProvideRulesPresenterFactory.create(builder.rulesModule, providesRulesModelProvider));
    }

    @Override
    public void inject(RulesFragment arg0) {
      injectRulesFragment(arg0);
    }

    /**
     * Sets the base fragment fields in the same order as the other screens, then only the rules
     * presenter.
     */
    private RulesFragment injectRulesFragment(RulesFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      RulesFragment_MembersInjector.injectPresenter(instance, provideRulesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Requires the rules fragment via seedInstance and defaults the rules module in build.
   */
  private final class RulesFragmentSubcomponentBuilder extends FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder {
    private RulesFragment seedInstance;

    private RulesModule rulesModule;

    @Override
    public FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent build() {
      if (rulesModule == null) {
        this.rulesModule = new RulesModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RulesFragment.class);
      return new RulesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RulesFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Wires the anniversary screen; like the name screen, it exposes the fragment as a provider so
   * the adapter can be built from it.
   */
  private final class AnniversaryFragmentSubcomponentImpl implements FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent {
    private Provider<AnniversaryFragment> seedInstanceProvider;

    private Provider<AnniversaryAdapter> provideAnniversaryAdapterProvider;

    private Provider<AnniversaryModel> providesAnniversaryModelProvider;

    private Provider<AnniversaryPresenter> providesAnniversaryPresenterProvider;

    private AnniversaryFragmentSubcomponentImpl(AnniversaryFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assignment order follows the dependencies: seed, adapter, model, then the presenter that
     * captures the model provider.
     */
    private void initialize(final AnniversaryFragmentSubcomponentBuilder builder) {
      // Wraps the builder's fragment; build has already checked that it is set.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideAnniversaryAdapterProvider = DoubleCheck.provider(AnniversaryModule_ProvideAnniversaryAdapterFactory.create(builder.anniversaryModule, seedInstanceProvider));
      // The model uses the shared API and network providers and, with DoubleCheck, is built once
      // on the first request.
      this.providesAnniversaryModelProvider = DoubleCheck.provider(AnniversaryModule_ProvidesAnniversaryModelFactory.create(builder.anniversaryModule, providesApiProvider, providesNetworkServiceProvider));
      this.providesAnniversaryPresenterProvider = DoubleCheck.provider(AnniversaryModule_ProvidesAnniversaryPresenterFactory.create(builder.anniversaryModule, providesAnniversaryModelProvider));
    }

    @Override
    public void inject(AnniversaryFragment arg0) {
      injectAnniversaryFragment(arg0);
    }

    /**
     * After the base fields, sets the cached adapter and presenter, so reinjection through this
     * subcomponent reuses both.
     */
    private AnniversaryFragment injectAnniversaryFragment(AnniversaryFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      AnniversaryFragment_MembersInjector.injectAdapter(instance, provideAnniversaryAdapterProvider.get());
      AnniversaryFragment_MembersInjector.injectPresenter(instance, providesAnniversaryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Requires the anniversary fragment; the anniversary module is created in build when not
   * supplied.
   */
  private final class AnniversaryFragmentSubcomponentBuilder extends FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder {
    private AnniversaryFragment seedInstance;

    private AnniversaryModule anniversaryModule;

    @Override
    public FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent build() {
      if (anniversaryModule == null) {
        this.anniversaryModule = new AnniversaryModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AnniversaryFragment.class);
      return new AnniversaryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AnniversaryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
