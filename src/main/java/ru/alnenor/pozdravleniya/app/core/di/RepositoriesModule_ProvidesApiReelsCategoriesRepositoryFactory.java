/*
 * Supplies an ApiReelsCategoriesRepository that RepositoriesModule builds from a single
 * ApiManager. get() takes the ApiManager from its provider at call time and passes it to the
 * static providesApiReelsCategoriesRepository, which calls the module method and rejects a null
 * result.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;

public final class RepositoriesModule_ProvidesApiReelsCategoriesRepositoryFactory implements Factory<ApiReelsCategoriesRepository> {
  private final RepositoriesModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private RepositoriesModule_ProvidesApiReelsCategoriesRepositoryFactory(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ApiReelsCategoriesRepository get() {
    // The ApiManager is looked up on every call rather than once at construction, so each call
    // sees whatever that provider hands out at that moment.
    return providesApiReelsCategoriesRepository(module, apiManagerProvider.get());
  }

  public static RepositoriesModule_ProvidesApiReelsCategoriesRepositoryFactory create(
      RepositoriesModule module, Provider<ApiManager> apiManagerProvider) {
    return new RepositoriesModule_ProvidesApiReelsCategoriesRepositoryFactory(module, apiManagerProvider);
  }

  public static ApiReelsCategoriesRepository providesApiReelsCategoriesRepository(
      RepositoriesModule instance, ApiManager apiManager) {
    // A null from the module method ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesApiReelsCategoriesRepository(apiManager));
  }
}
