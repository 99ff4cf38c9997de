/*
 * Supplies AdService instances by calling the static module method, so it holds no module and one
 * shared factory serves every request.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.ads.AdService;

public final class ServiceModule_ProvidesAdServiceFactory
    implements Factory<AdService> {
  /**
   * A single shared instance is enough because the factory has no state.
   */
  private static final ServiceModule_ProvidesAdServiceFactory INSTANCE = new ServiceModule_ProvidesAdServiceFactory();

  @Override
  public AdService get() {
    return provideInstance();
  }

  public static AdService provideInstance() {
    return proxyProvidesAdService();
  }

  public static ServiceModule_ProvidesAdServiceFactory create() {
    return INSTANCE;
  }

  public static AdService proxyProvidesAdService() {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        ServiceModule.providesAdService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
