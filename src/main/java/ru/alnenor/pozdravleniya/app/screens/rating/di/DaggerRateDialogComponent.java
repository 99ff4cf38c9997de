/*
 * Builds the RateDialogComponent. The Builder needs both a RateDialogModule and a CoreComponent;
 * build throws if either setter was skipped. The implementation reads the four field values from
 * CoreComponent each time inject runs, rather than holding providers. rateDialog returns the
 * module's dialog through a DoubleCheck wrapper, so one component yields one instance.
 */
package ru.alnenor.pozdravleniya.app.screens.rating.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerRateDialogComponent {
  private DaggerRateDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RateDialogModule rateDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder rateDialogModule(RateDialogModule rateDialogModule) {
      // checkNotNull rejects null at the setter call, so a bad argument fails here rather than
      // later at build.
      this.rateDialogModule = Preconditions.checkNotNull(rateDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public RateDialogComponent build() {
      // checkBuilderRequirement throws, naming the required class, when the matching setter was
      // never called.
      Preconditions.checkBuilderRequirement(rateDialogModule, RateDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new RateDialogComponentImpl(rateDialogModule, coreComponent);
    }
  }

  private static final class RateDialogComponentImpl implements RateDialogComponent {
    private final CoreComponent coreComponent;

    private final RateDialogComponentImpl rateDialogComponentImpl = this;

    private Provider<RateDialog> provideRateDialogProvider;

    private RateDialogComponentImpl(RateDialogModule rateDialogModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(rateDialogModuleParam, coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RateDialogModule rateDialogModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck caches the first value the factory returns and hands back that same instance
      // afterwards.
      this.provideRateDialogProvider = DoubleCheck.provider(RateDialogModule_ProvideRateDialogFactory.create(rateDialogModuleParam));
    }

    @Override
    public RateDialog rateDialog() {
      return provideRateDialogProvider.get();
    }

    private RateDialog injectRateDialog(RateDialog instance) {
      // Each core getter is called again on every inject, and a null result fails here through
      // checkNotNullFromComponent instead of leaving a field unset.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      RateDialog_MembersInjector.injectMetricsPref(instance, Preconditions.checkNotNullFromComponent(coreComponent.metricaPreferences()));
      return instance;
    }

    @Override
    public void inject(RateDialog dialog) {
      injectRateDialog(dialog);
    }
  }
}
