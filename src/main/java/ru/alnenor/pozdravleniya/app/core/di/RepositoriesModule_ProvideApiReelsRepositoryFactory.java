/*
 * Builds an ApiReelsRepository on request by passing an ApiManager, taken from its Provider only
 * when get() runs, to RepositoriesModule's matching method. The constructor is private, so create
 * is the only way to get a factory, and the static provideApiReelsRepository holds the build step
 * for callers that already have an ApiManager.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.reels.ApiReelsRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;

/**
 * A {@link Factory} for creating {@link ApiReelsRepository} instances.
 */
public final class RepositoriesModule_ProvideApiReelsRepositoryFactory implements Factory<ApiReelsRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private RepositoriesModule_ProvideApiReelsRepositoryFactory(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ApiReelsRepository get() {
    // Nothing is cached here, so each call resolves the ApiManager again and asks the module for a
    // new result.
    return provideApiReelsRepository(module, apiManagerProvider.get());
  }

  public static RepositoriesModule_ProvideApiReelsRepositoryFactory create(RepositoriesModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new RepositoriesModule_ProvideApiReelsRepositoryFactory(module, apiManagerProvider);
  }

  public static ApiReelsRepository provideApiReelsRepository(RepositoriesModule instance,
      ApiManager apiManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApiReelsRepository(apiManager));
  }
}
