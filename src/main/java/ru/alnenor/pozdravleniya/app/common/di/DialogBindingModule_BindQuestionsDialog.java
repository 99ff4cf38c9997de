/*
 * Connects SupportQuestionsDialog to dagger.android. Its class keys an entry in the
 * injector-factory map whose value is the builder of a subcomponent scoped with
 * SupportQuestionsScope and built from SupportQuestionsModule.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsModule;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsScope;

@dagger.Module(subcomponents = DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent.class)
abstract public class DialogBindingModule_BindQuestionsDialog {
  private DialogBindingModule_BindQuestionsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SupportQuestionsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportQuestionsDialogSubcomponent.Builder builder);

  @Subcomponent(modules = SupportQuestionsModule.class)
  @SupportQuestionsScope
  public interface SupportQuestionsDialogSubcomponent extends AndroidInjector<SupportQuestionsDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportQuestionsDialog> {

    }
  }
}
