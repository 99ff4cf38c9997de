/*
 * Supplies a new LoadTimeEventLogHelperImpl on each get call through the module's static method;
 * the factory itself holds no state, so one shared instance serves every caller.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers.LoadTimeEventLogHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityLogModule_ProvideActivityLogHelperFactory implements Factory<LoadTimeEventLogHelper> {
  @Override
  public LoadTimeEventLogHelper get() {
    return provideActivityLogHelper();
  }

  public static ActivityLogModule_ProvideActivityLogHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadTimeEventLogHelper provideActivityLogHelper() {
    return Preconditions.checkNotNullFromProvides(ActivityLogModule.provideActivityLogHelper());
  }

  // The nested holder delays creating the shared instance until create is first called, relying on
  // JVM class initialization to run it once even across threads.
  private static final class InstanceHolder {
    static final ActivityLogModule_ProvideActivityLogHelperFactory INSTANCE = new ActivityLogModule_ProvideActivityLogHelperFactory();
  }
}
