/*
 * Adapts InterstitialDialogModule.provideInterstitialDialog to a Factory. Both get() and the
 * static method call the module and reject a null result. The component wraps create()'s result in
 * DoubleCheck, so get() runs once per component.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog;

public final class InterstitialDialogModule_ProvideInterstitialDialogFactory implements Factory<InterstitialDialog> {
  private final InterstitialDialogModule module;

  public InterstitialDialogModule_ProvideInterstitialDialogFactory(InterstitialDialogModule module) {
    this.module = module;
  }

  @Override
  public InterstitialDialog get() {
    return provideInterstitialDialog(module);
  }

  public static InterstitialDialogModule_ProvideInterstitialDialogFactory create(
      InterstitialDialogModule module) {
    return new InterstitialDialogModule_ProvideInterstitialDialogFactory(module);
  }

  public static InterstitialDialog provideInterstitialDialog(InterstitialDialogModule instance) {
    // If the module was built with a null dialog, checkNotNullFromProvides throws
    // NullPointerException here rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialDialog());
  }
}
