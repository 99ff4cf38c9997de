/*
 * Supplies SettingsPresenter instances to Dagger. It fetches a DialogManager from its provider and
 * passes it to SettingsModule.providesSettingsPresenter. get delegates to the static
 * provideInstance, and proxyProvidesSettingsPresenter does the module call and the null check.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

public final class SettingsModule_ProvidesSettingsPresenterFactory
    implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<DialogManager> dialogManagerProvider;

  public SettingsModule_ProvidesSettingsPresenterFactory(
      SettingsModule module, Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call resolves the dialog manager again through provideInstance.
    return provideInstance(module, dialogManagerProvider);
  }

  public static SettingsPresenter provideInstance(
      SettingsModule module, Provider<DialogManager> dialogManagerProvider) {
    // The DialogManager is obtained before the module method runs, so a provider failure surfaces
    // here.
    return proxyProvidesSettingsPresenter(module, dialogManagerProvider.get());
  }

  public static SettingsModule_ProvidesSettingsPresenterFactory create(
      SettingsModule module, Provider<DialogManager> dialogManagerProvider) {
    // The module and provider are only stored here. No presenter exists until get is called.
    return new SettingsModule_ProvidesSettingsPresenterFactory(module, dialogManagerProvider);
  }

  public static SettingsPresenter proxyProvidesSettingsPresenter(
      SettingsModule instance, DialogManager dialogManager) {
    // A null presenter from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesSettingsPresenter(dialogManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
