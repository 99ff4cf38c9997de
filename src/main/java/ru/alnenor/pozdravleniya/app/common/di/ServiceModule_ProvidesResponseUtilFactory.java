/*
 * Supplies ResponseUtil through the module's unscoped provider. Every get() therefore builds a new
 * ResponseUtil, unless the component wraps this factory in a caching provider.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.util.ResponseUtil;

public final class ServiceModule_ProvidesResponseUtilFactory
    implements Factory<ResponseUtil> {
  private final ServiceModule module;

  public ServiceModule_ProvidesResponseUtilFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ResponseUtil get() {
    return provideInstance(module);
  }

  public static ResponseUtil provideInstance(ServiceModule module) {
    return proxyProvidesResponseUtil(module);
  }

  public static ServiceModule_ProvidesResponseUtilFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesResponseUtilFactory(module);
  }

  public static ResponseUtil proxyProvidesResponseUtil(ServiceModule module) {
    // A null from providesResponseUtil makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(
        module.providesResponseUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
