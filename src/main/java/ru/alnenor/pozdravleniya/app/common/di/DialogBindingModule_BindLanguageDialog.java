/*
 * Supplies the injector for LanguageDialog by declaring a LanguageDialogScope subcomponent that
 * installs LanguageDialogModule and keying its builder by LanguageDialog in the injector-factory
 * map.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.LanguageDialogModule;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.LanguageDialogScope;

@dagger.Module(subcomponents = DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent.class)
abstract public class DialogBindingModule_BindLanguageDialog {
  private DialogBindingModule_BindLanguageDialog() {}

  /**
   * Lookup is by the dialog's exact runtime class, so an instance of a subclass of LanguageDialog
   * finds no entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageDialogSubcomponent.Builder builder);

  @Subcomponent(modules = LanguageDialogModule.class)
  @LanguageDialogScope
  public interface LanguageDialogSubcomponent extends AndroidInjector<LanguageDialog> {

    /**
     * The builder's create call first seeds the dialog instance and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageDialog> {

    }
  }
}
