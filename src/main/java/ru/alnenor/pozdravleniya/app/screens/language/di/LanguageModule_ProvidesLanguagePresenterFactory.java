/*
 * Dagger factory for the language presenter binding; get() calls
 * LanguageModule.providesLanguagePresenter through the static helpers and keeps no instance of its
 * own.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;

public final class LanguageModule_ProvidesLanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageModule module;

  public LanguageModule_ProvidesLanguagePresenterFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguagePresenter get() {
    return provideInstance(module);
  }

  public static LanguagePresenter provideInstance(LanguageModule module) {
    return proxyProvidesLanguagePresenter(module);
  }

  public static LanguageModule_ProvidesLanguagePresenterFactory create(LanguageModule module) {
    return new LanguageModule_ProvidesLanguagePresenterFactory(module);
  }

  public static LanguagePresenter proxyProvidesLanguagePresenter(LanguageModule instance) {
    // A null from the module method fails here with NullPointerException and this message, so
    // injection never receives null.
    return Preconditions.checkNotNull(
        instance.providesLanguagePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
