/*
 * Produces an InStreamAdHelper from a RemoteConfigService and an AdsTimerHelper by calling
 * provideInStreamAdHelper on a stored AdModule instance. Each get() resolves both providers again,
 * remote config first. The module's result is null-checked before it is returned.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.InStreamAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideInStreamAdHelperFactory implements Factory<InStreamAdHelper> {
  /**
   * The module method used here is an instance method, so the factory must keep the module object.
   * create() and the constructor take it as their first argument.
   */
  private final AdModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AdsTimerHelper> timerHelperProvider;

  public AdModule_ProvideInStreamAdHelperFactory(AdModule module,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdsTimerHelper> timerHelperProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
    this.timerHelperProvider = timerHelperProvider;
  }

  @Override
  public InStreamAdHelper get() {
    return provideInStreamAdHelper(module, frcServiceProvider.get(), timerHelperProvider.get());
  }

  public static AdModule_ProvideInStreamAdHelperFactory create(AdModule module,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdsTimerHelper> timerHelperProvider) {
    return new AdModule_ProvideInStreamAdHelperFactory(module, frcServiceProvider, timerHelperProvider);
  }

  public static InStreamAdHelper provideInStreamAdHelper(AdModule instance,
      RemoteConfigService frcService, AdsTimerHelper timerHelper) {
    // If the module returns null, a NullPointerException is thrown here instead of a null helper
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInStreamAdHelper(frcService, timerHelper));
  }
}
