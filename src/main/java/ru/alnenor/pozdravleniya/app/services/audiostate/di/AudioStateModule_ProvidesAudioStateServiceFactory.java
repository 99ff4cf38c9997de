/*
 * Supplies AudioStateService instances to Dagger by taking a Context from an injected provider and
 * passing it to AudioStateModule.providesAudioStateService. get delegates to provideInstance,
 * which resolves the context on each call and hands it to the proxy method. The proxy throws a
 * NullPointerException with a fixed message if the module returns null. The factory keeps no
 * instance, so every get calls the module method again.
 */
package ru.alnenor.pozdravleniya.app.services.audiostate.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.audiostate.AudioStateService;

public final class AudioStateModule_ProvidesAudioStateServiceFactory
    implements Factory<AudioStateService> {
  private final Provider<Context> contextProvider;

  public AudioStateModule_ProvidesAudioStateServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioStateService get() {
    return provideInstance(contextProvider);
  }

  public static AudioStateService provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesAudioStateService(contextProvider.get());
  }

  /**
   * Only wraps the provider; the context is not fetched until get is called.
   */
  public static AudioStateModule_ProvidesAudioStateServiceFactory create(
      Provider<Context> contextProvider) {
    return new AudioStateModule_ProvidesAudioStateServiceFactory(contextProvider);
  }

  public static AudioStateService proxyProvidesAudioStateService(Context context) {
    return Preconditions.checkNotNull(
        AudioStateModule.providesAudioStateService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
