/*
 * Supplies LocalDbConfig by passing a Context from contextProvider to
 * LocalDbModule.providesRoomDatabase. get() goes through the static provideInstance, which
 * resolves the context and hands it to proxyProvidesRoomDatabase, where the module call and the
 * null check happen. This factory also feeds the DAO factory, which receives the database through
 * its own provider.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.persistence.config.LocalDbConfig;

public final class LocalDbModule_ProvidesRoomDatabaseFactory implements Factory<LocalDbConfig> {
    private final LocalDbModule module;

    /**
     * Resolved on every get() call; this class keeps no cached Context or database.
     */
    private final Provider<Context> contextProvider;

    public LocalDbModule_ProvidesRoomDatabaseFactory(LocalDbModule module,
                                                     Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalDbConfig get() {
        return provideInstance(module, contextProvider);
    }

    public static LocalDbConfig provideInstance(LocalDbModule module,
                                                Provider<Context> contextProvider) {
        // The module method runs on each call, so repeated get() calls return whatever
        // providesRoomDatabase returns for each one.
        return proxyProvidesRoomDatabase(module, contextProvider.get());
    }

    public static LocalDbModule_ProvidesRoomDatabaseFactory create(LocalDbModule module,
                                                                   Provider<Context> contextProvider) {
        return new LocalDbModule_ProvidesRoomDatabaseFactory(module, contextProvider);
    }

    public static LocalDbConfig proxyProvidesRoomDatabase(LocalDbModule instance, Context context) {
        // A null database from the module throws a NullPointerException with this message rather
        // than being injected.
        return Preconditions.checkNotNull(instance.providesRoomDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
