/*
 * Assembles the update dialog's component. A builder collects the dialog's module and the core
 * component. The resulting component fills the base dialog's log, snack bar and remote-config
 * fields from the core component, and serves the module's dialog through a caching provider. Both
 * builder inputs are required.
 */
package ru.alnenor.pozdravleniya.app.screens.update.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpdateDialogComponent {
  private DaggerUpdateDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class UpdateDialogComponentImpl implements UpdateDialogComponent {
    private final UpdateDialogComponentImpl updateDialogComponentImpl = this;

    private final CoreComponent coreComponent;

    /**
     * Wrapped in DoubleCheck, so the module is asked once and the same dialog is returned for the
     * life of this component.
     */
    private Provider<UpdatePopupDialog> provideUpdateDialogProvider;

    private UpdateDialogComponentImpl(UpdateDialogModule updateDialogModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(updateDialogModuleParam, coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateDialogModule updateDialogModuleParam,
        final CoreComponent coreComponentParam) {
      // Only updateDialog uses this provider; inject reads from coreComponent directly.
      this.provideUpdateDialogProvider = DoubleCheck.provider(UpdateDialogModule_ProvideUpdateDialogFactory.create(updateDialogModuleParam));
    }

    @Override
    public void inject(UpdatePopupDialog dialog) {
      injectUpdatePopupDialog(dialog);
    }

    @Override
    public UpdatePopupDialog updateDialog() {
      return provideUpdateDialogProvider.get();
    }

    private UpdatePopupDialog injectUpdatePopupDialog(UpdatePopupDialog instance) {
      // Each core service is checked for null. A null from CoreComponent throws
      // NullPointerException instead of leaving the field unset.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      return instance;
    }
  }

  public static final class Builder {
    private UpdateDialogModule updateDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder updateDialogModule(UpdateDialogModule updateDialogModule) {
      // A null argument fails here at once with NullPointerException.
      this.updateDialogModule = Preconditions.checkNotNull(updateDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public UpdateDialogComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(updateDialogModule, UpdateDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new UpdateDialogComponentImpl(updateDialogModule, coreComponent);
    }
  }
}
