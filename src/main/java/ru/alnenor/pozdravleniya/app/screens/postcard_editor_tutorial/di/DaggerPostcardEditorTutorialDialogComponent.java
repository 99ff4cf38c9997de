/*
 * Builds the dependency graph for the editor tutorial dialog. A Builder collects a
 * PostcardEditorTutorialDialogModule and a CoreComponent, and build() turns them into a private
 * component implementation. That implementation sets up two cached providers when it is
 * constructed: one for the presenter and one for the dialog held by the module. inject() fills a
 * dialog's fields; all shared services come from the CoreComponent at call time, while the
 * presenter comes from the component's single cached instance. Both builder setters must be called
 * before build().
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardEditorTutorialDialog;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardEditorTutorialDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardEditorTutorialPresenter;

/**
 * Serves only as a namespace for the builder and the implementation; the private constructor keeps
 * it from being instantiated.
 */
public final class DaggerPostcardEditorTutorialDialogComponent {
  private DaggerPostcardEditorTutorialDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class PostcardEditorTutorialDialogComponentImpl implements PostcardEditorTutorialDialogComponent {
    private final PostcardEditorTutorialDialogComponentImpl postcardEditorTutorialDialogComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and every later call on
     * this component returns that same object.
     */
    Provider<PostcardEditorTutorialPresenter> providePostcardEditorTutorialPresenterProvider;

    Provider<PostcardEditorTutorialDialog> providePostcardEditorTutorialDialogProvider;

    /**
     * Assigned during initialize(). Each get() reads the log service from the CoreComponent, and
     * this provider does not cache it itself.
     */
    Provider<ActivityLogService> activityLogServiceProvider;

    private final CoreComponent coreComponent;

    /**
     * The core component is stored because injection later reads most services from it directly
     * rather than through providers.
     */
    PostcardEditorTutorialDialogComponentImpl(PostcardEditorTutorialDialogModule postcardEditorTutorialDialogModuleParam, CoreComponent coreComponentParam) {
      coreComponent = coreComponentParam;
      initialize(postcardEditorTutorialDialogModuleParam, coreComponentParam);
    }

    private void initialize(final PostcardEditorTutorialDialogModule postcardEditorTutorialDialogModuleParam,
        final CoreComponent coreComponentParam) {
      // The log service provider is created and assigned inline as the factory argument. Because
      // the factory sits behind DoubleCheck, the log service is looked up only once, when the
      // presenter is first built.
      this.providePostcardEditorTutorialPresenterProvider = DoubleCheck.provider(PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialPresenterFactory.create(postcardEditorTutorialDialogModuleParam, activityLogServiceProvider = new ActivityLogServiceProvider(coreComponentParam)));
      // Also cached, but it only hands back the dialog the module was constructed with. A null
      // dialog fails here on the first get(), not when the module is made.
      this.providePostcardEditorTutorialDialogProvider = DoubleCheck.provider(PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialDialogFactory.create(postcardEditorTutorialDialogModuleParam));
    }

    @Override
    public void inject(PostcardEditorTutorialDialog dialog) {
      injectPostcardEditorTutorialDialog(dialog);
    }

    @Override
    public PostcardEditorTutorialDialog postcardEditorTutorialDialog() {
      return providePostcardEditorTutorialDialogProvider.get();
    }

    private PostcardEditorTutorialDialog injectPostcardEditorTutorialDialog(
        PostcardEditorTutorialDialog instance) {
      // Fields of the base dialog are set first, then the tutorial dialog's own fields. Each core
      // value is null-checked, so a null from the core component throws NullPointerException and
      // leaves the dialog partly injected.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      // Calling inject() on two dialogs through the same component gives both the same presenter.
      PostcardEditorTutorialDialog_MembersInjector.injectPresenter(instance, providePostcardEditorTutorialPresenterProvider.get());
      PostcardEditorTutorialDialog_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageLoader()));
      PostcardEditorTutorialDialog_MembersInjector.injectExecutorService(instance, Preconditions.checkNotNullFromComponent(coreComponent.scheduleExecutor()));
      PostcardEditorTutorialDialog_MembersInjector.injectImageEditorDynamicFeatureService(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageEditorDynamicFeatureService()));
      PostcardEditorTutorialDialog_MembersInjector.injectEditorPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.editorPreferences()));
      return instance;
    }

    /**
     * Adapts the CoreComponent accessor into a Provider that the presenter factory can accept.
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
    private PostcardEditorTutorialDialogModule postcardEditorTutorialDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public PostcardEditorTutorialDialogComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      // Both are required: the module carries the dialog instance and the core component supplies
      // every shared service.
      Preconditions.checkBuilderRequirement(postcardEditorTutorialDialogModule, PostcardEditorTutorialDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new PostcardEditorTutorialDialogComponentImpl(postcardEditorTutorialDialogModule, coreComponent);
    }

    public Builder postcardEditorTutorialDialogModule(
        PostcardEditorTutorialDialogModule postcardEditorTutorialDialogModule) {
      // Rejects null at once, so a bad argument fails at the setter rather than later at build().
      this.postcardEditorTutorialDialogModule = Preconditions.checkNotNull(postcardEditorTutorialDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
