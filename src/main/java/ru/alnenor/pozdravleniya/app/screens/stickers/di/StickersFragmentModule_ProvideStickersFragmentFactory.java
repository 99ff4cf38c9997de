/*
 * Adapts the module's provideStickersFragment to Dagger's Factory interface. get() asks the held
 * module for its fragment and throws NullPointerException if the result is null. The component
 * wraps this factory in DoubleCheck, so the check runs only on the first use.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersFragmentModule_ProvideStickersFragmentFactory implements Factory<StickersFragment> {
  private final StickersFragmentModule module;

  private StickersFragmentModule_ProvideStickersFragmentFactory(StickersFragmentModule module) {
    this.module = module;
  }

  @Override
  public StickersFragment get() {
    return provideStickersFragment(module);
  }

  public static StickersFragmentModule_ProvideStickersFragmentFactory create(
      StickersFragmentModule module) {
    return new StickersFragmentModule_ProvideStickersFragmentFactory(module);
  }

  // This static form runs the same null-checked call without needing a factory instance.
  public static StickersFragment provideStickersFragment(StickersFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickersFragment());
  }
}
