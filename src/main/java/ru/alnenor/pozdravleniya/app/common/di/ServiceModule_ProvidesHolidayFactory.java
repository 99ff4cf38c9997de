/*
 * Supplies HolidayBadgeService by first resolving the badge helper from its provider and then
 * passing it to the module method. The order matters: the helper must exist before the service is
 * built. Whether the helper is shared or rebuilt depends on the provider passed to create, which
 * the component decides.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class ServiceModule_ProvidesHolidayFactory
    implements Factory<HolidayBadgeService> {
  private final ServiceModule module;

  private final Provider<AddBadgeViewHelper> badgeViewHelperProvider;

  public ServiceModule_ProvidesHolidayFactory(
      ServiceModule module, Provider<AddBadgeViewHelper> badgeViewHelperProvider) {
    this.module = module;
    this.badgeViewHelperProvider = badgeViewHelperProvider;
  }

  @Override
  public HolidayBadgeService get() {
    return provideInstance(module, badgeViewHelperProvider);
  }

  public static HolidayBadgeService provideInstance(
      ServiceModule module, Provider<AddBadgeViewHelper> badgeViewHelperProvider) {
    // The helper provider is queried on every call, before the module method runs.
    return proxyProvidesHoliday(module, badgeViewHelperProvider.get());
  }

  public static ServiceModule_ProvidesHolidayFactory create(
      ServiceModule module, Provider<AddBadgeViewHelper> badgeViewHelperProvider) {
    return new ServiceModule_ProvidesHolidayFactory(module, badgeViewHelperProvider);
  }

  public static HolidayBadgeService proxyProvidesHoliday(
      ServiceModule module, AddBadgeViewHelper badgeViewHelper) {
    // A null result makes checkNotNull throw a NullPointerException rather than return null.
    return Preconditions.checkNotNull(
        module.providesHoliday(badgeViewHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
