/*
 * A factory that yields the dialog by asking the module for it; get() and the static
 * provideAdsFaqDialog follow the same path.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;

public final class AdsFaqDialogModule_ProvideAdsFaqDialogFactory implements Factory<AdsFaqDialogFull> {
  private final AdsFaqDialogModule module;

  private AdsFaqDialogModule_ProvideAdsFaqDialogFactory(AdsFaqDialogModule module) {
    this.module = module;
  }

  @Override
  public AdsFaqDialogFull get() {
    return provideAdsFaqDialog(module);
  }

  public static AdsFaqDialogModule_ProvideAdsFaqDialogFactory create(AdsFaqDialogModule module) {
    return new AdsFaqDialogModule_ProvideAdsFaqDialogFactory(module);
  }

  public static AdsFaqDialogFull provideAdsFaqDialog(AdsFaqDialogModule instance) {
    // Throws a NullPointerException if the module's method returns null, because a provides method
    // may not supply null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsFaqDialog());
  }
}
