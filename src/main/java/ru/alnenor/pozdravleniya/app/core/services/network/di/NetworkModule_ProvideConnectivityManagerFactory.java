/*
 * Supplies a ConnectivityManager by asking NetworkModule for one, using the Context that its
 * provider gives. get resolves the Context on every call. It goes through the static
 * provideConnectivityManager, which both instances made by create and direct callers use.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideConnectivityManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideConnectivityManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(NetworkModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
