/*
 * Factory that builds StickersRepository for the injection graph. It keeps a Provider for each of
 * the six dependencies. On each get() it pulls a value from every provider and passes them to
 * StickersModule.provideStickersRepository, in the same order as that method's parameters. The
 * static provideStickersRepository lets callers that already hold the dependencies build the
 * repository without a factory instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.stickers.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.ApiStickersRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.FireStoreStickersRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;

public final class StickersModule_ProvideStickersRepositoryFactory implements Factory<StickersRepository> {
  /**
   * One provider per repository dependency, stored so that each dependency is resolved at get()
   * time rather than when the factory is created.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<PremiumElementsPreferences> preferencesProvider;

  private final Provider<FireStoreStickersRepository> fireStoreStickersRepositoryProvider;

  private final Provider<ApiStickersRepository> apiStickersRepositoryProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create().
   */
  private StickersModule_ProvideStickersRepositoryFactory(
      Provider<NetworkService> networkServiceProvider,
      Provider<PremiumElementsPreferences> preferencesProvider,
      Provider<FireStoreStickersRepository> fireStoreStickersRepositoryProvider,
      Provider<ApiStickersRepository> apiStickersRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.fireStoreStickersRepositoryProvider = fireStoreStickersRepositoryProvider;
    this.apiStickersRepositoryProvider = apiStickersRepositoryProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static StickersModule_ProvideStickersRepositoryFactory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<PremiumElementsPreferences> preferencesProvider,
      Provider<FireStoreStickersRepository> fireStoreStickersRepositoryProvider,
      Provider<ApiStickersRepository> apiStickersRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider) {
    return new StickersModule_ProvideStickersRepositoryFactory(networkServiceProvider, preferencesProvider, fireStoreStickersRepositoryProvider, apiStickersRepositoryProvider, frcServiceProvider, contextProvider);
  }

  public static StickersRepository provideStickersRepository(NetworkService networkService,
      PremiumElementsPreferences preferences,
      FireStoreStickersRepository fireStoreStickersRepository,
      ApiStickersRepository apiStickersRepository, RemoteConfigService frcService,
      Context context) {
    // Wraps the module call in a non-null check, so a null return from the module fails with an
    // exception here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(StickersModule.provideStickersRepository(networkService, preferences, fireStoreStickersRepository, apiStickersRepository, frcService, context));
  }

  @Override
  public StickersRepository get() {
    // Nothing is cached in this class: each call asks all six providers again and builds a new
    // repository.
    return provideStickersRepository(networkServiceProvider.get(), preferencesProvider.get(), fireStoreStickersRepositoryProvider.get(), apiStickersRepositoryProvider.get(), frcServiceProvider.get(), contextProvider.get());
  }
}
