/*
 * Wraps the module's presenter binding as a Factory. Each get calls the module, which builds a new
 * LanguagePresenter, so the single-instance behaviour comes only from the DoubleCheck wrapper in
 * the component. The static method rejects null through checkNotNullFromProvides.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;

public final class LanguageFragmentModule_ProvidesLanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageFragmentModule module;

  private LanguageFragmentModule_ProvidesLanguagePresenterFactory(LanguageFragmentModule module) {
    this.module = module;
  }

  @Override
  public LanguagePresenter get() {
    return providesLanguagePresenter(module);
  }

  public static LanguageFragmentModule_ProvidesLanguagePresenterFactory create(
      LanguageFragmentModule module) {
    return new LanguageFragmentModule_ProvidesLanguagePresenterFactory(module);
  }

  public static LanguagePresenter providesLanguagePresenter(LanguageFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLanguagePresenter());
  }
}
