/*
 * Supplies AddBadgeViewHelper by calling the instance provider on the module it was created with.
 * Each get() runs the module method again; any caching for the application scope has to happen in
 * the component that wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class ServiceModule_ProvidesAddBadgeViewHelperFactory
    implements Factory<AddBadgeViewHelper> {
  private final ServiceModule module;

  public ServiceModule_ProvidesAddBadgeViewHelperFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AddBadgeViewHelper get() {
    return provideInstance(module);
  }

  public static AddBadgeViewHelper provideInstance(ServiceModule module) {
    return proxyProvidesAddBadgeViewHelper(module);
  }

  public static ServiceModule_ProvidesAddBadgeViewHelperFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesAddBadgeViewHelperFactory(module);
  }

  public static AddBadgeViewHelper proxyProvidesAddBadgeViewHelper(ServiceModule module) {
    // A null helper makes checkNotNull throw instead of being injected.
    return Preconditions.checkNotNull(
        module.providesAddBadgeViewHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
