/*
 * Supplies BadgeService instances by resolving four dependencies from their providers: the
 * context, the badge view helper, the badge preferences and the remote config service. It passes
 * them, in that order, to BadgeModule.provideBadge. The private constructor leaves create as the
 * only way to build the factory. The static provideBadge lets callers pass ready-made dependencies
 * instead of providers, and each provider field matches one parameter of the module method.
 */
package ru.alnenor.pozdravleniya.app.core.services.badgenotification.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;

public final class BadgeModule_ProvideBadgeFactory implements Factory<BadgeService> {
  private final BadgeModule module;

  /**
   * The context comes from the component, not the module, so the module keeps no fields of its
   * own.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<AddBadgeViewHelper> helperProvider;

  private final Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private BadgeModule_ProvideBadgeFactory(BadgeModule module, Provider<Context> mContextProvider,
      Provider<AddBadgeViewHelper> helperProvider,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.helperProvider = helperProvider;
    this.badgeNotificationPreferencesProvider = badgeNotificationPreferencesProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public BadgeService get() {
    // All four providers are queried on each get call, and the module builds a new service each
    // time unless an enclosing scope caches the result.
    return provideBadge(module, mContextProvider.get(), helperProvider.get(), badgeNotificationPreferencesProvider.get(), remoteConfigServiceProvider.get());
  }

  public static BadgeModule_ProvideBadgeFactory create(BadgeModule module,
      Provider<Context> mContextProvider, Provider<AddBadgeViewHelper> helperProvider,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new BadgeModule_ProvideBadgeFactory(module, mContextProvider, helperProvider, badgeNotificationPreferencesProvider, remoteConfigServiceProvider);
  }

  public static BadgeService provideBadge(BadgeModule instance, Context mContext,
      AddBadgeViewHelper helper, BadgeNotificationPreferences badgeNotificationPreferences,
      RemoteConfigService remoteConfigService) {
    // checkNotNullFromProvides rejects a null from the module, so callers of get never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBadge(mContext, helper, badgeNotificationPreferences, remoteConfigService));
  }
}
