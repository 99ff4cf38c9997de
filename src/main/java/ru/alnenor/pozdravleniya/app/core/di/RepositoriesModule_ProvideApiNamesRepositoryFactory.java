/*
 * Wraps RepositoriesModule.provideApiNamesRepository as a Dagger Factory for ApiNamesRepository.
 * It keeps the module and three providers: ApiManager, RemoteConfigService and
 * AppPerformanceService. get() resolves them in that order and passes them to the static helper,
 * which calls the module method and throws if it returns null. The providers are held, not their
 * values, so nothing is resolved before get() runs.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.names.ApiNamesRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class RepositoriesModule_ProvideApiNamesRepositoryFactory implements Factory<ApiNamesRepository> {
    private final RepositoriesModule module;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    private final Provider<AppPerformanceService> performanceServiceProvider;

    private RepositoriesModule_ProvideApiNamesRepositoryFactory(RepositoriesModule module,
                                                                Provider<ApiManager> apiManagerProvider,
                                                                Provider<RemoteConfigService> frcServiceProvider,
                                                                Provider<AppPerformanceService> performanceServiceProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.performanceServiceProvider = performanceServiceProvider;
    }

    /**
     * Each call resolves all three providers and builds through the module again. Any sharing of
     * one instance depends on how the component wraps this factory.
     */
    @Override
    public ApiNamesRepository get() {
        return provideApiNamesRepository(module, apiManagerProvider.get(), frcServiceProvider.get(), performanceServiceProvider.get());
    }

    /**
     * This is the only entry point, since the constructor is private. The provider order here must
     * match the constructor and the module method's parameters.
     */
    public static RepositoriesModule_ProvideApiNamesRepositoryFactory create(
            RepositoriesModule module,
            Provider<ApiManager> apiManagerProvider,
            Provider<RemoteConfigService> frcServiceProvider,
            Provider<AppPerformanceService> performanceServiceProvider) {
        return new RepositoriesModule_ProvideApiNamesRepositoryFactory(module, apiManagerProvider, frcServiceProvider, performanceServiceProvider);
    }

    /**
     * Being static, this lets a caller with already-resolved arguments skip the factory object. A
     * null from the module method becomes a NullPointerException.
     */
    public static ApiNamesRepository provideApiNamesRepository(
            RepositoriesModule instance,
            ApiManager apiManager,
            RemoteConfigService frcService,
            AppPerformanceService performanceService) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiNamesRepository(apiManager, frcService, performanceService));
    }
}
