/*
 * Dagger factory that supplies an InitPaymentHelper from a StickersModule: get() and
 * provideInstance() both go through proxyProvidesInitHelper, which calls the module's
 * providesInitHelper() afresh on every request, with no caching here, and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.stickers.helpers.InitPaymentHelper;

public final class StickersModule_ProvidesInitHelperFactory implements Factory<InitPaymentHelper> {
  private final StickersModule module;

  public StickersModule_ProvidesInitHelperFactory(StickersModule module) {
    this.module = module;
  }

  @Override
  public InitPaymentHelper get() {
    return provideInstance(module);
  }

  public static InitPaymentHelper provideInstance(StickersModule module) {
    return proxyProvidesInitHelper(module);
  }

  public static StickersModule_ProvidesInitHelperFactory create(StickersModule module) {
    return new StickersModule_ProvidesInitHelperFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so callers never receive null.
   */
  public static InitPaymentHelper proxyProvidesInitHelper(StickersModule instance) {
    return Preconditions.checkNotNull(instance.providesInitHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
