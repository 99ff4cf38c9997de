/*
 * Supplies the Room database by fetching a Context from its provider on each get call and passing
 * it to the module's builder method; this class builds a new database object on each call and
 * throws NullPointerException on a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.config.LocalDbConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDbModule_ProvidesRoomDatabaseFactory implements Factory<LocalDbConfig> {
  private final LocalDbModule module;

  // Resolved at get time, not when the factory is created.
  private final Provider<Context> contextProvider;

  private LocalDbModule_ProvidesRoomDatabaseFactory(LocalDbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDbConfig get() {
    return providesRoomDatabase(module, contextProvider.get());
  }

  public static LocalDbModule_ProvidesRoomDatabaseFactory create(LocalDbModule module,
      Provider<Context> contextProvider) {
    return new LocalDbModule_ProvidesRoomDatabaseFactory(module, contextProvider);
  }

  // Static path for callers that already hold a module and a Context.
  public static LocalDbConfig providesRoomDatabase(LocalDbModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRoomDatabase(context));
  }
}
