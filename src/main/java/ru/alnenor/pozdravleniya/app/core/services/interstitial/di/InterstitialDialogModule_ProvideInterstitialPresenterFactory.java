/*
 * Adapts InterstitialDialogModule.provideInterstitialPresenter to a Factory. get() delegates to
 * the static method, which calls the module and rejects a null result. The component wraps
 * create()'s result in DoubleCheck, so its presenter is built once per component.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.interstitial.mvp.InterstitialPresenter;

public final class InterstitialDialogModule_ProvideInterstitialPresenterFactory implements Factory<InterstitialPresenter> {
  private final InterstitialDialogModule module;

  public InterstitialDialogModule_ProvideInterstitialPresenterFactory(
      InterstitialDialogModule module) {
    this.module = module;
  }

  @Override
  public InterstitialPresenter get() {
    return provideInterstitialPresenter(module);
  }

  public static InterstitialDialogModule_ProvideInterstitialPresenterFactory create(
      InterstitialDialogModule module) {
    return new InterstitialDialogModule_ProvideInterstitialPresenterFactory(module);
  }

  public static InterstitialPresenter provideInterstitialPresenter(
      InterstitialDialogModule instance) {
    // Each call here builds a new presenter; only the DoubleCheck wrapper in the component turns
    // that into one shared instance.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialPresenter());
  }
}
