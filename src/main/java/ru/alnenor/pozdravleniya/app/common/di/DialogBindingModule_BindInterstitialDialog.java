/*
 * Wires InterstitialDialog into dagger.android by declaring a subcomponent that installs
 * InterstitialModule and putting its builder in the injector-factory map under the dialog's class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.screens.interstitial.di.InterstitialDialogScope;
import ru.alnenor.pozdravleniya.app.screens.interstitial.di.InterstitialModule;

@dagger.Module(subcomponents = DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent.class)
public abstract class DialogBindingModule_BindInterstitialDialog {

  /**
   * Never called; the module is abstract and Dagger reads only its declarations.
   */
  private DialogBindingModule_BindInterstitialDialog() {}

  @Binds
  @IntoMap
  @ClassKey(InterstitialDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InterstitialDialogSubcomponent.Builder builder);

  /**
   * Bindings from InterstitialModule are visible only inside this subcomponent, along with those
   * inherited from the parent, and they can depend on the seeded InterstitialDialog itself.
   */
  @Subcomponent(modules = InterstitialModule.class)
  @InterstitialDialogScope
  public interface InterstitialDialogSubcomponent extends AndroidInjector<InterstitialDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InterstitialDialog> {

    }
  }
}
