/*
 * Exposes StorageModule's SharedPreferences binding through Dagger's Factory interface. get()
 * takes a Context from its provider and calls the module each time, and the static helper does the
 * same with a Context passed in.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> ctxProvider;

  private StorageModule_ProvidesSharedPreferencesFactory(StorageModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, ctxProvider.get());
  }

  public static StorageModule_ProvidesSharedPreferencesFactory create(StorageModule module,
      Provider<Context> ctxProvider) {
    return new StorageModule_ProvidesSharedPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences providesSharedPreferences(StorageModule instance, Context ctx) {
    // Throws NullPointerException if the module method returns null; no caching happens here, so
    // scoping depends on whoever wraps this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(ctx));
  }
}
