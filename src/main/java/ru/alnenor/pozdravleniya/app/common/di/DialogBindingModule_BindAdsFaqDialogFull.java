/*
 * Makes AdsFaqDialogFull injectable through dagger.android by declaring a subcomponent for it and
 * entering that subcomponent's builder into the injector-factory map, keyed by the dialog class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.di.AdsFaqDialogScope;

@dagger.Module(subcomponents = DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent.class)
abstract public class DialogBindingModule_BindAdsFaqDialogFull {
  private DialogBindingModule_BindAdsFaqDialogFull() {}

  /**
   * The builder can stand in for AndroidInjector.Factory because AndroidInjector.Builder
   * implements it; another entry under the same class key would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AdsFaqDialogFull.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdsFaqDialogFullSubcomponent.Builder builder);

  @Subcomponent
  @AdsFaqDialogScope
  public interface AdsFaqDialogFullSubcomponent extends AndroidInjector<AdsFaqDialogFull> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdsFaqDialogFull> {

    }
  }
}
