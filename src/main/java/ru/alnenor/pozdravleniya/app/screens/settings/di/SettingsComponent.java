/*
 * Declares the settings screen's component. It takes shared services from CoreComponent and the
 * fragment and presenter from SettingsFragmentModule, with bindings scoped to
 * SettingsFragmentScope.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;

@Component(dependencies = CoreComponent.class, modules = SettingsFragmentModule.class)
@SettingsFragmentScope
public interface SettingsComponent {

  SettingsFragment settingsFragment();

  void inject(SettingsFragment fragment);

}
