/*
 * Dagger factory for the load-time helper. It holds no dependencies, so one shared factory serves
 * every request, and each get() calls the module's static provider and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.activitylog.helpers.LoadTimeEventLogHelper;

public final class ActivityLogModule_ProvidesActivityLogHelperFactory implements Factory<LoadTimeEventLogHelper> {
  /**
   * The factory is stateless, so create() always hands back this same object.
   */
  private static final ActivityLogModule_ProvidesActivityLogHelperFactory INSTANCE = new ActivityLogModule_ProvidesActivityLogHelperFactory();

  @Override
  public LoadTimeEventLogHelper get() {
    return provideInstance();
  }

  public static LoadTimeEventLogHelper provideInstance() {
    return proxyProvidesActivityLogHelper();
  }

  public static ActivityLogModule_ProvidesActivityLogHelperFactory create() {
    return INSTANCE;
  }

  public static LoadTimeEventLogHelper proxyProvidesActivityLogHelper() {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(ActivityLogModule.providesActivityLogHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
