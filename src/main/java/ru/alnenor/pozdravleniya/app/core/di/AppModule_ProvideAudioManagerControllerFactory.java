/*
 * Builds the audio manager controller on request. get pulls the remote config service from its
 * provider and passes it, with the module, to the static helper, which runs the module method and
 * rejects a null result. The static helper can also be called directly with a module and service
 * already in hand.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AppModule_ProvideAudioManagerControllerFactory implements Factory<AudioManagerController> {
  private final AppModule module;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private AppModule_ProvideAudioManagerControllerFactory(AppModule module,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public AudioManagerController get() {
    // The provider is read on every call, so each get reaches the module method again and returns
    // a new controller.
    return provideAudioManagerController(module, remoteConfigServiceProvider.get());
  }

  public static AppModule_ProvideAudioManagerControllerFactory create(AppModule module,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new AppModule_ProvideAudioManagerControllerFactory(module, remoteConfigServiceProvider);
  }

  public static AudioManagerController provideAudioManagerController(AppModule instance,
      RemoteConfigService remoteConfigService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManagerController(remoteConfigService));
  }
}
