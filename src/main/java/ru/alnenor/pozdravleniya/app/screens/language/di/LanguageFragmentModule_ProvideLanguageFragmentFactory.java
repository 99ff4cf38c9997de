/*
 * Wraps the module's fragment binding as a Factory so the component can cache it. The static
 * method is the one place that calls the module, and it rejects a null result with
 * checkNotNullFromProvides.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;

public final class LanguageFragmentModule_ProvideLanguageFragmentFactory implements Factory<LanguageFragment> {
  private final LanguageFragmentModule module;

  private LanguageFragmentModule_ProvideLanguageFragmentFactory(LanguageFragmentModule module) {
    this.module = module;
  }

  @Override
  public LanguageFragment get() {
    return provideLanguageFragment(module);
  }

  public static LanguageFragmentModule_ProvideLanguageFragmentFactory create(
      LanguageFragmentModule module) {
    return new LanguageFragmentModule_ProvideLanguageFragmentFactory(module);
  }

  public static LanguageFragment provideLanguageFragment(LanguageFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageFragment());
  }
}
