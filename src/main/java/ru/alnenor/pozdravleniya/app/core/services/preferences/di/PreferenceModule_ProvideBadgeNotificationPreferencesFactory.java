/*
 * Supplies BadgeNotificationPreferences to the graph: create stores a Context provider, and each
 * get pulls a Context from it and passes it to the module's static method. The factory caches
 * nothing, so each get builds a new object.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;

public final class PreferenceModule_ProvideBadgeNotificationPreferencesFactory implements Factory<BadgeNotificationPreferences> {
  /**
   * This is resolved on every call to get, not once at creation.
   */
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvideBadgeNotificationPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeNotificationPreferences get() {
    return provideBadgeNotificationPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvideBadgeNotificationPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideBadgeNotificationPreferencesFactory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can skip the factory instance; it throws if the
   * module returns null.
   */
  public static BadgeNotificationPreferences provideBadgeNotificationPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.provideBadgeNotificationPreferences(context));
  }
}
