/*
 * Factory for the BadgeNotificationPreferences binding: get() pulls a Context from the stored
 * provider and passes it through the proxy method to
 * PreferenceModule.providesBadgeNotificationPreferences. Nothing is cached here, so every get()
 * call builds a new object; any single-instance behaviour comes from whatever wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;

@SuppressWarnings("all")
public final class PreferenceModule_ProvidesBadgeNotificationPreferencesFactory implements Factory<BadgeNotificationPreferences> {
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesBadgeNotificationPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeNotificationPreferences get() {
    return provideInstance(contextProvider);
  }

  public static BadgeNotificationPreferences provideInstance(
      Provider<Context> contextProvider) {
    return proxyProvidesBadgeNotificationPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvidesBadgeNotificationPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesBadgeNotificationPreferencesFactory(contextProvider);
  }

  public static BadgeNotificationPreferences proxyProvidesBadgeNotificationPreferences(
      Context context) {
    // Preconditions.checkNotNull fails with the given message if the module method ever returns
    // null, since the binding is not @Nullable.
    return Preconditions.checkNotNull(PreferenceModule.providesBadgeNotificationPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
