/*
 * Adapts the provider method of UpdateDialogModule to a Factory, so the component can wrap it in a
 * caching provider; each get goes back to the module.
 */
package ru.alnenor.pozdravleniya.app.screens.update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateDialogModule_ProvideUpdateDialogFactory implements Factory<UpdatePopupDialog> {
  private final UpdateDialogModule module;

  private UpdateDialogModule_ProvideUpdateDialogFactory(UpdateDialogModule module) {
    this.module = module;
  }

  @Override
  public UpdatePopupDialog get() {
    return provideUpdateDialog(module);
  }

  public static UpdateDialogModule_ProvideUpdateDialogFactory create(UpdateDialogModule module) {
    return new UpdateDialogModule_ProvideUpdateDialogFactory(module);
  }

  // Static, so it can be called without a factory instance. A null from the module throws
  // NullPointerException rather than being returned.
  public static UpdatePopupDialog provideUpdateDialog(UpdateDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateDialog());
  }
}
