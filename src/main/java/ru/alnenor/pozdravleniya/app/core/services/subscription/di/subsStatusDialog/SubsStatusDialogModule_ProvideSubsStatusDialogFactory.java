/*
 * Adapts SubsStatusDialogModule to Dagger's Factory interface. create() wraps a module, and each
 * get() delegates to the static provideSubsStatusDialog, which calls the module method and throws
 * a NullPointerException if that returned null.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di.subsStatusDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubsStatusDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubsStatusDialogModule_ProvideSubsStatusDialogFactory implements Factory<SubsStatusDialog> {
  private final SubsStatusDialogModule module;

  private SubsStatusDialogModule_ProvideSubsStatusDialogFactory(SubsStatusDialogModule module) {
    this.module = module;
  }

  @Override
  public SubsStatusDialog get() {
    return provideSubsStatusDialog(module);
  }

  public static SubsStatusDialogModule_ProvideSubsStatusDialogFactory create(
      SubsStatusDialogModule module) {
    return new SubsStatusDialogModule_ProvideSubsStatusDialogFactory(module);
  }

  public static SubsStatusDialog provideSubsStatusDialog(SubsStatusDialogModule instance) {
    // The @Provides method is not marked nullable, so checkNotNullFromProvides turns a null dialog
    // into an immediate error.
    return Preconditions.checkNotNullFromProvides(instance.provideSubsStatusDialog());
  }
}
