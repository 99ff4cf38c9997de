/*
 * Builds the Dagger graph that serves a ForcedDialog: the builder takes the dialog module, an
 * optional view-service module and a CoreComponent, and build() returns a component that fills a
 * ForcedDialog's fields. The ForcedViewService and the dialog are each made once per component
 * instance and then reused. The context, image loader and other core services are read from the
 * CoreComponent on every request. Callers must set the dialog module and the core component before
 * build(), then call inject or forcedDialog on the result.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

/**
 * Holds no state and cannot be instantiated; builder() is its sole entry point.
 */
public final class DaggerForcedDialogComponent {
  private DaggerForcedDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ForcedDialogModule forcedDialogModule;

    private ForcedViewServiceModule forcedViewServiceModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder forcedDialogModule(ForcedDialogModule forcedDialogModule) {
      // Null is rejected right here, so the failure points at the setter call rather than at
      // build().
      this.forcedDialogModule = Preconditions.checkNotNull(forcedDialogModule);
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
     * Throws IllegalStateException when forcedDialogModule or coreComponent was never set; only
     * the view-service module gets a default, as it needs no constructor arguments. Calling
     * build() twice on one builder gives two components that share the same modules but keep
     * separate cached instances.
     */
    public ForcedDialogComponent build() {
      Preconditions.checkBuilderRequirement(forcedDialogModule, ForcedDialogModule.class);
      if (forcedViewServiceModule == null) {
        this.forcedViewServiceModule = new ForcedViewServiceModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ForcedDialogComponentImpl(forcedDialogModule, forcedViewServiceModule, coreComponent);
    }
  }

  private static final class ForcedDialogComponentImpl implements ForcedDialogComponent {
    private final ForcedDialogComponentImpl forcedDialogComponentImpl = this;

    private final CoreComponent coreComponent;

    Provider<Context> contextProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<ForcedViewService> provideForcedViewServiceProvider;

    Provider<ForcedDialog> provideForcedDialogProvider;

    ForcedDialogComponentImpl(ForcedDialogModule forcedDialogModule,
        ForcedViewServiceModule forcedViewServiceModule, CoreComponent coreComponent) {

      this.coreComponent = coreComponent;
      initialize(forcedDialogModule, forcedViewServiceModule, coreComponent);
    }

    private void initialize(final ForcedDialogModule forcedDialogModule,
        final ForcedViewServiceModule forcedViewServiceModule,
        final CoreComponent coreComponent) {
      // Context and ImageLoader are not cached here: each get() asks the CoreComponent again.
      this.contextProvider = new ContextProvider(coreComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponent);
      // DoubleCheck makes the first get() create the service, pulling the context and image loader
      // only then, and makes every later get() on this component return that same instance.
      this.provideForcedViewServiceProvider = DoubleCheck.provider(ForcedViewServiceModule_ProvideForcedViewServiceFactory.create(forcedViewServiceModule, contextProvider, imageLoaderProvider));
      this.provideForcedDialogProvider = DoubleCheck.provider(ForcedDialogModule_ProvideForcedDialogFactory.create(forcedDialogModule));
    }

    @Override
    public void inject(ForcedDialog dialog) {
      injectForcedDialog(dialog);
    }

    @Override
    public ForcedDialog forcedDialog() {
      return provideForcedDialogProvider.get();
    }

    /**
     * Fills the BaseDialog fields before the ForcedDialog one; any core value that comes back null
     * makes this throw NullPointerException, leaving the earlier fields already set.
     */
    private ForcedDialog injectForcedDialog(ForcedDialog instance) {
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      ForcedDialog_MembersInjector.injectForcedViewService(instance, provideForcedViewServiceProvider.get());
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
