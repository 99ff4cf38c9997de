/*
 * Supplies MyPostcardDAO by fetching the database from its provider on each get call and asking
 * the module for its postcard DAO, throwing NullPointerException on a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.config.LocalDbConfig;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDbModule_ProvidesMyPostcardDaoFactory implements Factory<MyPostcardDAO> {
  private final LocalDbModule module;

  // Fetched inside get, so the database is built only when a postcard DAO is first requested.
  private final Provider<LocalDbConfig> dbProvider;

  private LocalDbModule_ProvidesMyPostcardDaoFactory(LocalDbModule module,
      Provider<LocalDbConfig> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MyPostcardDAO get() {
    return providesMyPostcardDao(module, dbProvider.get());
  }

  public static LocalDbModule_ProvidesMyPostcardDaoFactory create(LocalDbModule module,
      Provider<LocalDbConfig> dbProvider) {
    return new LocalDbModule_ProvidesMyPostcardDaoFactory(module, dbProvider);
  }

  // Takes the module instance because the DAO method is an instance method; callers holding a
  // database can skip providers.
  public static MyPostcardDAO providesMyPostcardDao(LocalDbModule instance, LocalDbConfig db) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyPostcardDao(db));
  }
}
