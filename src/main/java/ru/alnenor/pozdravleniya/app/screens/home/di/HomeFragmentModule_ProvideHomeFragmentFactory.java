/*
 * Returns the fragment held by HomeFragmentModule to the Dagger component, with no other
 * dependencies, so get() always yields the module's stored instance.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragmentModule_ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  private final HomeFragmentModule module;

  private HomeFragmentModule_ProvideHomeFragmentFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return provideHomeFragment(module);
  }

  public static HomeFragmentModule_ProvideHomeFragmentFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeFragmentFactory(module);
  }

  // Fails with NullPointerException if the module was constructed with a null fragment.
  public static HomeFragment provideHomeFragment(HomeFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeFragment());
  }
}
