/*
 * Supplies ActivityLogDAO to the dependency graph by calling LocalDbModule.providesActivityDao
 * with a LocalDbConfig obtained from dbProvider. get() delegates to the static provideInstance,
 * which resolves the database and hands it to proxyProvidesActivityDao, where the module call and
 * the null check happen. create is the static way to build the factory from a module and a
 * provider.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.persistence.config.LocalDbConfig;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;

public final class LocalDbModule_ProvidesActivityDaoFactory implements Factory<ActivityLogDAO> {
    /**
     * The factory keeps no DAO of its own, so any reuse across calls depends on how the graph
     * wraps this factory.
     */
    private final LocalDbModule module;

    private final Provider<LocalDbConfig> dbProvider;

    public LocalDbModule_ProvidesActivityDaoFactory(LocalDbModule module,
                                                    Provider<LocalDbConfig> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ActivityLogDAO get() {
        return provideInstance(module, dbProvider);
    }

    public static ActivityLogDAO provideInstance(LocalDbModule module,
                                                 Provider<LocalDbConfig> dbProvider) {
        // dbProvider.get() runs on every call, so the database is resolved through that provider
        // before each DAO request.
        return proxyProvidesActivityDao(module, dbProvider.get());
    }

    public static LocalDbModule_ProvidesActivityDaoFactory create(LocalDbModule module,
                                                                  Provider<LocalDbConfig> dbProvider) {
        return new LocalDbModule_ProvidesActivityDaoFactory(module, dbProvider);
    }

    public static ActivityLogDAO proxyProvidesActivityDao(LocalDbModule instance,
                                                          LocalDbConfig db) {
        // If providesActivityDao returns null, this throws a NullPointerException carrying the
        // message, so null never enters the graph.
        return Preconditions.checkNotNull(instance.providesActivityDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
