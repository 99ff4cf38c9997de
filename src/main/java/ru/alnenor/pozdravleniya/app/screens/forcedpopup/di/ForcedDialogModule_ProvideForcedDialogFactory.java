/*
 * Lets the graph obtain the ForcedDialog held by a ForcedDialogModule. get() and the static
 * provideForcedDialog both delegate to the module and throw NullPointerException on a null result,
 * as when the module was built with a null dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;

public final class ForcedDialogModule_ProvideForcedDialogFactory implements Factory<ForcedDialog> {
  private final ForcedDialogModule module;

  private ForcedDialogModule_ProvideForcedDialogFactory(ForcedDialogModule module) {
    this.module = module;
  }

  @Override
  public ForcedDialog get() {
    return provideForcedDialog(module);
  }

  public static ForcedDialogModule_ProvideForcedDialogFactory create(ForcedDialogModule module) {
    return new ForcedDialogModule_ProvideForcedDialogFactory(module);
  }

  public static ForcedDialog provideForcedDialog(ForcedDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForcedDialog());
  }
}
