/*
 * Builds and wires the object graph for the poll dialog. A Builder collects a PollDialogModule and
 * a CoreComponent, and build() creates PollDialogComponentImpl, which turns them into providers.
 * Core services are read from the CoreComponent on demand through small Provider wrappers. The
 * dialog and its PollAdapter come from the module through DoubleCheck providers, so each is
 * created once per component. inject() fills a PollDialog's fields from both sources, and
 * pollDialog() returns the dialog held by the module.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollAdapter;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog_MembersInjector;

public final class DaggerPollDialogComponent {
  private DaggerPollDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance exists per build() call, and scoped objects such as the adapter are shared only
   * by the inject calls on that instance.
   */
  private static final class PollDialogComponentImpl implements PollDialogComponent {
    private final PollDialogComponentImpl pollDialogComponentImpl = this;

    Provider<Context> contextProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<PollDialog> providePollDialogProvider;

    Provider<PollAdapter> providesPollAdapterProvider;

    private final CoreComponent coreComponent;

    PollDialogComponentImpl(PollDialogModule pollDialogModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(pollDialogModuleParam, coreComponentParam);

    }

    private void initialize(final PollDialogModule pollDialogModuleParam,
        final CoreComponent coreComponentParam) {
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      // DoubleCheck keeps the first get() result and returns it on later calls, which gives the
      // PollDialogScope behaviour.
      this.providePollDialogProvider = DoubleCheck.provider(PollDialogModule_ProvidePollDialogFactory.create(pollDialogModuleParam));
      // The adapter factory captures these provider references when it is created. This line must
      // therefore stay after the three assignments above, or it would hold nulls.
      this.providesPollAdapterProvider = DoubleCheck.provider(PollDialogModule_ProvidesPollAdapterFactory.create(pollDialogModuleParam, contextProvider, imageLoaderProvider, providePollDialogProvider));
    }

    /**
     * BaseDialog fields are set before PollDialog ones. Each core value is null-checked, so a core
     * method that returns null throws here instead of leaving a null field.
     */
    private PollDialog injectPollDialog(PollDialog instance) {
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      PollDialog_MembersInjector.injectAdapter(instance, providesPollAdapterProvider.get());
      PollDialog_MembersInjector.injectPollPref(instance, Preconditions.checkNotNullFromComponent(coreComponent.pollPreferences()));
      PollDialog_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      PollDialog_MembersInjector.injectPollService(instance, Preconditions.checkNotNullFromComponent(coreComponent.pollService()));
      return instance;
    }

    @Override
    public void inject(PollDialog dialog) {
      injectPollDialog(dialog);
    }

    /**
     * Returns the dialog given to PollDialogModule, the same object on every call.
     */
    @Override
    public PollDialog pollDialog() {
      return providePollDialogProvider.get();
    }

    /**
     * Asks CoreComponent on each get() and keeps nothing. The adapter still sees only one context
     * because its own provider is cached.
     */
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

  public static final class Builder {
    private PollDialogModule pollDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder pollDialogModule(PollDialogModule pollDialogModule) {
      this.pollDialogModule = Preconditions.checkNotNull(pollDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * The setters reject null, and build() throws if either one was never called. The component is
     * therefore never built with a missing dependency.
     */
    public PollDialogComponent build() {
      Preconditions.checkBuilderRequirement(pollDialogModule, PollDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new PollDialogComponentImpl(pollDialogModule, coreComponent);
    }
  }
}
