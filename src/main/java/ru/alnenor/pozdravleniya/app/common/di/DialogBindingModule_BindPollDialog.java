/*
 * Registers PollDialog for member injection by declaring a PollDialogScope subcomponent that
 * installs PollModule and mapping its builder under PollDialog's class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.di.PollDialogScope;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.di.PollModule;

@dagger.Module(subcomponents = DialogBindingModule_BindPollDialog.PollDialogSubcomponent.class)
public abstract class DialogBindingModule_BindPollDialog {
  /**
   * Blocks instantiation; Dagger only reads the abstract declarations.
   */
  private DialogBindingModule_BindPollDialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(PollDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollDialogSubcomponent.Builder builder);

  /**
   * A binding in PollModule marked PollDialogScope would yield one instance per subcomponent,
   * which means one per injected PollDialog.
   */
  @Subcomponent(modules = PollModule.class)
  @PollDialogScope
  public interface PollDialogSubcomponent extends AndroidInjector<PollDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PollDialog> {
    }
  }
}
