/*
 * Exposes the module's presenter method as a Factory. get() first resolves a DialogManager from
 * the stored provider, then asks the module for a presenter built with it and rejects a null
 * result. Each get() asks the module again, and the module constructs a new presenter every time.
 * Reuse comes only from the DoubleCheck wrapper the component places around this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

public final class SettingsFragmentModule_ProvidesSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsFragmentModule module;

  private final Provider<DialogManager> dialogManagerProvider;

  private SettingsFragmentModule_ProvidesSettingsPresenterFactory(SettingsFragmentModule module,
      Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The DialogManager is fetched before the module method runs. If that provider throws, no
    // presenter is constructed.
    return providesSettingsPresenter(module, dialogManagerProvider.get());
  }

  public static SettingsFragmentModule_ProvidesSettingsPresenterFactory create(
      SettingsFragmentModule module, Provider<DialogManager> dialogManagerProvider) {
    return new SettingsFragmentModule_ProvidesSettingsPresenterFactory(module, dialogManagerProvider);
  }

  /**
   * This method is static so a caller that already holds a DialogManager can build the presenter
   * without a factory instance.
   */
  public static SettingsPresenter providesSettingsPresenter(SettingsFragmentModule instance,
      DialogManager dialogManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsPresenter(dialogManager));
  }
}
