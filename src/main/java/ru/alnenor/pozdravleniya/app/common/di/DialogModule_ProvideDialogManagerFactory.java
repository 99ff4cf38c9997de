/*
 * Factory that hands out DialogManager objects through DialogModule: get() goes via
 * provideInstance to the proxy method, which calls provideDialogManager on the held module.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;

public final class DialogModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final DialogModule module;

  public DialogModule_ProvideDialogManagerFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogManager get() {
    return provideInstance(module);
  }

  public static DialogManager provideInstance(DialogModule module) {
    return proxyProvideDialogManager(module);
  }

  public static DialogModule_ProvideDialogManagerFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogManagerFactory(module);
  }

  public static DialogManager proxyProvideDialogManager(DialogModule instance) {
    // A null from the module method stops here with a NullPointerException carrying this message
    // instead of reaching a consumer; each call yields a fresh manager.
    return Preconditions.checkNotNull(
        instance.provideDialogManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
