/*
 * Declares how ShareDialog gets its dependencies: through a ShareDialogScope subcomponent using
 * ShareDialogModule, reached via the builder bound here under ShareDialog's class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.sharedialog.ShareDialog;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.di.ShareDialogModule;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.di.ShareDialogScope;

@dagger.Module(subcomponents = DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.class)
abstract public class DialogBindingModule_BindShareDialog {
  private DialogBindingModule_BindShareDialog() {}

  /**
   * The abstract method has no body; Dagger takes the parameter as the map value and the return
   * type as the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(ShareDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareDialogSubcomponent.Builder builder);

  @Subcomponent(modules = ShareDialogModule.class)
  @ShareDialogScope
  public interface ShareDialogSubcomponent extends AndroidInjector<ShareDialog> {

    /**
     * Left empty because AndroidInjector.Builder already provides the seeding and build steps.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareDialog> {

    }
  }
}
