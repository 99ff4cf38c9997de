/*
 * Registers how an UpdatePopupDialog gets its members injected: a subcomponent for that dialog
 * type is declared, and its builder is bound into the map of injector factories under the dialog's
 * class key.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;

@dagger.Module(subcomponents = DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.class)
public abstract class DialogBindingModule_ContributeUpdatePopupDialog {
  private DialogBindingModule_ContributeUpdatePopupDialog() {}

  /**
   * Lookup in that map uses this exact class as the key, so the builder is found by the dialog's
   * own class.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdatePopupDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdatePopupDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface UpdatePopupDialogSubcomponent extends AndroidInjector<UpdatePopupDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdatePopupDialog> {}
  }
}
