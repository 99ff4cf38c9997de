/*
 * Creates a PostcardPageTutorialPresenter on each get(). It fetches the log service from the
 * supplied provider, calls the module's provider method, and throws if that method returns null.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardPageTutorialPresenter;

public final class PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialPresenterFactory implements Factory<PostcardPageTutorialPresenter> {
  private final PostcardPageTutorialDialogModule module;

  /**
   * Consulted lazily within get(), so no log service is looked up before a presenter is wanted.
   */
  private final Provider<ActivityLogService> logServiceProvider;

  private PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialPresenterFactory(
      PostcardPageTutorialDialogModule module,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
  }

  public static PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialPresenterFactory create(
      PostcardPageTutorialDialogModule module,
      Provider<ActivityLogService> logServiceProvider) {
    return new PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialPresenterFactory(module, logServiceProvider);
  }

  /**
   * Static entry that bypasses the factory instance. It builds a fresh presenter every time, and
   * any caching is done by the caller's DoubleCheck wrapper.
   */
  public static PostcardPageTutorialPresenter providePostcardPageTutorialPresenter(
      PostcardPageTutorialDialogModule instance, ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(instance.providePostcardPageTutorialPresenter(logService));
  }

  @Override
  public PostcardPageTutorialPresenter get() {
    // A null from the module becomes a NullPointerException here, before the presenter reaches the
    // dialog.
    return providePostcardPageTutorialPresenter(module, logServiceProvider.get());
  }
}
