/*
 * Exposes the module's provideSettingsFragment method as a Factory: get() calls it on the stored
 * module and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;

/**
 * This factory does no caching of its own. DaggerSettingsComponent wraps it in DoubleCheck.
 */
public final class SettingsFragmentModule_ProvideSettingsFragmentFactory implements Factory<SettingsFragment> {
  private final SettingsFragmentModule module;

  private SettingsFragmentModule_ProvideSettingsFragmentFactory(SettingsFragmentModule module) {
    this.module = module;
  }

  @Override
  public SettingsFragment get() {
    return provideSettingsFragment(module);
  }

  public static SettingsFragmentModule_ProvideSettingsFragmentFactory create(
      SettingsFragmentModule module) {
    return new SettingsFragmentModule_ProvideSettingsFragmentFactory(module);
  }

  public static SettingsFragment provideSettingsFragment(SettingsFragmentModule instance) {
    // If the module was built with a null fragment, this throws NullPointerException on the first
    // request rather than when the module is constructed.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsFragment());
  }
}
