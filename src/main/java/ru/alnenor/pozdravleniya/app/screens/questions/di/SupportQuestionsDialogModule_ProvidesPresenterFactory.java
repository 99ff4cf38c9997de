/*
 * Supplies a SupportQuestionsPresenter by taking a SupportQuestionModel from the stored provider
 * on each get and passing it to the module's providesPresenter. The result is checked for null
 * before it is returned.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;

public final class SupportQuestionsDialogModule_ProvidesPresenterFactory implements Factory<SupportQuestionsPresenter> {
  private final SupportQuestionsDialogModule module;

  private final Provider<SupportQuestionModel> modelProvider;

  private SupportQuestionsDialogModule_ProvidesPresenterFactory(
      SupportQuestionsDialogModule module, Provider<SupportQuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SupportQuestionsPresenter get() {
    // The model is fetched from modelProvider each time, so whether presenters share a model is
    // decided by how that provider is scoped.
    return providesPresenter(module, modelProvider.get());
  }

  public static SupportQuestionsDialogModule_ProvidesPresenterFactory create(
      SupportQuestionsDialogModule module, Provider<SupportQuestionModel> modelProvider) {
    return new SupportQuestionsDialogModule_ProvidesPresenterFactory(module, modelProvider);
  }

  public static SupportQuestionsPresenter providesPresenter(SupportQuestionsDialogModule instance,
      SupportQuestionModel model) {
    // A null presenter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(model));
  }
}
