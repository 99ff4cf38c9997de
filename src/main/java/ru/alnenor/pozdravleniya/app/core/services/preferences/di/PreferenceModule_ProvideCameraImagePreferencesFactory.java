/*
 * Builds CameraImagePreferences on demand by handing a Context from the stored provider to
 * PreferenceModule's static method. Each get produces a fresh object, so any single shared
 * instance must come from whatever wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.CameraImagePreferences;

public final class PreferenceModule_ProvideCameraImagePreferencesFactory implements Factory<CameraImagePreferences> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances only come from create.
   */
  private PreferenceModule_ProvideCameraImagePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraImagePreferences get() {
    return provideCameraImagePreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvideCameraImagePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideCameraImagePreferencesFactory(contextProvider);
  }

  /**
   * Wraps the module call in a not-null check, which here always passes because the module returns
   * a newly constructed object.
   */
  public static CameraImagePreferences provideCameraImagePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.provideCameraImagePreferences(context));
  }
}
