/*
 * Supplies a BadgeService by calling providesBadge on a BadgeModule instance. It passes a Context,
 * an AddBadgeViewHelper, BadgeNotificationPreferences and a RemoteConfigService. get() resolves
 * the four providers and routes the values through provideInstance to proxyProvidesBadge, which
 * refuses a null result. The helper provider is itself the source of the helper binding declared
 * in the same module, so resolving it may create that helper first. This factory caches nothing
 * between calls.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;

public final class BadgeModule_ProvidesBadgeFactory implements Factory<BadgeService> {
  private final BadgeModule module;

  /**
   * Supplies the Context passed as the service's first argument.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Yields the AddBadgeViewHelper that providesBadge hands to BadgeServiceImpl.
   */
  private final Provider<AddBadgeViewHelper> helperProvider;

  private final Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public BadgeModule_ProvidesBadgeFactory(BadgeModule module, Provider<Context> mContextProvider,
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
    return provideInstance(module, mContextProvider, helperProvider, badgeNotificationPreferencesProvider, remoteConfigServiceProvider);
  }

  public static BadgeService provideInstance(BadgeModule module,
      Provider<Context> mContextProvider, Provider<AddBadgeViewHelper> helperProvider,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // Providers are resolved in argument order: context, helper, preferences, remote config. A
    // failure in any of them propagates before providesBadge is called.
    return proxyProvidesBadge(module, mContextProvider.get(), helperProvider.get(), badgeNotificationPreferencesProvider.get(), remoteConfigServiceProvider.get());
  }

  public static BadgeModule_ProvidesBadgeFactory create(BadgeModule module,
      Provider<Context> mContextProvider, Provider<AddBadgeViewHelper> helperProvider,
      Provider<BadgeNotificationPreferences> badgeNotificationPreferencesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // Wrapping only; dependency resolution is deferred until get() or provideInstance runs.
    return new BadgeModule_ProvidesBadgeFactory(module, mContextProvider, helperProvider, badgeNotificationPreferencesProvider, remoteConfigServiceProvider);
  }

  public static BadgeService proxyProvidesBadge(BadgeModule instance, Context mContext,
      AddBadgeViewHelper helper,
      BadgeNotificationPreferences badgeNotificationPreferences,
      RemoteConfigService remoteConfigService) {
    // The module method is invoked on the given instance, and a null return becomes an exception
    // carrying this message.
    return Preconditions.checkNotNull(instance.providesBadge(mContext, helper, badgeNotificationPreferences, remoteConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
