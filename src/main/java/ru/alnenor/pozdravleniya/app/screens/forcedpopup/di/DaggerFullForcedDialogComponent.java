/*
 * Builds the Dagger graph for a FullForcedDialog: the builder takes the dialog module, an optional
 * view-service module and a CoreComponent, and build() returns a component that fills the dialog's
 * fields. The ForcedViewService and the dialog are each made once per component and then reused.
 * The context, image loader and other core services are read from the CoreComponent on every
 * request. Unlike the ForcedDialog graph, injection here also sets an app manager service. The
 * dialog module and the core component must be set before build().
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.FullForcedDialog;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.FullForcedDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

public final class DaggerFullForcedDialogComponent {
  private DaggerFullForcedDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component; every setter rejects null at once and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private FullForcedDialogModule fullForcedDialogModule;

    private ForcedViewServiceModule forcedViewServiceModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder fullForcedDialogModule(FullForcedDialogModule fullForcedDialogModule) {
      this.fullForcedDialogModule = Preconditions.checkNotNull(fullForcedDialogModule);
      return this;
    }

    public Builder forcedViewServiceModule(ForcedViewServiceModule forcedViewServiceModule) {
      this.forcedViewServiceModule = Preconditions.checkNotNull(forcedViewServiceModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if fullForcedDialogModule or coreComponent is unset; a missing
     * view-service module is replaced by a new default one.
     */
    public FullForcedDialogComponent build() {
      Preconditions.checkBuilderRequirement(fullForcedDialogModule, FullForcedDialogModule.class);
      if (forcedViewServiceModule == null) {
        this.forcedViewServiceModule = new ForcedViewServiceModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new FullForcedDialogComponentImpl(fullForcedDialogModule, forcedViewServiceModule, coreComponent);
    }
  }

  private static final class FullForcedDialogComponentImpl implements FullForcedDialogComponent {
    private final FullForcedDialogComponentImpl fullForcedDialogComponentImpl = this;

    private final CoreComponent coreComponent;

    Provider<Context> contextProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<ForcedViewService> provideForcedViewServiceProvider;

    Provider<FullForcedDialog> provideForcedDialogProvider;

    FullForcedDialogComponentImpl(FullForcedDialogModule fullForcedDialogModule,
        ForcedViewServiceModule forcedViewServiceModule, CoreComponent coreComponent) {

      this.coreComponent = coreComponent;
      initialize(fullForcedDialogModule, forcedViewServiceModule, coreComponent);
    }

    private void initialize(final FullForcedDialogModule fullForcedDialogModule,
        final ForcedViewServiceModule forcedViewServiceModule,
        final CoreComponent coreComponent) {
      // These two adapters call the CoreComponent on each get(), so the context and image loader
      // are not held here.
      this.contextProvider = new ContextProvider(coreComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponent);
      // Wrapped in DoubleCheck, so the first get() builds the service and all later calls on this
      // component return it, which matches the scope shared with ForcedDialogComponent.
      this.provideForcedViewServiceProvider = DoubleCheck.provider(ForcedViewServiceModule_ProvideForcedViewServiceFactory.create(forcedViewServiceModule, contextProvider, imageLoaderProvider));
      // Also memoized; the module only returns the dialog it was given, so the first get() mainly
      // adds a null check.
      this.provideForcedDialogProvider = DoubleCheck.provider(FullForcedDialogModule_ProvideForcedDialogFactory.create(fullForcedDialogModule));
    }

    @Override
    public void inject(FullForcedDialog dialog) {
      // Works by setting fields on the passed dialog; the returned reference is that same object
      // and is discarded.
      injectFullForcedDialog(dialog);
    }

    @Override
    public FullForcedDialog forcedDialog() {
      return provideForcedDialogProvider.get();
    }

    /**
     * Injects the base-class fields first, then the view service, then the app manager service; a
     * null from the CoreComponent throws NullPointerException partway through, with the earlier
     * fields already assigned.
     */
    private FullForcedDialog injectFullForcedDialog(FullForcedDialog instance) {
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      FullForcedDialog_MembersInjector.injectForcedViewService(instance, provideForcedViewServiceProvider.get());
      FullForcedDialog_MembersInjector.injectAppManagerService(instance, Preconditions.checkNotNullFromComponent(coreComponent.appManagerService()));
      return instance;
    }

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
  }
}
