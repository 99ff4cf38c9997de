/*
 * Wraps SupportQuestionsDialogModule.provideSupportQuestionsDialog as a Factory: get delegates to
 * the static method, which calls the module and rejects a null result. The component wraps this
 * factory in DoubleCheck, so the module is asked only once per component.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportQuestionsDialogModule_ProvideSupportQuestionsDialogFactory implements Factory<SupportQuestionsDialog> {
  private final SupportQuestionsDialogModule module;

  private SupportQuestionsDialogModule_ProvideSupportQuestionsDialogFactory(
      SupportQuestionsDialogModule module) {
    this.module = module;
  }

  @Override
  public SupportQuestionsDialog get() {
    return provideSupportQuestionsDialog(module);
  }

  public static SupportQuestionsDialogModule_ProvideSupportQuestionsDialogFactory create(
      SupportQuestionsDialogModule module) {
    return new SupportQuestionsDialogModule_ProvideSupportQuestionsDialogFactory(module);
  }

  public static SupportQuestionsDialog provideSupportQuestionsDialog(
      SupportQuestionsDialogModule instance) {
    // If the module was built with a null dialog, this throws NullPointerException on the first
    // get.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportQuestionsDialog());
  }
}
