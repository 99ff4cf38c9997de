/*
 * Lets the graph fetch the FullForcedDialog held by a FullForcedDialogModule. get() forwards to
 * the static provideForcedDialog, which calls the module and throws NullPointerException on a null
 * result, so a module built with a null dialog fails on the first lookup.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.forcedpopup.FullForcedDialog;

public final class FullForcedDialogModule_ProvideForcedDialogFactory implements Factory<FullForcedDialog> {
  private final FullForcedDialogModule module;

  private FullForcedDialogModule_ProvideForcedDialogFactory(FullForcedDialogModule module) {
    this.module = module;
  }

  @Override
  public FullForcedDialog get() {
    return provideForcedDialog(module);
  }

  public static FullForcedDialogModule_ProvideForcedDialogFactory create(
      FullForcedDialogModule module) {
    return new FullForcedDialogModule_ProvideForcedDialogFactory(module);
  }

  public static FullForcedDialog provideForcedDialog(FullForcedDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForcedDialog());
  }
}
