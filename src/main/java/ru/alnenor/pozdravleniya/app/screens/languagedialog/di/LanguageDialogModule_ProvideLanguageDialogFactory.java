/*
 * Adapts the module's dialog binding to the provider interface: get delegates to the static
 * method, which calls the module and throws if it returns null. Each get asks the module again;
 * caching is left to the wrapper around this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;

public final class LanguageDialogModule_ProvideLanguageDialogFactory implements Factory<LanguageDialog> {
  private final LanguageDialogModule module;

  private LanguageDialogModule_ProvideLanguageDialogFactory(LanguageDialogModule module) {
    this.module = module;
  }

  @Override
  public LanguageDialog get() {
    return provideLanguageDialog(module);
  }

  public static LanguageDialogModule_ProvideLanguageDialogFactory create(LanguageDialogModule module) {
    return new LanguageDialogModule_ProvideLanguageDialogFactory(module);
  }

  public static LanguageDialog provideLanguageDialog(LanguageDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageDialog());
  }
}
