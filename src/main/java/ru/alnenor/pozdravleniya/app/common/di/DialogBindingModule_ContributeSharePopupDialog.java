/*
 * Registers an injector for SharePopupDialog. The module declares a subcomponent for the dialog
 * and binds that subcomponent's builder into a map of injector factories keyed by the dialog's
 * class, so Dagger's Android injection can look it up by class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.sharePermission.SharePopupDialog;

@Module(
    subcomponents = DialogBindingModule_ContributeSharePopupDialog.SharePopupDialogSubcomponent.class
)
public abstract class DialogBindingModule_ContributeSharePopupDialog {
  /**
   * The private constructor keeps this abstract, bindings-only module from being instantiated.
   */
  private DialogBindingModule_ContributeSharePopupDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SharePopupDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SharePopupDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface SharePopupDialogSubcomponent extends AndroidInjector<SharePopupDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharePopupDialog> {}
  }
}
