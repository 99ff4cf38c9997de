/*
 * Wraps RepositoriesModule.provideApiComplaintRepository as a Dagger Factory for
 * ApiComplaintRepository. It stores the module plus providers for ApiManager and
 * AppPerformanceService. get() resolves both and delegates to the static helper, which calls the
 * module method and rejects a null return.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.ApiComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ProvideApiComplaintRepositoryFactory implements Factory<ApiComplaintRepository> {
    private final RepositoriesModule module;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<AppPerformanceService> performanceServiceProvider;

    private RepositoriesModule_ProvideApiComplaintRepositoryFactory(RepositoriesModule module,
                                                                    Provider<ApiManager> apiManagerProvider,
                                                                    Provider<AppPerformanceService> performanceServiceProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
        this.performanceServiceProvider = performanceServiceProvider;
    }

    /**
     * Both providers are asked again on each call and a new repository comes back from the module
     * each time. No result is cached in this class.
     */
    @Override
    public ApiComplaintRepository get() {
        return provideApiComplaintRepository(module, apiManagerProvider.get(), performanceServiceProvider.get());
    }

    /**
     * The constructor is private, so factories are obtained only here. Neither provider is touched
     * until get().
     */
    public static RepositoriesModule_ProvideApiComplaintRepositoryFactory create(
            RepositoriesModule module, Provider<ApiManager> apiManagerProvider, Provider<AppPerformanceService> performanceServiceProvider) {
        return new RepositoriesModule_ProvideApiComplaintRepositoryFactory(module, apiManagerProvider, performanceServiceProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from the module method into a NullPointerException.
     */
    public static ApiComplaintRepository provideApiComplaintRepository(
            RepositoriesModule instance, ApiManager apiManager, AppPerformanceService performanceService) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiComplaintRepository(apiManager, performanceService));
    }
}
