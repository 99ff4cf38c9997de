/*
 * Builds the SubsStatusDialogComponent from a SubsStatusDialogModule and a CoreComponent. The
 * Builder rejects nulls and will not build until both are set. The component wraps the module's
 * factory in a DoubleCheck provider, so subsStatusDialog() returns one cached dialog per
 * component. inject() fills a dialog's fields with services taken from the CoreComponent.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di.subsStatusDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubsStatusDialog;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubsStatusDialog_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerSubsStatusDialogComponent {
  private DaggerSubsStatusDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SubsStatusDialogComponentImpl implements SubsStatusDialogComponent {
    private final SubsStatusDialogComponentImpl subsStatusDialogComponentImpl = this;

    Provider<SubsStatusDialog> provideSubsStatusDialogProvider;

    private final CoreComponent coreComponent;

    SubsStatusDialogComponentImpl(SubsStatusDialogModule subsStatusDialogModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(subsStatusDialogModuleParam, coreComponentParam);

    }

    private void initialize(final SubsStatusDialogModule subsStatusDialogModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck memoizes the factory: the first get() calls the module, and every later get()
      // on this component returns that same instance, which matches @SubsStatusDialogScope.
      this.provideSubsStatusDialogProvider = DoubleCheck.provider(SubsStatusDialogModule_ProvideSubsStatusDialogFactory.create(subsStatusDialogModuleParam));
    }

    @Override
    public SubsStatusDialog subsStatusDialog() {
      return provideSubsStatusDialogProvider.get();
    }

    @Override
    public void inject(SubsStatusDialog subsStatusDialog) {
      injectSubsStatusDialog(subsStatusDialog);
    }

    /**
     * Sets the base-dialog fields first, then the dialog's own payment service. Each value is
     * fetched fresh from coreComponent, and checkNotNullFromComponent throws if the parent returns
     * null, so a missing core binding fails here rather than later inside the dialog.
     */
    private SubsStatusDialog injectSubsStatusDialog(SubsStatusDialog instance) {
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      SubsStatusDialog_MembersInjector.injectPaymentService(instance, Preconditions.checkNotNullFromComponent(coreComponent.paymentService()));
      return instance;
    }
  }

  public static final class Builder {
    private SubsStatusDialogModule subsStatusDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder subsStatusDialogModule(SubsStatusDialogModule subsStatusDialogModule) {
      // A null argument throws at this call, not later in build().
      this.subsStatusDialogModule = Preconditions.checkNotNull(subsStatusDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public SubsStatusDialogComponent build() {
      // Both setters must have been called; otherwise checkBuilderRequirement throws an
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(subsStatusDialogModule, SubsStatusDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new SubsStatusDialogComponentImpl(subsStatusDialogModule, coreComponent);
    }
  }
}
