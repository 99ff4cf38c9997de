/*
 * Gives SubscriptionDialog an injector: a subcomponent built from SubscriptionDialogModule under
 * SubscriptionDialogScope, with its builder registered in the injector-factory map by the dialog
 * class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di.SubscriptionDialogModule;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.di.SubscriptionDialogScope;

@dagger.Module(subcomponents = DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent.class)
public abstract class DialogBindingModule_BindSubscriptionDialog {
  private DialogBindingModule_BindSubscriptionDialog() {}

  /**
   * When a SubscriptionDialog is injected, dagger.android finds this builder by the dialog's
   * class, creates a fresh subcomponent seeded with the dialog, and injects its members.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionDialogSubcomponent.Builder builder);

  @Subcomponent(modules = SubscriptionDialogModule.class)
  @SubscriptionDialogScope
  public interface SubscriptionDialogSubcomponent extends AndroidInjector<SubscriptionDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionDialog> {

    }
  }
}
