/*
 * Hands out the fragment instance stored in an AnniversaryFragmentModule, so it can be requested
 * and passed to other bindings like any other dependency.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;

public final class AnniversaryFragmentModule_ProvideAnniversaryFragmentFactory implements Factory<AnniversaryFragment> {
  private final AnniversaryFragmentModule module;

  private AnniversaryFragmentModule_ProvideAnniversaryFragmentFactory(
      AnniversaryFragmentModule module) {
    this.module = module;
  }

  @Override
  public AnniversaryFragment get() {
    return provideAnniversaryFragment(module);
  }

  public static AnniversaryFragmentModule_ProvideAnniversaryFragmentFactory create(
      AnniversaryFragmentModule module) {
    return new AnniversaryFragmentModule_ProvideAnniversaryFragmentFactory(module);
  }

  public static AnniversaryFragment provideAnniversaryFragment(AnniversaryFragmentModule instance) {
    // A null fragment in the module surfaces here as a NullPointerException on the first request,
    // not when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideAnniversaryFragment());
  }
}
