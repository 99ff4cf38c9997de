/*
 * Dagger Factory for PostcardViewHolderModel. get() resolves the log service provider, passes the
 * value through the module's provider method and rejects a null result. It keeps no instance, so
 * each get() call builds a new model.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderModel;

public final class PostcardDetailsFragmentModule_ProvidePostcardViewHolderModelFactory implements Factory<PostcardViewHolderModel> {
  private final PostcardDetailsFragmentModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private PostcardDetailsFragmentModule_ProvidePostcardViewHolderModelFactory(
      PostcardDetailsFragmentModule module, Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public PostcardViewHolderModel get() {
    return providePostcardViewHolderModel(module, logServiceProvider.get());
  }

  public static PostcardDetailsFragmentModule_ProvidePostcardViewHolderModelFactory create(
      PostcardDetailsFragmentModule module, Provider<ActivityLogService> logServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidePostcardViewHolderModelFactory(module, logServiceProvider);
  }

  /**
   * Static form that takes an already-resolved log service. get() also goes through this method,
   * so both paths apply the same non-null check.
   */
  public static PostcardViewHolderModel providePostcardViewHolderModel(
      PostcardDetailsFragmentModule instance, ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(instance.providePostcardViewHolderModel(logService));
  }
}
