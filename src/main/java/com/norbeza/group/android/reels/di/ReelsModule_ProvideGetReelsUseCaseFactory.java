/*
 * Supplies GetReelsUseCase by resolving an ApiReelsRepository, a FireStoreReelsRepository, a
 * RemoteConfigService, an AppPerformanceService and an ActivityLogService, then calling
 * ReelsModule.provideGetReelsUseCase with them. The class is built through create, and each get
 * call resolves every provider fresh before invoking the module. Only non-null results are
 * returned.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.domain.usecases.GetReelsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.reels.ApiReelsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.FireStoreReelsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class ReelsModule_ProvideGetReelsUseCaseFactory implements Factory<GetReelsUseCase> {
  private final ReelsModule module;

  /**
   * Holds the provider for the API-backed reels repository, which the module method takes as its
   * first argument ahead of the Firestore repository.
   */
  private final Provider<ApiReelsRepository> repositoryProvider;

  private final Provider<FireStoreReelsRepository> fireStoreReelsRepositoryProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Reached only through create. It keeps the provider objects themselves rather than their
   * values, so no dependency is built when the factory is constructed.
   */
  private ReelsModule_ProvideGetReelsUseCaseFactory(ReelsModule module,
      Provider<ApiReelsRepository> repositoryProvider,
      Provider<FireStoreReelsRepository> fireStoreReelsRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.fireStoreReelsRepositoryProvider = fireStoreReelsRepositoryProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public GetReelsUseCase get() {
    // The lookups run left to right, once each per call. This class stores no result, so repeating
    // get repeats all five lookups and the module call.
    return provideGetReelsUseCase(module, repositoryProvider.get(), fireStoreReelsRepositoryProvider.get(), frcServiceProvider.get(), performanceServiceProvider.get(), logServiceProvider.get());
  }

  public static ReelsModule_ProvideGetReelsUseCaseFactory create(ReelsModule module,
      Provider<ApiReelsRepository> repositoryProvider,
      Provider<FireStoreReelsRepository> fireStoreReelsRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new ReelsModule_ProvideGetReelsUseCaseFactory(module, repositoryProvider, fireStoreReelsRepositoryProvider, frcServiceProvider, performanceServiceProvider, logServiceProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case directly. The same
   * null check applies as through get.
   */
  public static GetReelsUseCase provideGetReelsUseCase(ReelsModule instance,
      ApiReelsRepository repository, FireStoreReelsRepository fireStoreReelsRepository,
      RemoteConfigService frcService, AppPerformanceService performanceService,
      ActivityLogService logService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetReelsUseCase(repository, fireStoreReelsRepository, frcService, performanceService, logService));
  }
}
