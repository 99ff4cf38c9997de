/*
 * Adapts RepositoriesModule.apiConfigsRepository to Dagger's Factory interface so the component
 * can build an ApiConfigsRepository on request. It holds the module instance and one provider per
 * dependency. get() pulls a value from each provider and hands them to the static helper, which
 * calls the module method. The constructor is private, so instances come only from create().
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.configs.ApiConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class RepositoriesModule_ApiConfigsRepositoryFactory implements Factory<ApiConfigsRepository> {
    private final RepositoriesModule module;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<AppPerformanceService> performanceServiceProvider;

    private final Provider<ActivityLogService> logServiceProvider;

    private RepositoriesModule_ApiConfigsRepositoryFactory(RepositoriesModule module,
                                                           Provider<ApiManager> apiManagerProvider,
                                                           Provider<AppPerformanceService> performanceServiceProvider,
                                                           Provider<ActivityLogService> logServiceProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
        this.performanceServiceProvider = performanceServiceProvider;
        this.logServiceProvider = logServiceProvider;
    }

    /**
     * Each call asks all three providers again and calls the module method again. This class
     * caches nothing, so single-instance behaviour must come from whatever wraps it.
     */
    @Override
    public ApiConfigsRepository get() {
        return apiConfigsRepository(module, apiManagerProvider.get(), performanceServiceProvider.get(), logServiceProvider.get());
    }

    public static RepositoriesModule_ApiConfigsRepositoryFactory create(RepositoriesModule module,
                                                                        Provider<ApiManager> apiManagerProvider,
                                                                        Provider<AppPerformanceService> performanceServiceProvider,
                                                                        Provider<ActivityLogService> logServiceProvider) {
        return new RepositoriesModule_ApiConfigsRepositoryFactory(module, apiManagerProvider, performanceServiceProvider, logServiceProvider);
    }

    /**
     * Being static, this lets a caller that already holds resolved arguments invoke the module
     * method without a factory object. checkNotNullFromProvides throws NullPointerException if the
     * module method returns null.
     */
    public static ApiConfigsRepository apiConfigsRepository(RepositoriesModule instance, ApiManager apiManager, AppPerformanceService performanceService, ActivityLogService logService) {
        return Preconditions.checkNotNullFromProvides(instance.apiConfigsRepository(apiManager, performanceService, logService));
    }
}
