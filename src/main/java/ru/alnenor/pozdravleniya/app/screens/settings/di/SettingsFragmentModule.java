/*
 * Supplies the fragment passed to its constructor and a SettingsPresenter built from a
 * DialogManager. Both bindings are scoped, so a component creates each at most once.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

@Module
public class SettingsFragmentModule {

  private final SettingsFragment fragment;

  public SettingsFragmentModule(SettingsFragment fragmentParam) {
    fragment = fragmentParam;
  }

  @Provides
  @SettingsFragmentScope
  public SettingsFragment provideSettingsFragment() {
    return fragment;
  }

  @Provides
  @SettingsFragmentScope
  SettingsPresenter providesSettingsPresenter(DialogManager dialogManager) {
    return new SettingsPresenter(dialogManager);
  }
}
