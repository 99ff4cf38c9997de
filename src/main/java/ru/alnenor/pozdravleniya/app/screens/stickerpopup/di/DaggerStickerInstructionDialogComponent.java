/*
 * Builds the dialog's dependency component from a StickerInstructionDialogModule and a
 * CoreComponent. The builder setters reject null at once, and build checks that both were supplied
 * before creating the implementation. The implementation pulls the dialog's services from
 * CoreComponent at each inject call and serves the module's dialog through a caching provider.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStickerInstructionDialogComponent {
  // Not instantiable; the entry point is builder().
  private DaggerStickerInstructionDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StickerInstructionDialogModule stickerInstructionDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder stickerInstructionDialogModule(
        StickerInstructionDialogModule stickerInstructionDialogModule) {
      // checkNotNull throws NullPointerException for a null argument, so errors surface at the
      // setter call.
      this.stickerInstructionDialogModule = Preconditions.checkNotNull(stickerInstructionDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public StickerInstructionDialogComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(stickerInstructionDialogModule, StickerInstructionDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new StickerInstructionDialogComponentImpl(stickerInstructionDialogModule, coreComponent);
    }
  }

  private static final class StickerInstructionDialogComponentImpl implements StickerInstructionDialogComponent {
    private final CoreComponent coreComponent;

    private final StickerInstructionDialogComponentImpl stickerInstructionDialogComponentImpl = this;

    /**
     * Assigned once in initialize and read by stickerInstructionDialog().
     */
    Provider<StickerInstructionDialog> provideStickerInstructionDialogProvider;

    StickerInstructionDialogComponentImpl(
        StickerInstructionDialogModule stickerInstructionDialogModule,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(stickerInstructionDialogModule, coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final StickerInstructionDialogModule stickerInstructionDialogModule,
        final CoreComponent coreComponentParam) {
      // DoubleCheck caches the first result, so every call to stickerInstructionDialog() on this
      // component returns the same instance, as the scope annotation requires.
      this.provideStickerInstructionDialogProvider = DoubleCheck.provider(StickerInstructionDialogModule_ProvideStickerInstructionDialogFactory.create(stickerInstructionDialogModule));
    }

    @Override
    public void inject(StickerInstructionDialog stickerInstructionDialog) {
      injectStickerInstructionDialog(stickerInstructionDialog);
    }

    @Override
    public StickerInstructionDialog stickerInstructionDialog() {
      return provideStickerInstructionDialogProvider.get();
    }

    private StickerInstructionDialog injectStickerInstructionDialog(
        StickerInstructionDialog instance) {
      // Each service is fetched from CoreComponent on each inject call, and
      // checkNotNullFromComponent throws NullPointerException if CoreComponent returns null.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      StickerInstructionDialog_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      return instance;
    }
  }
}
