/*
 * Dagger factory for the DialogManager binding. It keeps the module instance and, on each get(),
 * calls the module's provider method through the static provideDialogManager. It then rejects a
 * null result, so injection fails fast instead of handing out null.
 */
package ru.alnenor.pozdravleniya.app.core.services.dialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;

public final class DialogModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final DialogModule module;

  private DialogModule_ProvideDialogManagerFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogManager get() {
    return provideDialogManager(module);
  }

  public static DialogModule_ProvideDialogManagerFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogManagerFactory(module);
  }

  public static DialogManager provideDialogManager(DialogModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers always receive an instance.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogManager());
  }
}
