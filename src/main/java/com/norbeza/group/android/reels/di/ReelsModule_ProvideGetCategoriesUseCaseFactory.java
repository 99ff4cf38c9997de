package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.domain.usecases.GetCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

/**
 * Supplies GetCategoriesUseCase by gathering two category repositories, a RemoteConfigService, an
 * AppPerformanceService and an ActivityLogService, then passing all five to
 * ReelsModule.provideGetCategoriesUseCase. create records the module together with one provider
 * per dependency. get resolves those providers in parameter order, runs the module method and puts
 * its result through a non-null check. Nothing is kept between calls, so two get calls mean two
 * rounds of provider lookups and two module calls.
 */
public final class ReelsModule_ProvideGetCategoriesUseCaseFactory implements Factory<GetCategoriesUseCase> {
  private final ReelsModule module;

  /**
   * The module method takes the API repository and the Firestore repository together. This class
   * resolves both on every call and never chooses between them.
   */
  private final Provider<ApiReelsCategoriesRepository> apiCategoriesRepositoryProvider;

  private final Provider<FireStoreReelsCategoriesRepository> fireStoreCategoriesRepositoryProvider;

  /**
   * Supplies the RemoteConfigService that reaches the module method as frcService.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Private, so create is the only way to build this factory. The providers are stored as given
   * and are not resolved until get runs.
   */
  private ReelsModule_ProvideGetCategoriesUseCaseFactory(ReelsModule module,
      Provider<ApiReelsCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreReelsCategoriesRepository> fireStoreCategoriesRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.apiCategoriesRepositoryProvider = apiCategoriesRepositoryProvider;
    this.fireStoreCategoriesRepositoryProvider = fireStoreCategoriesRepositoryProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // Each of the five providers is asked exactly once per call, from left to right: API
    // repository, Firestore repository, remote config, performance, log. A provider that throws
    // stops the later lookups and the module call.
    return provideGetCategoriesUseCase(module, apiCategoriesRepositoryProvider.get(), fireStoreCategoriesRepositoryProvider.get(), frcServiceProvider.get(), performanceServiceProvider.get(), logServiceProvider.get());
  }

  public static ReelsModule_ProvideGetCategoriesUseCaseFactory create(ReelsModule module,
      Provider<ApiReelsCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreReelsCategoriesRepository> fireStoreCategoriesRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new ReelsModule_ProvideGetCategoriesUseCaseFactory(module, apiCategoriesRepositoryProvider, fireStoreCategoriesRepositoryProvider, frcServiceProvider, performanceServiceProvider, logServiceProvider);
  }

  /**
   * Static, so code that already holds the five values can build the use case without a factory
   * instance.
   */
  public static GetCategoriesUseCase provideGetCategoriesUseCase(ReelsModule instance,
      ApiReelsCategoriesRepository apiCategoriesRepository,
      FireStoreReelsCategoriesRepository fireStoreCategoriesRepository,
      RemoteConfigService frcService, AppPerformanceService performanceService,
      ActivityLogService logService) {
    // A null return from the module method raises NullPointerException here instead of being
    // passed on to whoever requested the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCategoriesUseCase(apiCategoriesRepository, fireStoreCategoriesRepository, frcService, performanceService, logService));
  }
}
