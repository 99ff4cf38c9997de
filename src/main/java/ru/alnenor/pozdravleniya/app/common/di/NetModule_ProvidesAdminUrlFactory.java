/*
 * Supplies a String from NetModule.providesAdminUrl, which takes no dependencies. get() and
 * provideInstance simply forward to proxyProvidesAdminUrl.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesAdminUrlFactory implements Factory<String> {
  private final NetModule module;

  public NetModule_ProvidesAdminUrlFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(NetModule module) {
    return proxyProvidesAdminUrl(module);
  }

  public static NetModule_ProvidesAdminUrlFactory create(NetModule module) {
    return new NetModule_ProvidesAdminUrlFactory(module);
  }

  public static String proxyProvidesAdminUrl(NetModule instance) {
    // The only check applied to the URL is that it is not null; an empty String passes through.
    return Preconditions.checkNotNull(
        instance.providesAdminUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
