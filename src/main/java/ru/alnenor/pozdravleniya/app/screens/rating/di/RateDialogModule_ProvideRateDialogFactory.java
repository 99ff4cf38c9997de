/*
 * Wraps RateDialogModule.provideRateDialog as a Factory. get delegates to the static
 * provideRateDialog, which throws if the module returns null. Caching is not done here; the
 * component wraps this factory in DoubleCheck.
 */
package ru.alnenor.pozdravleniya.app.screens.rating.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateDialogModule_ProvideRateDialogFactory implements Factory<RateDialog> {
  private final RateDialogModule module;

  private RateDialogModule_ProvideRateDialogFactory(RateDialogModule module) {
    this.module = module;
  }

  @Override
  public RateDialog get() {
    return provideRateDialog(module);
  }

  public static RateDialogModule_ProvideRateDialogFactory create(RateDialogModule module) {
    return new RateDialogModule_ProvideRateDialogFactory(module);
  }

  public static RateDialog provideRateDialog(RateDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateDialog());
  }
}
