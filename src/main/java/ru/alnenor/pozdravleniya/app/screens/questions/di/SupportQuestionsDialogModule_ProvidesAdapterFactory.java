/*
 * Supplies a SupportQuestionsAdapter for injection by delegating to the module's providesAdapter
 * method; both get and the static providesAdapter route to that one call.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsAdapter;

public final class SupportQuestionsDialogModule_ProvidesAdapterFactory implements Factory<SupportQuestionsAdapter> {
  private final SupportQuestionsDialogModule module;

  private SupportQuestionsDialogModule_ProvidesAdapterFactory(SupportQuestionsDialogModule module) {
    this.module = module;
  }

  @Override
  public SupportQuestionsAdapter get() {
    return providesAdapter(module);
  }

  public static SupportQuestionsDialogModule_ProvidesAdapterFactory create(
      SupportQuestionsDialogModule module) {
    return new SupportQuestionsDialogModule_ProvidesAdapterFactory(module);
  }

  /**
   * Each call asks the module again, so any reuse of one adapter depends on the module. A null
   * from the module makes Preconditions.checkNotNullFromProvides throw instead of being injected.
   */
  public static SupportQuestionsAdapter providesAdapter(SupportQuestionsDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter());
  }
}
