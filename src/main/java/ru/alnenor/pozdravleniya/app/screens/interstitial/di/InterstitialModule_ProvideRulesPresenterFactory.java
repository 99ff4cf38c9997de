/*
 * Dagger factory for the InterstitialModule presenter binding: get() goes through provideInstance
 * to the module method and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.interstitial.mvp.InterstitialPresenter;

public final class InterstitialModule_ProvideRulesPresenterFactory implements Factory<InterstitialPresenter> {
  private final InterstitialModule module;

  public InterstitialModule_ProvideRulesPresenterFactory(InterstitialModule module) {
    this.module = module;
  }

  /**
   * Does not cache: every call invokes the module method again, so a new presenter comes back each
   * time.
   */
  @Override
  public InterstitialPresenter get() {
    return provideInstance(module);
  }

  public static InterstitialPresenter provideInstance(InterstitialModule module) {
    return proxyProvideRulesPresenter(module);
  }

  public static InterstitialModule_ProvideRulesPresenterFactory create(InterstitialModule module) {
    return new InterstitialModule_ProvideRulesPresenterFactory(module);
  }

  public static InterstitialPresenter proxyProvideRulesPresenter(InterstitialModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideRulesPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
