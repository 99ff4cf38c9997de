/*
 * Supplies a ConnectivityManager by resolving a Context and passing it to the static
 * AppModule.providesConnectivityManager. get() delegates through provideInstance to the proxy
 * method, which turns a null result into an exception. The factory itself holds no cached manager.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(contextProvider);
  }

  public static ConnectivityManager provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved on every call rather than captured at construction.
    return proxyProvidesConnectivityManager(contextProvider.get());
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager proxyProvidesConnectivityManager(Context context) {
    // If the system service lookup yields null, the call fails here with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(AppModule.providesConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
