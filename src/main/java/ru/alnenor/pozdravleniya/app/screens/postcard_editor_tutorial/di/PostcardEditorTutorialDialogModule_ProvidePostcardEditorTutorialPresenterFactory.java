/*
 * Builds a PostcardEditorTutorialPresenter. On each get(), it pulls the log service from its
 * provider and passes it to the module's provider method, rejecting a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardEditorTutorialPresenter;

public final class PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialPresenterFactory implements Factory<PostcardEditorTutorialPresenter> {
  private final PostcardEditorTutorialDialogModule module;

  /**
   * Read only inside get(), so the log service is not fetched until a presenter is actually
   * requested.
   */
  private final Provider<ActivityLogService> logServiceProvider;

  private PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialPresenterFactory(
      PostcardEditorTutorialDialogModule module,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
  }

  public static PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialPresenterFactory create(
      PostcardEditorTutorialDialogModule module,
      Provider<ActivityLogService> logServiceProvider) {
    return new PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialPresenterFactory(module, logServiceProvider);
  }

  /**
   * Every call creates a new presenter through the module. One-per-component sharing comes only
   * from the DoubleCheck wrapper in the component.
   */
  public static PostcardEditorTutorialPresenter providePostcardEditorTutorialPresenter(
      PostcardEditorTutorialDialogModule instance, ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(instance.providePostcardEditorTutorialPresenter(logService));
  }

  @Override
  public PostcardEditorTutorialPresenter get() {
    // A null presenter from the module throws NullPointerException here instead of reaching the
    // dialog.
    return providePostcardEditorTutorialPresenter(module, logServiceProvider.get());
  }
}
