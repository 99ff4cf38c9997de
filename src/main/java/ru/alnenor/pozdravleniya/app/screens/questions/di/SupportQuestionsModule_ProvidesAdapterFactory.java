/*
 * Wraps SupportQuestionsModule.providesAdapter as a Factory: get passes the held module to
 * provideInstance, which passes it to proxyProvidesAdapter, which calls the module method. Nothing
 * is cached here, so each get builds a new adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsAdapter;

public final class SupportQuestionsModule_ProvidesAdapterFactory implements Factory<SupportQuestionsAdapter> {
  private final SupportQuestionsModule module;

  public SupportQuestionsModule_ProvidesAdapterFactory(SupportQuestionsModule module) {
    this.module = module;
  }

  @Override
  public SupportQuestionsAdapter get() {
    return provideInstance(module);
  }

  public static SupportQuestionsAdapter provideInstance(SupportQuestionsModule module) {
    return proxyProvidesAdapter(module);
  }

  public static SupportQuestionsModule_ProvidesAdapterFactory create(
      SupportQuestionsModule module) {
    return new SupportQuestionsModule_ProvidesAdapterFactory(module);
  }

  public static SupportQuestionsAdapter proxyProvidesAdapter(SupportQuestionsModule instance) {
    // A null from providesAdapter raises NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
