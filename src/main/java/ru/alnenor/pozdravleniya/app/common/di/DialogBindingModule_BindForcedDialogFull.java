/*
 * Lets ForcedDialogFull receive injection by mapping its class to the builder of a
 * ForcedDialogScope subcomponent. dagger.android finds that builder by the runtime class of the
 * dialog being injected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.forced.ForcedDialogFull;
import ru.alnenor.pozdravleniya.app.screens.forced.di.ForcedDialogScope;

@dagger.Module(subcomponents = DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent.class)
abstract public class DialogBindingModule_BindForcedDialogFull {
  private DialogBindingModule_BindForcedDialogFull() {
  }

  @Binds
  @IntoMap
  @ClassKey(ForcedDialogFull.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForcedDialogFullSubcomponent.Builder builder);

  /**
   * Each injection seeds the dialog into a new subcomponent, so bindings marked ForcedDialogScope
   * live once per injected dialog, not once for the whole app.
   */
  @Subcomponent
  @ForcedDialogScope
  public interface ForcedDialogFullSubcomponent extends AndroidInjector<ForcedDialogFull> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForcedDialogFull> {
    }
  }
}
