/*
 * Builds the settings screen's dependency component. Builder collects a SettingsFragmentModule and
 * a CoreComponent, and build() passes them to SettingsComponentImpl. SettingsComponentImpl wires
 * the module's presenter and fragment factories into providers. The presenter's DialogManager
 * comes from the core component through a small adapter provider. Both module bindings are wrapped
 * in DoubleCheck, so each one resolves at most once per component. inject copies the core services
 * and the cached presenter into the fragment through the members injectors' static setters.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

/**
 * This class is never instantiated; builder() is the only entry point.
 */
public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once. build() throws IllegalStateException if either setter was
   * never called.
   */
  public static final class Builder {
    private SettingsFragmentModule settingsFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder settingsFragmentModule(SettingsFragmentModule settingsFragmentModule) {
      this.settingsFragmentModule = Preconditions.checkNotNull(settingsFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(settingsFragmentModule, SettingsFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new SettingsComponentImpl(settingsFragmentModule, coreComponent);
    }
  }

  /**
   * One instance is one scope: the providers cached here live as long as this object.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final CoreComponent coreComponent;

    private final SettingsComponentImpl settingsComponentImpl = this;

    Provider<SettingsPresenter> providesSettingsPresenterProvider;

    Provider<DialogManager> dialogManagerProvider;

    Provider<SettingsFragment> provideSettingsFragmentProvider;

    SettingsComponentImpl(SettingsFragmentModule settingsFragmentModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(settingsFragmentModuleParam, coreComponentParam);
    }

    private void initialize(final SettingsFragmentModule settingsFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // The DialogManager provider is stored and passed in the same expression. DoubleCheck caches
      // the first presenter it builds, so every later get() and every inject call in this
      // component receives that same presenter. The DialogManager is fetched only when that first
      // presenter is built.
      this.providesSettingsPresenterProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidesSettingsPresenterFactory.create(settingsFragmentModuleParam, this.dialogManagerProvider = new DialogManagerProvider(coreComponentParam)));
      // This provider is cached as well. It always yields the fragment that was handed to the
      // module's constructor.
      this.provideSettingsFragmentProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsFragmentFactory.create(settingsFragmentModuleParam));
    }

    @Override
    public SettingsFragment settingsFragment() {
      // Returns the module's fragment, not a newly created one.
      return provideSettingsFragmentProvider.get();
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * The core services are fetched from coreComponent on every injection, and this component does
     * not cache them. A null from any core method throws NullPointerException, leaving the later
     * fields unset. The field order matches SettingsFragment_MembersInjector.injectMembers.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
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
      // The presenter comes from the scoped provider, so repeated injections share one presenter.
      SettingsFragment_MembersInjector.injectPresenter(instance, providesSettingsPresenterProvider.get());
      SettingsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      SettingsFragment_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(coreComponent.shareService()));
      SettingsFragment_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService()));
      SettingsFragment_MembersInjector.injectMetricsPref(instance, Preconditions.checkNotNullFromComponent(coreComponent.metricaPreferences()));
      return instance;
    }

    /**
     * Adapts the core component's dialogManager() method to the Provider interface. Each get()
     * calls through to the core component again, so caching comes only from the DoubleCheck
     * wrapped around the presenter factory.
     */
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
  }
}
