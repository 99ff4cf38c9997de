/*
 * Supplies the grid column count by resolving a Context and passing it to the static
 * AppModule.providesNumberOfColumn, which delegates to SizingUtility.calculateNoOfColumns. Each
 * get() recomputes the value; this factory caches nothing.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNumberOfColumnFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNumberOfColumnFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(contextProvider);
  }

  public static Integer provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched anew on each call.
    return proxyProvidesNumberOfColumn(contextProvider.get());
  }

  public static AppModule_ProvidesNumberOfColumnFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesNumberOfColumnFactory(contextProvider);
  }

  public static Integer proxyProvidesNumberOfColumn(Context context) {
    // The module returns a boxed Integer, so a null result is caught here and reported with this
    // message.
    return Preconditions.checkNotNull(AppModule.providesNumberOfColumn(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
