/*
 * Builds the dependency graph for the page tutorial dialog. A Builder takes a
 * PostcardPageTutorialDialogModule and a CoreComponent, and build() passes them to a private
 * implementation. At construction, that implementation wires a once-only presenter provider and a
 * once-only provider for the module's dialog. inject() then sets the base dialog fields and the
 * page tutorial's own fields, including a dialog manager. Everything except the presenter is
 * fetched from the CoreComponent on each inject() call.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardPageTutorialPresenter;

/**
 * Holds only the builder and the implementation; the private constructor stops direct
 * instantiation.
 */
public final class DaggerPostcardPageTutorialDialogComponent {
  private DaggerPostcardPageTutorialDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class PostcardPageTutorialDialogComponentImpl implements PostcardPageTutorialDialogComponent {
    private final PostcardPageTutorialDialogComponentImpl postcardPageTutorialDialogComponentImpl = this;

    /**
     * DoubleCheck caches the first presenter it builds, so all injections through one component
     * share it.
     */
    Provider<PostcardPageTutorialPresenter> providePostcardPageTutorialPresenterProvider;

    Provider<PostcardPageTutorial> providePostcardPageTutorialDialogProvider;

    /**
     * Set inside initialize(); each get() asks the CoreComponent for the log service again.
     */
    Provider<ActivityLogService> activityLogServiceProvider;

    private final CoreComponent coreComponent;

    /**
     * The core component is kept for inject(), which reads its services directly.
     */
    PostcardPageTutorialDialogComponentImpl(PostcardPageTutorialDialogModule postcardPageTutorialDialogModuleParam, CoreComponent coreComponentParam) {
      coreComponent = coreComponentParam;
      initialize(postcardPageTutorialDialogModuleParam, coreComponentParam);
    }

    private void initialize(final PostcardPageTutorialDialogModule postcardPageTutorialDialogModuleParam,
        final CoreComponent coreComponentParam) {
      // The log service provider is built and assigned within the factory call. With the
      // DoubleCheck wrapper, the log service is requested just once, at first presenter creation.
      this.providePostcardPageTutorialPresenterProvider = DoubleCheck.provider(PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialPresenterFactory.create(postcardPageTutorialDialogModuleParam, activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam)));
      // Returns the dialog the module was given. If that dialog is null, the NullPointerException
      // appears on the first get().
      this.providePostcardPageTutorialDialogProvider = DoubleCheck.provider(PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialDialogFactory.create(postcardPageTutorialDialogModuleParam));
    }

    @Override
    public void inject(PostcardPageTutorial dialog) {
      injectPostcardPageTutorial(dialog);
    }

    @Override
    public PostcardPageTutorial postcardPageTutorialDialog() {
      return providePostcardPageTutorialDialogProvider.get();
    }

    private PostcardPageTutorial injectPostcardPageTutorial(PostcardPageTutorial instance) {
      // Base dialog fields come before the page tutorial's fields. A null from any core accessor
      // throws NullPointerException mid-way, leaving earlier fields already set.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      // This presenter is the component-wide cached instance, not a fresh one per dialog.
      PostcardPageTutorial_MembersInjector.injectPresenter(instance, providePostcardPageTutorialPresenterProvider.get());
      PostcardPageTutorial_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
      PostcardPageTutorial_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      PostcardPageTutorial_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.editorPreferences()));
      PostcardPageTutorial_MembersInjector.injectImageEditorDynamicFeatureService(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageEditorDynamicFeatureService()));
      return instance;
    }

    /**
     * Wraps the core accessor as a Provider for the presenter factory, with no caching of its own.
     */
    private static final class ActivityLogServiceProvider implements Provider<ActivityLogService> {
      private final CoreComponent coreComponent;

      ActivityLogServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ActivityLogService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.activityLogService());
      }
    }
  }

  public static final class Builder {
    private PostcardPageTutorialDialogModule postcardPageTutorialDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public PostcardPageTutorialDialogComponent build() {
      // If a setter was skipped, this throws IllegalStateException with the missing class. The
      // module provides the dialog and the core component provides the shared services, so neither
      // can be absent.
      Preconditions.checkBuilderRequirement(postcardPageTutorialDialogModule, PostcardPageTutorialDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new PostcardPageTutorialDialogComponentImpl(postcardPageTutorialDialogModule, coreComponent);
    }

    public Builder postcardPageTutorialDialogModule(
        PostcardPageTutorialDialogModule postcardPageTutorialDialogModule) {
      // Null is refused here, so the error points at the setter call.
      this.postcardPageTutorialDialogModule = Preconditions.checkNotNull(postcardPageTutorialDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
