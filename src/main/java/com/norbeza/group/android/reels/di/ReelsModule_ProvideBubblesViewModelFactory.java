package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

/**
 * Supplies BubblesVM from ReelsModule, using the remote config service as its only input. get()
 * pulls a RemoteConfigService from its provider on each call and passes it to the static
 * provideBubblesViewModel. Callers can also use that static method directly with a value of their
 * own. Caching, if any, is left to a wrapper such as the DoubleCheck used by
 * DaggerReelsActivityComponent.
 */
public final class ReelsModule_ProvideBubblesViewModelFactory implements Factory<BubblesVM> {
  private final ReelsModule module;

  private final Provider<RemoteConfigService> remoteConfigProvider;

  private ReelsModule_ProvideBubblesViewModelFactory(ReelsModule module,
      Provider<RemoteConfigService> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BubblesVM get() {
    return provideBubblesViewModel(module, remoteConfigProvider.get());
  }

  public static ReelsModule_ProvideBubblesViewModelFactory create(ReelsModule module,
      Provider<RemoteConfigService> remoteConfigProvider) {
    return new ReelsModule_ProvideBubblesViewModelFactory(module, remoteConfigProvider);
  }

  public static BubblesVM provideBubblesViewModel(ReelsModule instance,
      RemoteConfigService remoteConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so a null BubblesVM never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBubblesViewModel(remoteConfig));
  }
}
