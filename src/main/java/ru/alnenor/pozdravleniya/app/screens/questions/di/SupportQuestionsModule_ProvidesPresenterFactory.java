/*
 * Wraps SupportQuestionsModule.providesPresenter as a Factory that depends on a provider of the
 * model. get goes through provideInstance, which draws one model from modelProvider and passes it
 * to proxyProvidesPresenter to call the module method. Whether presenters share a model depends on
 * what modelProvider returns.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;

public final class SupportQuestionsModule_ProvidesPresenterFactory implements Factory<SupportQuestionsPresenter> {
  private final SupportQuestionsModule module;

  private final Provider<SupportQuestionModel> modelProvider;

  public SupportQuestionsModule_ProvidesPresenterFactory(SupportQuestionsModule module,
      Provider<SupportQuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SupportQuestionsPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static SupportQuestionsPresenter provideInstance(SupportQuestionsModule module,
      Provider<SupportQuestionModel> modelProvider) {
    // modelProvider is asked for a model on every call, so each get causes one model lookup.
    return proxyProvidesPresenter(module, modelProvider.get());
  }

  public static SupportQuestionsModule_ProvidesPresenterFactory create(
      SupportQuestionsModule module, Provider<SupportQuestionModel> modelProvider) {
    return new SupportQuestionsModule_ProvidesPresenterFactory(module, modelProvider);
  }

  public static SupportQuestionsPresenter proxyProvidesPresenter(SupportQuestionsModule instance,
      SupportQuestionModel model) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
