/*
 * Builds and implements the ads FAQ dialog component. The builder takes the module and the core
 * component, and build() rejects either one if it is missing. The resulting component caches the
 * dialog provider. It injects a dialog's fields by reading each service from the core component at
 * injection time.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull_MembersInjector;

public final class DaggerAdsFaqDialogComponent {
  private DaggerAdsFaqDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AdsFaqDialogModule adsFaqDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder adsFaqDialogModule(AdsFaqDialogModule adsFaqDialogModule) {
      // Null is rejected here with a NullPointerException when the setter is called, not later at
      // build().
      this.adsFaqDialogModule = Preconditions.checkNotNull(adsFaqDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AdsFaqDialogComponent build() {
      // Throws IllegalStateException if either setter was skipped, so both must be called before
      // build().
      Preconditions.checkBuilderRequirement(adsFaqDialogModule, AdsFaqDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AdsFaqDialogComponentImpl(adsFaqDialogModule, coreComponent);
    }
  }

  private static final class AdsFaqDialogComponentImpl implements AdsFaqDialogComponent {
    private final CoreComponent coreComponent;

    private final AdsFaqDialogComponentImpl adsFaqDialogComponentImpl = this;

    Provider<AdsFaqDialogFull> provideAdsFaqDialogProvider;

    AdsFaqDialogComponentImpl(AdsFaqDialogModule adsFaqDialogModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(adsFaqDialogModuleParam, coreComponentParam);
    }

    private void initialize(final AdsFaqDialogModule adsFaqDialogModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck wraps the factory so that the result of the first get() is kept and returned
      // by every later call on this component, matching the dialog scope.
      this.provideAdsFaqDialogProvider = DoubleCheck.provider(AdsFaqDialogModule_ProvideAdsFaqDialogFactory.create(adsFaqDialogModuleParam));
    }

    @Override
    public AdsFaqDialogFull adsFaqDialog() {
      return provideAdsFaqDialogProvider.get();
    }

    @Override
    public void inject(AdsFaqDialogFull dialog) {
      injectAdsFaqDialogFull(dialog);
    }

    private AdsFaqDialogFull injectAdsFaqDialogFull(AdsFaqDialogFull instance) {
      // Base dialog fields are filled first, then the subclass's fields; remoteConfigService() is
      // called twice, once for each field, and a null result from any core component method throws
      // a NullPointerException.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      AdsFaqDialogFull_MembersInjector.injectMetricaPref(instance, Preconditions.checkNotNullFromComponent(coreComponent.metricaPreferences()));
      AdsFaqDialogFull_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      AdsFaqDialogFull_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService()));
      return instance;
    }
  }
}
