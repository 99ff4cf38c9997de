/*
 * Provides a MyTargetInstreamAdHelper built from an Android Context and an AdsTimerHelper through
 * the static AdModule.provideMyTargetAdHelper. Only the two providers are stored. Each get()
 * resolves the context and then the timer helper, and null-checks the module's result.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper.MyTargetInstreamAdHelper;

public final class AdModule_ProvideMyTargetAdHelperFactory implements Factory<MyTargetInstreamAdHelper> {
  /**
   * The Context arrives through a provider, so which Context the helper receives is decided by
   * that binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdsTimerHelper> timerHelperProvider;

  public AdModule_ProvideMyTargetAdHelperFactory(Provider<Context> contextProvider,
      Provider<AdsTimerHelper> timerHelperProvider) {
    this.contextProvider = contextProvider;
    this.timerHelperProvider = timerHelperProvider;
  }

  @Override
  public MyTargetInstreamAdHelper get() {
    return provideMyTargetAdHelper(contextProvider.get(), timerHelperProvider.get());
  }

  public static AdModule_ProvideMyTargetAdHelperFactory create(Provider<Context> contextProvider,
      Provider<AdsTimerHelper> timerHelperProvider) {
    return new AdModule_ProvideMyTargetAdHelperFactory(contextProvider, timerHelperProvider);
  }

  public static MyTargetInstreamAdHelper provideMyTargetAdHelper(Context context,
      AdsTimerHelper timerHelper) {
    // Throws a NullPointerException if the module returns null instead of returning it.
    return Preconditions.checkNotNullFromProvides(AdModule.provideMyTargetAdHelper(context, timerHelper));
  }
}
