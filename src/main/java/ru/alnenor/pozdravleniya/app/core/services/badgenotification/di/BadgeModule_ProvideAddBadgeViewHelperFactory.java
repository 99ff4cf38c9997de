/*
 * Supplies AddBadgeViewHelper instances on request by taking the badge preferences from a provider
 * and passing them to BadgeModule.provideAddBadgeViewHelper. The constructor is private, so the
 * factory is built through the static create method. The static provide method lets callers skip
 * the provider and pass preferences directly.
 */
package ru.alnenor.pozdravleniya.app.core.services.badgenotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;

public final class BadgeModule_ProvideAddBadgeViewHelperFactory implements Factory<AddBadgeViewHelper> {
  private final BadgeModule module;

  private final Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider;

  private BadgeModule_ProvideAddBadgeViewHelperFactory(BadgeModule module,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider) {
    this.module = module;
    this.badgeNotificationPreferencesProvider = badgeNotificationPreferencesProvider;
  }

  @Override
  public AddBadgeViewHelper get() {
    // Preferences are resolved from the provider on every get, so any caching comes from the
    // provider or scope around this factory, not from here.
    return provideAddBadgeViewHelper(module, badgeNotificationPreferencesProvider.get());
  }

  public static BadgeModule_ProvideAddBadgeViewHelperFactory create(BadgeModule module,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider) {
    return new BadgeModule_ProvideAddBadgeViewHelperFactory(module, badgeNotificationPreferencesProvider);
  }

  public static AddBadgeViewHelper provideAddBadgeViewHelper(BadgeModule instance,
      BadgeNotificationPreferences badgeNotificationPreferences) {
    // A null returned from the module is rejected here rather than handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddBadgeViewHelper(badgeNotificationPreferences));
  }
}
