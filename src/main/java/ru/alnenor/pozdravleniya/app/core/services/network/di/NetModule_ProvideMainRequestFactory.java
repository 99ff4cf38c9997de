/*
 * Dagger Factory for MainRequest. It holds the NetModule plus one Provider per repository or
 * service; on each get() it resolves them all and calls NetModule.provideMainRequest. The static
 * provideMainRequest lets callers that already hold concrete dependencies go straight to the
 * module method, with the same null check. Nothing is cached here, so every get() call yields a
 * new MainRequest from the module.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.ApiHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.FireStoreHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.ApiLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.FireStoreLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;

public final class NetModule_ProvideMainRequestFactory implements Factory<MainRequest> {
  /**
   * Module that does the construction; its provideMainRequest method, not this class, decides how
   * the arguments map onto MainRequest's constructor.
   */
  private final NetModule module;

  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs, and each get() call
   * asks every provider again.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<FireStoreHolidaysRepository> fireStoreHolidaysRepositoryProvider;

  private final Provider<ApiHolidaysRepository> apiHolidaysRepositoryProvider;

  private final Provider<ApiLanguagesRepository> apiLanguagesRepositoryProvider;

  private final Provider<FireStoreLanguagesRepository> fireStoreLanguageRepositoryProvider;

  private NetModule_ProvideMainRequestFactory(NetModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<FireStoreHolidaysRepository> fireStoreHolidaysRepositoryProvider,
      Provider<ApiHolidaysRepository> apiHolidaysRepositoryProvider,
      Provider<ApiLanguagesRepository> apiLanguagesRepositoryProvider,
      Provider<FireStoreLanguagesRepository> fireStoreLanguageRepositoryProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.fireStoreHolidaysRepositoryProvider = fireStoreHolidaysRepositoryProvider;
    this.apiHolidaysRepositoryProvider = apiHolidaysRepositoryProvider;
    this.apiLanguagesRepositoryProvider = apiLanguagesRepositoryProvider;
    this.fireStoreLanguageRepositoryProvider = fireStoreLanguageRepositoryProvider;
  }

  /**
   * The only way to obtain an instance, because the constructor is private; the arguments follow
   * the field order.
   */
  public static NetModule_ProvideMainRequestFactory create(NetModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<FireStoreHolidaysRepository> fireStoreHolidaysRepositoryProvider,
      Provider<ApiHolidaysRepository> apiHolidaysRepositoryProvider,
      Provider<ApiLanguagesRepository> apiLanguagesRepositoryProvider,
      Provider<FireStoreLanguagesRepository> fireStoreLanguageRepositoryProvider) {
    return new NetModule_ProvideMainRequestFactory(module, networkServiceProvider, frcServiceProvider, fireStoreHolidaysRepositoryProvider, apiHolidaysRepositoryProvider, apiLanguagesRepositoryProvider, fireStoreLanguageRepositoryProvider);
  }

  public static MainRequest provideMainRequest(NetModule instance,
      NetworkService networkService, RemoteConfigService frcService,
      FireStoreHolidaysRepository fireStoreHolidaysRepository,
      ApiHolidaysRepository apiHolidaysRepository,
      ApiLanguagesRepository apiLanguagesRepository,
      FireStoreLanguagesRepository fireStoreLanguageRepository) {
    // Throws a NullPointerException if the module returns null, so a null MainRequest is never
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRequest(networkService, frcService, fireStoreHolidaysRepository, apiHolidaysRepository, apiLanguagesRepository, fireStoreLanguageRepository));
  }

  @Override
  public MainRequest get() {
    // Dependencies are resolved in parameter order, from the network service to the Firestore
    // languages repository. All of them are resolved before the module is called, so a failing
    // provider stops construction before any MainRequest exists.
    return provideMainRequest(module, networkServiceProvider.get(), frcServiceProvider.get(), fireStoreHolidaysRepositoryProvider.get(), apiHolidaysRepositoryProvider.get(), apiLanguagesRepositoryProvider.get(), fireStoreLanguageRepositoryProvider.get());
  }
}
