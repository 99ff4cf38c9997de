/*
 * Supplies ActivityLogDAO by fetching the database from its provider on each get call and asking
 * the module for its activity-log DAO, throwing NullPointerException on a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.config.LocalDbConfig;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDbModule_ProvidesActivityDaoFactory implements Factory<ActivityLogDAO> {
  private final LocalDbModule module;

  // Fetched inside get, so the database is not opened when this factory is built.
  private final Provider<LocalDbConfig> dbProvider;

  private LocalDbModule_ProvidesActivityDaoFactory(LocalDbModule module,
      Provider<LocalDbConfig> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActivityLogDAO get() {
    return providesActivityDao(module, dbProvider.get());
  }

  public static LocalDbModule_ProvidesActivityDaoFactory create(LocalDbModule module,
      Provider<LocalDbConfig> dbProvider) {
    return new LocalDbModule_ProvidesActivityDaoFactory(module, dbProvider);
  }

  // Needs the module instance because the DAO method is not static.
  public static ActivityLogDAO providesActivityDao(LocalDbModule instance, LocalDbConfig db) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityDao(db));
  }
}
