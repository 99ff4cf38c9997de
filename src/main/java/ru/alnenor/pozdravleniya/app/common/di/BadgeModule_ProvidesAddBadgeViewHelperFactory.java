/*
 * Supplies an AddBadgeViewHelper by calling providesAddBadgeViewHelper on a BadgeModule instance
 * with the BadgeNotificationPreferences the provider returns. get() delegates through
 * provideInstance to the proxy method, which rejects a null result. The factory keeps no instance,
 * so each get() runs the module method again.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;

public final class BadgeModule_ProvidesAddBadgeViewHelperFactory implements Factory<AddBadgeViewHelper> {
  /**
   * Needed because the module method is non-static; the same module object serves every call.
   */
  private final BadgeModule module;

  private final Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider;

  public BadgeModule_ProvidesAddBadgeViewHelperFactory(BadgeModule module,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider) {
    this.module = module;
    this.badgeNotificationPreferencesProvider = badgeNotificationPreferencesProvider;
  }

  @Override
  public AddBadgeViewHelper get() {
    return provideInstance(module, badgeNotificationPreferencesProvider);
  }

  public static AddBadgeViewHelper provideInstance(BadgeModule module,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider) {
    // Preferences are resolved per call, right before the module method runs.
    return proxyProvidesAddBadgeViewHelper(module, badgeNotificationPreferencesProvider.get());
  }

  public static BadgeModule_ProvidesAddBadgeViewHelperFactory create(BadgeModule module,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider) {
    return new BadgeModule_ProvidesAddBadgeViewHelperFactory(module, badgeNotificationPreferencesProvider);
  }

  public static AddBadgeViewHelper proxyProvidesAddBadgeViewHelper(BadgeModule instance,
      BadgeNotificationPreferences badgeNotificationPreferences) {
    // A null helper from the module raises an exception with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.providesAddBadgeViewHelper(badgeNotificationPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
